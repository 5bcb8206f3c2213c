/*
 * Keeps a footer row's binding so callers can reach its views, while the root view goes to the
 * RecyclerView base class.
 */
package app.chat.ui;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemFooterBinding;

public final class FooterViewHolder extends RecyclerView.ViewHolder {
    public final ItemFooterBinding binding;

    public FooterViewHolder(ItemFooterBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
