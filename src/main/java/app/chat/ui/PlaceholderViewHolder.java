/*
 * Keeps a placeholder row's binding for later access and gives its root view to the RecyclerView
 * base class.
 */
package app.chat.ui;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemPlaceholderBinding;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public final ItemPlaceholderBinding binding;

    public PlaceholderViewHolder(ItemPlaceholderBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
