package app.chat.ui;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemBotMessageBinding;

import util.function.l_2;
import util.function.p;

import fd.k_2;

public final class ChatViewHolder extends RecyclerView.ViewHolder {
    public final l_2<String, vc.h> copyCallback;
    public final p<Integer, Long, vc.h> finishShowCallback;
    public final ItemBotMessageBinding binding;
    public final l_2<Integer, vc.h> regenerateCallback;
    public final l_2<String, vc.h> startShowCallback;
    public final p<String, Integer, vc.h> stopClickCallback;

    /**
     * The callbacks are null-checked before super(binding.root). binding is not checked, but its
     * root is read, so a null binding fails there.
     */
    public ChatViewHolder(ItemBotMessageBinding binding, l_2<? super String, vc.h> onCopyClick, l_2<? super Integer, vc.h> onRegenerate, p<? super Integer, ? super Long, vc.h> onFinishShow, p<? super String, ? super Integer, vc.h> onStopClick, l_2<? super String, vc.h> onStartShow) {
        k_2.f(onCopyClick, "onCopyClick");
        k_2.f(onRegenerate, "onRegenerate");
        k_2.f(onFinishShow, "onFinishShow");
        k_2.f(onStopClick, "onStopClick");
        k_2.f(onStartShow, "onStartShow");
        super(binding.root);
        this.binding = binding;
        // These casts only drop the wildcard bounds. They are unchecked at run time and change no
        // behavior.
        this.copyCallback = (l_2<String, vc.h>) onCopyClick;
        this.regenerateCallback = (l_2<Integer, vc.h>) onRegenerate;
        this.finishShowCallback = (p<Integer, Long, vc.h>) onFinishShow;
        this.stopClickCallback = (p<String, Integer, vc.h>) onStopClick;
        this.startShowCallback = (l_2<String, vc.h>) onStartShow;
    }
}
