/*
 * On success, prepends null to the held list and reports it; on failure, reports a failure list
 * instead.
 */
package app.async.listing;

import channel.Channel;

import java.util.ArrayList;

public class PrependEmptyCallback5 implements Messages.VoidCallback {

    public final ArrayList list;
    public final Channel.ListListener listener;

    public PrependEmptyCallback5(ArrayList list, Channel.ListListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        // Shifts existing entries right in place, so [a, b] becomes [null, a, b].
        list.add(0, null);
        listener.onItems(list);
    }

    @Override
    public void onFailure(final Throwable error) {
        listener.onItems(Messages.failureList(error));
    }
}
