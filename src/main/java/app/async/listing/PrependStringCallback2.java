/*
 * Casts the async result to a String, puts it at index 0 of the held list and hands that list to
 * the listener.
 */
package app.async.listing;

import channel.Channel;

import java.util.ArrayList;

public class PrependStringCallback2 implements Messages.ResultCallback {

    public final ArrayList list;
    public final Channel.ListListener listener;

    public PrependStringCallback2(ArrayList list, Channel.ListListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @Override
    public void onSuccess(final Object obj) {
        prepend((String) obj);
    }

    @Override
    public void onFailure(final Throwable error) {
        // The held list is left unchanged; the listener gets the failure list in its place.
        listener.onItems(Messages.failureList(error));
    }

    public void prepend(final String item) {
        list.add(0, item);
        listener.onItems(list);
    }
}
