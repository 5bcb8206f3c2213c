package app.chat;

import com.google.android.gms.internal.measurement.t2_2;
import com.miterio.chatbot.chat.fragments.ChatFragment;

import app.rating.ReviewAppDialogJob;
import app.rating.ReviewAppManager;
import app.tts.SpeechPlayer;

import fd.k_2;
import fd.l_2;

import vc.h;

/**
 * Takes the reply text, speaks it, then starts the review dialog job in the review manager's
 * coroutine scope.
 */
public final class SpeakAndReviewHandler extends l_2 implements ed.l_2 {
    public final ChatFragment fragment;

    public SpeakAndReviewHandler(ChatFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // ed.l_2
    public final Object l(Object obj) {
        String text = (String) obj;
        k_2.f(text, "text");
        ChatFragment fragment = this.fragment;
        SpeechPlayer speechPlayer = fragment.ttsHelper;
        // ttsHelper and reviewAppManager must be set before this runs. The text is already spoken
        // when the reviewAppManager check throws.
        if (speechPlayer == null) {
            k_2.j("ttsHelper");
            throw null;
        }
        speechPlayer.speak(text);
        ReviewAppManager reviewAppManager = fragment.reviewAppManager;
        if (reviewAppManager != null) {
            t2_2.g(reviewAppManager.coroutineScope, null, new ReviewAppDialogJob(reviewAppManager, null), 3);
            return h.a;
        }
        k_2.j("reviewAppManager");
        throw null;
    }
}
