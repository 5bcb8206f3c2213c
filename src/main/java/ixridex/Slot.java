/*
 * An entry in a SlotRegistry, where allocate reports whether the slot was taken and free returns
 * the continuations to resume.
 */
package ixridex;

public abstract class Slot<F> {
    public abstract boolean allocate(SlotRegistry slotRegistry);

    public abstract yc.d_2[] free(SlotRegistry slotRegistry);
}
