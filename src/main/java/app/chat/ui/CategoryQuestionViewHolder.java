package app.chat.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.databinding.CategoryQuestionItemBinding;

/**
 * Holds a category header of the ready-made questions. The item view is its root.
 */
public final class CategoryQuestionViewHolder extends RecyclerView.ViewHolder {
    public final CategoryQuestionItemBinding binding;

    public CategoryQuestionViewHolder(CategoryQuestionItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
