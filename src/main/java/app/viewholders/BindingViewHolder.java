/*
 * RecyclerView holder for a debug label row; it uses the binding's root as the item view and keeps
 * the binding for reaching its child views.
 */
package app.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import app.debug.databinding.ItemDebugLabelBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ItemDebugLabelBinding binding;

    public BindingViewHolder(ItemDebugLabelBinding itemDebugLabelBinding) {
        super(itemDebugLabelBinding.rootView);
        this.binding = itemDebugLabelBinding;
    }
}
