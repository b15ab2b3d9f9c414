/*
 * Holds the callback interfaces, with and without an untyped result, two empty payload classes,
 * and the list that a failure reports to the listener.
 */
package app.async.listing;

import java.util.ArrayList;

public final class Messages {

    public interface VoidCallback {
        void onSuccess();

        void onFailure(Throwable error);
    }

    public interface ResultCallback {
        void onSuccess(Object obj);

        void onFailure(Throwable error);
    }

    public static class Item {
    }

    public static class Group {
    }

    public static ArrayList failureList(final Throwable error) {
        // A new list in place of the shared one: the error's simple class name, then its message.
        final ArrayList items = new ArrayList();
        items.add(error.getClass().getSimpleName());
        // A null message still takes the second place, so the list always has two elements.
        items.add(error.getMessage());
        return items;
    }
}
