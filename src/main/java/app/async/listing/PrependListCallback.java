/*
 * Casts the async result to a List and inserts it whole at the front of the held list before
 * reporting that list.
 */
package app.async.listing;

import channel.Channel;

import java.util.ArrayList;
import java.util.List;

public class PrependListCallback implements Messages.ResultCallback {

    public final ArrayList list;
    public final Channel.ListListener listener;

    public PrependListCallback(ArrayList list, Channel.ListListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @Override
    public void onSuccess(final Object obj) {
        prepend((List) obj);
    }

    @Override
    public void onFailure(final Throwable error) {
        listener.onItems(Messages.failureList(error));
    }

    public void prepend(final List nested) {
        // The nested list becomes one element, not spread out, so [a] plus [x, y] gives [[x, y],
        // a].
        list.add(0, nested);
        listener.onItems(list);
    }
}
