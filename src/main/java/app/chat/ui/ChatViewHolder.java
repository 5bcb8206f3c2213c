/*
 * Holds a bot message row's view binding together with the callbacks that the row's listeners
 * invoke. ReplyClickListener reads stopClickCallback, FavoriteClickListener reads
 * regenerateCallback, SettingsClickListener reads copyCallback, and ShowFinishedLambda reads
 * finishShowCallback. Each of them reaches the field directly on this holder. Every field is
 * assigned once in the constructor, after the callbacks pass their null checks.
 */
package app.chat.ui;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemBotMessageBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ChatViewHolder extends RecyclerView.ViewHolder {
    public final Function1<String, Unit> copyCallback;
    /**
     * Receives a message position and a dialog id, in that order, as ShowFinishedLambda supplies
     * them.
     */
    public final Function2<Integer, Long, Unit> finishShowCallback;
    public final ItemBotMessageBinding binding;
    public final Function1<Integer, Unit> regenerateCallback;
    public final Function1<String, Unit> startShowCallback;
    /**
     * Receives the visible text and the message position from ReplyClickListener.
     */
    public final Function2<String, Integer, Unit> stopClickCallback;
    /** startShowCallback under the name MessageAdapter calls it by. */
    public final Function1<String, Unit> onSendClick;

    /**
     * The callbacks are null-checked right after super(binding.root). binding is not checked, but its
     * root is read, so a null binding fails there.
     */
    public ChatViewHolder(ItemBotMessageBinding binding, Function1<? super String, Unit> onCopyClick, Function1<? super Integer, Unit> onRegenerate, Function2<? super Integer, ? super Long, Unit> onFinishShow, Function2<? super String, ? super Integer, Unit> onStopClick, Function1<? super String, Unit> onStartShow) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(onCopyClick, "onCopyClick");
        Intrinsics.checkNotNullParameter(onRegenerate, "onRegenerate");
        Intrinsics.checkNotNullParameter(onFinishShow, "onFinishShow");
        Intrinsics.checkNotNullParameter(onStopClick, "onStopClick");
        Intrinsics.checkNotNullParameter(onStartShow, "onStartShow");
        this.binding = binding;
        // These unchecked casts narrow the wildcard parameter types to the field types. Generics
        // are erased, so no runtime check takes place.
        this.copyCallback = (Function1<String, Unit>) onCopyClick;
        this.regenerateCallback = (Function1<Integer, Unit>) onRegenerate;
        this.finishShowCallback = (Function2<Integer, Long, Unit>) onFinishShow;
        this.stopClickCallback = (Function2<String, Integer, Unit>) onStopClick;
        this.startShowCallback = (Function1<String, Unit>) onStartShow;
        // Both fields point to one function object, so invoking either one runs the same callback.
        this.onSendClick = this.startShowCallback;
    }
}
