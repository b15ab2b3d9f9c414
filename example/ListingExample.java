/*
 * Drives the prepend callbacks by hand against one shared list and a listener that prints it. Each
 * argument, then the whole argument list as one element, then null, an item and a group go to the
 * front in turn, so newer values print first. The failure at the end prints a fresh two-element
 * list instead.
 */
import app.async.listing.Messages;
import app.async.listing.PrependEmptyCallback1;
import app.async.listing.PrependGroupCallback;
import app.async.listing.PrependItemCallback1;
import app.async.listing.PrependListCallback;
import app.async.listing.PrependStringCallback1;
import channel.Channel;

import java.util.ArrayList;
import java.util.Arrays;

public class ListingExample {

    public static void main(String[] args) {
        final Channel.ListListener listener = items -> System.out.println(items);
        final ArrayList list = new ArrayList();
        for (final String arg : args) {
            // With arguments a and b, this prints [a] and then [b, a].
            new PrependStringCallback1(list, listener).onSuccess(arg);
        }
        new PrependListCallback(list, listener).onSuccess(Arrays.asList(args));
        new PrependEmptyCallback1(list, listener).onSuccess();
        new PrependItemCallback1(list, listener).onSuccess(new Messages.Item());
        new PrependGroupCallback(list, listener).onSuccess(new Messages.Group());
        new PrependStringCallback1(list, listener).onFailure(new IllegalStateException("no reply came"));
    }
}
