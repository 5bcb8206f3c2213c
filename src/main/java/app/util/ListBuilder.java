package app.util;

import java.util.ArrayList;

/**
 * Collects items in the order they are added.
 */
public final class ListBuilder {
    public final ArrayList<Object> items;

    public ListBuilder(int capacity) {
        this.items = new ArrayList<>(capacity);
    }

    public void add(Object item) {
        items.add(item);
    }
}
