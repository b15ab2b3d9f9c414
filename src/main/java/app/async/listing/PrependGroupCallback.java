/*
 * Casts the async result to a Messages.Group, puts it at index 0 of the held list and hands that
 * list to the listener.
 */
package app.async.listing;

import channel.Channel;

import java.util.ArrayList;

public class PrependGroupCallback implements Messages.ResultCallback {

    public final ArrayList list;
    public final Channel.ListListener listener;

    public PrependGroupCallback(ArrayList list, Channel.ListListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @Override
    public void onSuccess(final Object obj) {
        // A non-null result of another type throws ClassCastException here, before the list
        // changes.
        prepend((Messages.Group) obj);
    }

    @Override
    public void onFailure(final Throwable error) {
        listener.onItems(Messages.failureList(error));
    }

    public void prepend(final Messages.Group group) {
        list.add(0, group);
        listener.onItems(list);
    }
}
