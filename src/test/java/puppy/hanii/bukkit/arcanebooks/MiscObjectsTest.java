/*
 * Exercises the two Event classes, in MiscObjects and in MiscObjects.Events, and the Pair
 * container. Listeners record name:args into HEARD, so each test reads the exact order in which
 * Raise reached them. The two event classes are expected to agree on ordering and cancelling but
 * differ on whether a primary listener can be deregistered.
 */
package puppy.hanii.bukkit.arcanebooks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import puppy.hanii.bukkit.arcanebooks.MiscObjects.Containers.Pair;
import puppy.hanii.bukkit.arcanebooks.MiscObjects.Event;
import puppy.hanii.bukkit.arcanebooks.MiscObjects.EventListener;

/** The Event and EventListener pairs of both versions, and Pair, as other plugins use them. */
class MiscObjectsTest {

    /**
     * Shared by both event tests, so each clears it first.
     */
    static final List<String> HEARD = new ArrayList<>();

    static EventListener<String> listener(String name, boolean primary) {
        return new EventListener<String>(primary) {
            public void onEvent(Object source, String args) { HEARD.add(name + ":" + args); }
        };
    }

    static puppy.hanii.bukkit.arcanebooks.MiscObjects.Events.EventListener<String> listener2(String name, boolean primary) {
        return new puppy.hanii.bukkit.arcanebooks.MiscObjects.Events.EventListener<String>(primary) {
            public void onEvent(Object sender, String args) { HEARD.add(name + ":" + args); }
        };
    }

    @Test
    void anEventRaisesPrimaryListenersFirstAndACancellingListenerStopsAll() {
        HEARD.clear();
        Event<String> event = new Event<>();
        EventListener<String> other = listener("other", false);
        EventListener<String> primary = listener("primary", true);
        event.Register(other);
        event.Register(primary);
        event.Register(listener("last", false));
        assertThrows(NullPointerException.class, () -> event.Register(null));

        // Raise with a reaches the primary listener first, then other and last in the order they
        // were registered.
        event.Raise(this, "a");
        other.setCancellingEvent(true);
        // With other cancelling, b reaches no listener at all, the primary one included.
        event.Raise(this, "b");
        // This Event refuses to deregister a primary listener and returns false, so c still
        // reaches primary but not the removed other.
        assertFalse(event.Deregister(primary));
        assertTrue(event.Deregister(other));
        event.Raise(this, "c");

        assertEquals(List.of("primary:a", "other:a", "last:a", "primary:c", "last:c"), HEARD);
    }

    @Test
    void theOtherVersionsEventAlsoDeregistersPrimaryListeners() {
        HEARD.clear();
        puppy.hanii.bukkit.arcanebooks.MiscObjects.Events.Event<String> event = new puppy.hanii.bukkit.arcanebooks.MiscObjects.Events.Event<>();
        puppy.hanii.bukkit.arcanebooks.MiscObjects.Events.EventListener<String> other = listener2("other", false);
        puppy.hanii.bukkit.arcanebooks.MiscObjects.Events.EventListener<String> primary = listener2("primary", true);
        event.Register(other);
        event.Register(primary);
        assertThrows(NullPointerException.class, () -> event.Register(null));

        event.Raise(this, "a");
        other.setCancellingEvent(true);
        event.Raise(this, "b");
        // Here Deregister does remove the primary listener, so once other stops cancelling, c
        // reaches only other.
        assertTrue(event.Deregister(primary));
        other.setCancellingEvent(false);
        event.Raise(this, "c");

        assertEquals(List.of("primary:a", "other:a", "other:c"), HEARD);
    }

    @Test
    void pairsAreEqualWhenBothPartsAreEqualAndTheSecondMayBeNull() {
        assertEquals(new Pair<>("a", 1), new Pair<>("a", 1));
        assertEquals(new Pair<>("a", 1).hashCode(), new Pair<>("a", 1).hashCode());
        assertEquals(new Pair<>("a", null), new Pair<>("a", null));
        // A null second part equals only another null second part, whichever side the comparison
        // starts from.
        assertNotEquals(new Pair<>("a", null), new Pair<>("a", 1));
        assertNotEquals(new Pair<>("a", 1), new Pair<>("a", null));
        assertNotEquals(new Pair<>("a", 1), new Pair<>("b", 1));
        // Comparing with null gives false rather than throwing.
        assertNotEquals(new Pair<>("a", 1), null);
    }
}
