/*
 * A single click listener whose kind chooses one of three behaviours, with target and payload cast
 * to match. Kind 0 runs an optional Function0 and then dismisses a Dialog. Kind 1 passes a
 * HistoryItemModel to the HistoryAdapter's listener. Any other kind speaks a CharSequence through
 * TestVoiceFragment's tts. The constructor checks nothing, so a kind that does not match its
 * arguments fails only on click, with a ClassCastException.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.miterio.chatbot.settings.fragments.testvoice.TestVoiceFragment;

import historylist.HistoryAdapter;
import app.history.HistoryItemModel;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ClickDispatcher(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // kind picks the handler: dialog button, list item or voice preview
        switch (kind) {
            case 0:
                Function0 provider = (Function0) target;
                Dialog dialog = (Dialog) payload;
                // checkNotNullParameter throws if dialog is null.
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                if (provider != null) {
                    provider.invoke();
                }
                // The action runs while the dialog is still showing; the dismiss listener fires
                // only afterwards.
                dialog.dismiss();
                break;
            case 1:
                HistoryAdapter fragment = (HistoryAdapter) target;
                HistoryItemModel item = (HistoryItemModel) payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                kotlin.jvm.functions.Function1 function1 = fragment.listener;
                // With no listener set, the click does nothing.
                if (function1 != null) {
                    function1.invoke(item);
                }
                break;
            default:
                TestVoiceFragment voiceFragment = (TestVoiceFragment) target;
                CharSequence message = (CharSequence) payload;
                int voiceCode = TestVoiceFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(voiceFragment, "this$0");
                TextToSpeech tts = voiceFragment.tts;
                // throwUninitializedPropertyAccessException itself throws, so the throw null after
                // it is never reached.
                if (tts == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tts");
                    throw null;
                }
                // Queue mode 1 is TextToSpeech.QUEUE_ADD: the text is appended after any speech
                // already queued instead of interrupting it.
                tts.speak(message, 1, null, null);
                break;
        }
    }
}
