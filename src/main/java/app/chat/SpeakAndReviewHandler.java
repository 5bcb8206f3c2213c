/*
 * One-argument callback that speaks a string through the fragment's speech player and then
 * launches ReviewAppDialogJob on the review manager's coroutine scope. Both fragment properties
 * are set late. If either is still null, the call throws UninitializedPropertyAccessException.
 */
package app.chat;

import com.miterio.chatbot.chat.fragments.ChatFragment;

import app.rating.ReviewAppDialogJob;
import app.rating.ReviewAppManager;
import app.tts.SpeechPlayer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;

public final class SpeakAndReviewHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ChatFragment fragment;

    public SpeakAndReviewHandler(ChatFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // ed.l_2
    public final Unit invoke(Object obj) {
        l(obj);
        return Unit.INSTANCE;
    }

    /** The call itself, under this class's name for it. */
    public final Object l(Object obj) {
        String text = (String) obj;
        // The argument must be a non-null String; another type fails the cast.
        Intrinsics.checkNotNullParameter(text, "text");
        ChatFragment fragment = this.fragment;
        SpeechPlayer speechPlayer = fragment.ttsHelper;
        if (speechPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ttsHelper");
            // The helper above always throws; this line only ends the branch.
            throw null;
        }
        // Speech starts before the review manager is checked, so a missing reviewAppManager throws
        // only after the text has gone to the player.
        speechPlayer.speak(text);
        ReviewAppManager reviewAppManager = fragment.reviewAppManager;
        if (reviewAppManager != null) {
            // launch returns at once; the review job runs on the manager's scope with default
            // start, and this callback does not wait for it.
            BuildersKt.launch(reviewAppManager.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ReviewAppDialogJob(reviewAppManager).invoke(continuation));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("reviewAppManager");
        throw null;
    }
}
