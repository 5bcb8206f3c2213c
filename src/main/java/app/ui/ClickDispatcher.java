package app.ui;

import android.app.Dialog;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.miterio.chatbot.settings.fragments.testvoice.TestVoiceFragment;

import app.chat.MessageListFragment;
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
                ed.a_2 provider = (ed.a_2) target;
                Dialog dialog = (Dialog) payload;
                fd.k_2.f(dialog, "$this_apply");
                // The action runs before dismiss, so it sees the dialog still showing. The dismiss
                // then also fires the dialog's dismiss listener.
                if (provider != null) {
                    provider.e();
                }
                dialog.dismiss();
                break;
            case 1:
                MessageListFragment fragment = (MessageListFragment) target;
                HistoryItemModel item = (HistoryItemModel) payload;
                int requestCode = MessageListFragment.requestCode;
                fd.k_2.f(fragment, "this$0");
                fd.k_2.f(item, "$item");
                ed.l_2 function1 = fragment.onItemClick;
                // A fragment with no click handler set ignores the tap.
                if (function1 != null) {
                    function1.l(item);
                }
                break;
            default:
                TestVoiceFragment voiceFragment = (TestVoiceFragment) target;
                CharSequence message = (CharSequence) payload;
                int voiceCode = TestVoiceFragment.REQUEST_CODE;
                fd.k_2.f(voiceFragment, "this$0");
                TextToSpeech tts = voiceFragment.tts;
                if (tts == null) {
                    fd.k_2.j("tts");
                    // If the call above returns, this raises a NullPointerException.
                    throw null;
                }
                // Mode 1 is QUEUE_ADD, so the preview plays after any speech already queued.
                tts.speak(message, 1, null, null);
                break;
        }
    }
}
