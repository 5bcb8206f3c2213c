/*
 * Manages a growable array of slots that are handed out to collectors and later taken back, with
 * nCollectors counting the slots in use. allocateSlot and freeSlot's bookkeeping run under a lock
 * on the registry. The continuations returned by a slot's free are resumed with vc.h.a after that
 * lock is released. Subclasses supply both the slot factory and the initial array.
 */
package ixridex;

import java.util.Arrays;

import fd.k_2;

public abstract class SlotRegistry<S extends Slot<?>> {
    /**
     * Stays null until the first allocateSlot creates the array.
     */
    public S[] slots;
    public int nCollectors;
    /**
     * Marks where the next search begins, and it resets to 0 once no collectors remain.
     */
    public int nextIndex;

    public abstract S createSlot();

    public abstract Slot[] createSlotArray();

    public final S allocateSlot() {
        synchronized (this) {
            Slot[] slotArray = this.slots;
            if (slotArray == null) {
                slotArray = createSlotArray();
                this.slots = (S[]) slotArray;
            } else {
                int count = this.nCollectors;
                // All slots are taken: double the array.
                if (count >= slotArray.length) {
                    // When nCollectors reaches the array length, the array doubles and the new
                    // entries start as null, to be filled by createSlot during the search. For
                    // example, a full array of 2 grows to 4.
                    Object copyOf = Arrays.copyOf(slotArray, slotArray.length * 2);
                    k_2.e(copyOf, "copyOf(this, newSize)");
                    this.slots = (S[]) copyOf;
                    slotArray = (Slot[]) copyOf;
                }
            }
            // Search from nextIndex, wrapping around, for a slot that accepts this registry.
            int startIndex = this.nextIndex;
            while (true) {
                int index = startIndex;
                Slot slot = slotArray[index];
                if (slot == null) {
                    Slot createSlot = createSlot();
                    slotArray[index] = createSlot;
                    slot = createSlot;
                }
                int nextSlot = index + 1;
                // The search wraps around to 0, so with length 4 and nextIndex 3 it tries index 3
                // first and then index 0.
                if (nextSlot >= slotArray.length) {
                    nextSlot = 0;
                }
                if (slot.allocate(this)) {
                    // The next search starts just after the slot that was handed out.
                    this.nextIndex = nextSlot;
                    this.nCollectors++;
                    return (S) slot;
                }
                startIndex = nextSlot;
            }
        }
    }

    public final void freeSlot(S slot) {
        yc.d_2[] continuations;
        synchronized (this) {
            // The count update and slot.free share the lock with allocateSlot, so both change
            // together.
            int count = this.nCollectors - 1;
            this.nCollectors = count;
            if (count == 0) {
                this.nextIndex = 0;
            }
            continuations = slot.free(this);
        }
        // Continuations are resumed outside the lock, and null entries are skipped.
        for (yc.d_2 continuation : continuations) {
            if (continuation != null) {
                continuation.k(vc.h.a);
            }
        }
    }
}
