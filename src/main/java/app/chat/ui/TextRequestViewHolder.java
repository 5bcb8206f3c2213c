package app.chat.ui;

import androidx.recyclerview.widget.RecyclerView;

import chatmodel.RequestItem;

import databinding.ItemTextRequestBinding;

import util.function.l_2;

import fd.k_2;

public final class TextRequestViewHolder extends RecyclerView.ViewHolder {
    public final ItemTextRequestBinding binding;
    public final l_2<RequestItem.TextRequest, vc.h> onClickCallback;

    /**
     * onClick is null-checked before the view is bound. The stored callback later receives the
     * clicked TextRequest.
     */
    public TextRequestViewHolder(ItemTextRequestBinding binding, l_2<? super RequestItem.TextRequest, vc.h> onClick) {
        k_2.f(onClick, "onClick");
        super(binding.root);
        this.binding = binding;
        this.onClickCallback = (l_2<RequestItem.TextRequest, vc.h>) onClick;
    }
}
