/*
 * RecyclerView holder for a debug log row; it uses the binding's root as the item view and keeps
 * the binding for reaching its child views.
 */
package app.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import app.debug.databinding.ItemDebugLogBinding;

public final class SecondaryViewHolder extends RecyclerView.ViewHolder {
    public final ItemDebugLogBinding binding;

    public SecondaryViewHolder(ItemDebugLogBinding itemDebugLogBinding) {
        super(itemDebugLogBinding.rootView);
        this.binding = itemDebugLogBinding;
    }
}
