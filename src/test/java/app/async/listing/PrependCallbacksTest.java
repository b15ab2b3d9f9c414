/*
 * Checks every prepend callback class against the same two contracts. On success, the result goes
 * in front of the shared list's existing elements and that same list object reaches the listener.
 * On failure, the listener gets the list from Messages.failureList and the shared list is left as
 * it was. Constructors are kept as factories grouped by callback kind, and each test loops over a
 * group with a fresh list per callback.
 */
package app.async.listing;

import channel.Channel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiFunction;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class PrependCallbacksTest {

    /**
     * Constructor references fit BiFunction because each callback class takes the shared list and
     * the listener. A class added here falls under every loop below, and the count in the failure
     * test must change with it.
     */
    private static final List<BiFunction<ArrayList, Channel.ListListener, Messages.VoidCallback>> EMPTY = List.of(
            PrependEmptyCallback1::new, PrependEmptyCallback2::new, PrependEmptyCallback3::new,
            PrependEmptyCallback4::new, PrependEmptyCallback5::new, PrependEmptyCallback6::new,
            PrependEmptyCallback7::new, PrependEmptyCallback8::new);
    private static final List<BiFunction<ArrayList, Channel.ListListener, Messages.ResultCallback>> STRING = List.of(
            PrependStringCallback1::new, PrependStringCallback2::new, PrependStringCallback3::new,
            PrependStringCallback4::new, PrependStringCallback5::new);
    private static final List<BiFunction<ArrayList, Channel.ListListener, Messages.ResultCallback>> ITEM = List.of(
            PrependItemCallback1::new, PrependItemCallback2::new, PrependItemCallback3::new,
            PrependItemCallback4::new, PrependItemCallback5::new, PrependItemCallback6::new,
            PrependItemCallback7::new);
    private static final List<BiFunction<ArrayList, Channel.ListListener, Messages.ResultCallback>> GROUP = List.of(
            PrependGroupCallback::new);
    private static final List<BiFunction<ArrayList, Channel.ListListener, Messages.ResultCallback>> LIST = List.of(
            PrependListCallback::new);

    private ArrayList received;
    /**
     * Records the last list handed on, so assertSame can tell the shared list apart from an equal
     * copy.
     */
    private final Channel.ListListener listener = items -> received = items;

    /**
     * Returns a new mutable list on each call. Arrays.asList alone is fixed-size and would throw
     * on an insert at the front, and one callback's changes must not reach the next.
     */
    private static ArrayList shared() {
        return new ArrayList(Arrays.asList("x", "y"));
    }

    private void assertPrepends(List<BiFunction<ArrayList, Channel.ListListener, Messages.ResultCallback>> callbacks,
                                Object result) {
        for (BiFunction<ArrayList, Channel.ListListener, Messages.ResultCallback> callback : callbacks) {
            final ArrayList list = shared();
            callback.apply(list, listener).onSuccess(result);
            assertSame(list, received);
            // For the result "apple", the list goes from [x, y] to [apple, x, y].
            assertEquals(Arrays.asList(result, "x", "y"), list);
        }
    }

    @Test
    public void emptyCallbacksPrependNullToTheSharedList() {
        for (BiFunction<ArrayList, Channel.ListListener, Messages.VoidCallback> callback : EMPTY) {
            final ArrayList list = shared();
            callback.apply(list, listener).onSuccess();
            assertSame(list, received);
            // onSuccess has no result here, so null is what goes in front.
            assertEquals(Arrays.asList(null, "x", "y"), list);
        }
    }

    @Test
    public void stringCallbacksPrependTheString() {
        assertPrepends(STRING, "apple");
    }

    @Test
    public void itemCallbacksPrependTheItem() {
        assertPrepends(ITEM, new Messages.Item());
    }

    @Test
    public void groupCallbackPrependsTheGroup() {
        assertPrepends(GROUP, new Messages.Group());
    }

    @Test
    public void listCallbackPrependsTheWholeListAsOneElement() {
        // The list stays one element and is not spread out, so the expected list is [[a, b], x,
        // y].
        assertPrepends(LIST, Arrays.asList("a", "b"));
    }

    @Test
    public void failureHandsOnTheFailureListAndLeavesTheSharedListAlone() {
        final IllegalStateException error = new IllegalStateException("disk full");
        int failed = 0;
        for (BiFunction<ArrayList, Channel.ListListener, Messages.VoidCallback> callback : EMPTY) {
            final ArrayList list = shared();
            callback.apply(list, listener).onFailure(error);
            assertFailureReported(list);
            failed++;
        }
        for (List<BiFunction<ArrayList, Channel.ListListener, Messages.ResultCallback>> kind
                : List.of(STRING, ITEM, GROUP, LIST)) {
            for (BiFunction<ArrayList, Channel.ListListener, Messages.ResultCallback> callback : kind) {
                final ArrayList list = shared();
                callback.apply(list, listener).onFailure(error);
                assertFailureReported(list);
                failed++;
            }
        }
        // 8 empty, 5 string, 7 item, 1 group and 1 list callback make 22, so the count changes
        // whenever a group gains or loses a class.
        assertEquals(22, failed);
    }

    private void assertFailureReported(ArrayList list) {
        assertEquals(Arrays.asList("IllegalStateException", "disk full"), received);
        // shared() builds a new [x, y], so this compares contents and shows the failure path left
        // the list untouched.
        assertEquals(shared(), list);
    }
}
