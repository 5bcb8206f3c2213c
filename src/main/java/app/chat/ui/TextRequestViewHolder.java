/*
 * Holds a text request row's binding along with the callback that TextRequestClickListener invokes
 * with the clicked question. onClick is checked for null, but binding is not. Its root is read
 * first, so a null binding fails in the super call.
 */
package app.chat.ui;

import androidx.recyclerview.widget.RecyclerView;

import questionitems.QuestionEntry;

import databinding.ItemTextRequestBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class TextRequestViewHolder extends RecyclerView.ViewHolder {
    public final ItemTextRequestBinding binding;
    public final Function1<QuestionEntry.Question, Unit> onClickCallback;

    public TextRequestViewHolder(ItemTextRequestBinding binding, Function1<? super QuestionEntry.Question, Unit> onClick) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.binding = binding;
        this.onClickCallback = (Function1<QuestionEntry.Question, Unit>) onClick;
    }
}
