/*
 * Dispatches three unrelated click actions by kind. Kind 0 sends a positive rating to the rating
 * sheet's view model. Kind 1 sends the chat input as a message, checking and updating the daily
 * message limit. Any other kind opens the debug dialog from the toolbar. Any throwable, including
 * checked reflection exceptions from Class.newInstance, is rethrown unchanged through rethrow.
 */
package app.rating;

import android.text.Editable;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import app.dialog.ViewBindingBaseDialogFragment;
import app.toolbar.ToolbarEvent;
import app.toolbar.ToolbarEventBus;

import chatbot.debug.DebugFragment;

import chatdata.ChatMessage;

import chatstate.ChatViewEvent;

import com.miterio.chatbot.chat.databinding.FragmentChatBinding;
import com.miterio.chatbot.chat.fragments.ChatFragment;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import toolbar.ToolbarController;

import kotlin.jvm.functions.Function0;

import util.function.Provider;

import java.util.Arrays;

public final class MultiClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public MultiClickListener(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (this.kind) {
                case 0:
                    AppRatingBottomSheet sheet = (AppRatingBottomSheet) target;
                    Provider<Unit> pendingCallback = AppRatingBottomSheet.pendingCallback;
                    Intrinsics.checkNotNullParameter(sheet, "this$0");
                    RatingViewModel ratingViewModel = sheet.ratingViewModel;
                    if (ratingViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // RatingViewModel moves its state to ShowStore for this event.
                    ratingViewModel.handleEvent(RatingViewEvent.PositiveRating.INSTANCE);
                    return;
                case 1:
                    ChatFragment fragment = (ChatFragment) target;
                    int defaultFrom = ChatFragment.DEFAULT_FROM;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    String text = String.valueOf(((FragmentChatBinding) fragment.getBinding()).inputEditText.getText());
                    // Only non-blank input is handled; for example, "   " trims to length 0, so
                    // nothing is sent and the field keeps its spaces.
                    if ((StringsKt.trim((CharSequence) text).toString().length() > 0 ? 1 : 0) != 0) {
                        // At the daily limit without a subscription the message is not sent. The
                        // input keeps the text and the message is not counted.
                        boolean isNewDialog = fragment.getViewModel().dialogId == null;
                        // Both conditions must hold to block sending: a subscriber is never
                        // blocked, even at the limit.
                        if (fragment.getDailyLimitsManager().isLimitReached() && !fragment.getDailyLimitsManager().hasSubscription()) {
                            if (!fragment.getDailyLimitsManager().hasSubscription()) {
                                fragment.setupDailyLimit();
                            }
                            return;
                        } else {
                            // Input is disabled before the send event goes to the view model.
                            fragment.setInputEnabled(false);
                            fragment.getViewModel().sendEvent(new ChatViewEvent.SendMessage(new ChatMessage.Outgoing.Text(0, 0L, text)));
                        }
                        // Cleared only after a send; the limit branch returns before this point.
                        Editable editable = ((FragmentChatBinding) fragment.getBinding()).inputEditText.getText();
                        if (editable != null) {
                            editable.clear();
                        }
                        // Subscribers skip counting and the toolbar update entirely.
                        if (!fragment.getDailyLimitsManager().hasSubscription()) {
                            // The first message of a new dialog is counted by the view model.
                            if (!isNewDialog) {
                                fragment.getDailyLimitsManager().registerMessage();
                            }
                            // Posts the remaining count after any registration above, so the
                            // toolbar shows the updated number.
                            ToolbarEventBus.INSTANCE.post(new ToolbarEvent.ShowStarsButton(fragment.getDailyLimitsManager().getRemainingCount()));
                        }
                    }
                    return;
                default:
                    ToolbarController controller = (ToolbarController) target;
                    Intrinsics.checkNotNullParameter(controller, "this$0");
                    int debugType = DebugFragment.DEBUG_TYPE;
                    // The debug dialog is created with no arguments, giving it an empty bundle.
                    Pair[] params = new Pair[0];
                    Function0<Unit> dismissCallback = ViewBindingBaseDialogFragment.dismissCallback;
                    Pair[] paramsCopy = Arrays.copyOf(params, 0);
                    Fragment fragment2 = (Fragment) DebugFragment.class.newInstance();
                    // Clears the static dismiss callback shared by these dialogs before the debug
                    // dialog is shown.
                    ViewBindingBaseDialogFragment.dismissCallback = null;
                    fragment2.setArguments(BundleKt.bundleOf(Arrays.copyOf(paramsCopy, paramsCopy.length)));
                    Intrinsics.checkNotNullExpressionValue(fragment2, "T::class.java.newInstanc\u2026Of(*params)\n            }");
                    ((DebugFragment) fragment2).show(controller.activity.getSupportFragmentManager(), DebugFragment.class.getSimpleName());
                    return;
            }
        } catch (Throwable error) {
            // Declared to return a RuntimeException so this can be written as a throw statement,
            // though rethrow never returns.
            throw rethrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call site, which satisfies the compiler; the
        // cast is erased at runtime, so the original throwable is thrown as is.
        throw (T) throwable;
    }
}
