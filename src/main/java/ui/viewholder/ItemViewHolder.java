/*
 * Holds an ItemBinding, whose root view backs the holder, plus a click callback that takes an
 * Integer.
 */
package ui.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemBinding;

import functional.Unit;

import util.function.Function1;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final ItemBinding binding;
    /**
     * Mutable and null until assigned, so it must be checked before it is applied.
     */
    public Function1<? super Integer, Unit> onItemClick;

    public ItemViewHolder(ItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
