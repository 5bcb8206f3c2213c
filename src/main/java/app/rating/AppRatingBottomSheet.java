/*
 * Shows the app-rating prompt as a bottom sheet that gets its fields through Hilt injection. When
 * the view is created, it starts a job that runs again each time the lifecycle reaches STARTED. It
 * also turns off cancelling on both the fragment and its dialog, so back presses and outside taps
 * don't close it. Factory builds instances with an arguments bundle and resets the shared static
 * callback. Inflater builds the view binding, checking each required child view and failing with
 * the resource name of the first one it can't find.
 */
package app.rating;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.os.BundleKt;
import androidx.lifecycle.Lifecycle;

import app.dialog.BaseBindingBottomSheet;

import androidx.viewbinding.ViewBindings;

import com.miterio.chatbot.R;
import com.miterio.chatbot.chat.databinding.FragmentAppRatingBottomSheetBinding;

import kotlin.Pair;
import kotlin.Unit;

import lifecycleextensions.RepeatLifecycleScopeCoroutineKt;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;


import util.function.Provider;
import util.function.Function3;

import java.util.Arrays;

public final class AppRatingBottomSheet extends HiltBaseFragment<FragmentAppRatingBottomSheetBinding> {

    /**
     * Set by RatingSheetInjector on first attach; click listeners read it directly and throw an
     * uninitialized-property error if it is still null.
     */
    public RatingViewModel ratingViewModel;
    /**
     * Injected on first attach like ratingViewModel; read through getReviewAppManager, which
     * throws while it is null.
     */
    public ReviewAppManager reviewAppManager;

    /**
     * Static, so every sheet shares one value; each Factory.newInstance call overwrites it with
     * the no-op review action.
     */
    public static Provider<Unit> pendingCallback;

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The job object is created once per view and passed the continuation each time the
        // lifecycle enters STARTED; the scope argument is not used.
        AppRatingStatesJob job = new AppRatingStatesJob(this, null);
        RepeatLifecycleScopeCoroutineKt.repeatOnLifecycleScope(this, Lifecycle.State.STARTED, (scope, continuation) -> job.invoke(continuation));
        // Sets the fragment's own flag; the dialog, when one exists, needs its flag set as well
        // for the change to apply to a dialog that is already showing.
        setCancelable(false);
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog, so only the fragment
        // flag applies then.
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    @Override
    public final int getTheme() {
        return R.style.CustomBottomSheetDialog;
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, FragmentAppRatingBottomSheetBinding> createBinding() {
        return Inflater.INSTANCE;
    }

    public final ReviewAppManager getReviewAppManager() {
        ReviewAppManager manager = reviewAppManager;
        if (manager == null) {
            // Throws while injection has not run; the following throw is never reached and only
            // satisfies the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("reviewAppManager");
            throw null;
        }
        return manager;
    }

    /**
     * A sheet without arguments (Factory.newInstance with none).
     */
    public static AppRatingBottomSheet newInstance() throws IllegalAccessException, java.lang.InstantiationException {
        return Factory.newInstance(new Pair[0]);
    }

    public static final class Factory {
        public static AppRatingBottomSheet newInstance(Pair[] params) throws IllegalAccessException, java.lang.InstantiationException {
            // Replaces whatever callback an earlier sheet left in the static field, so each new
            // sheet starts from the no-op action.
            pendingCallback = ReviewAppDialogJob.ReviewAppNoOpAction.INSTANCE;
            int style = BaseBindingBottomSheet.STYLE_NORMAL;
            // The array is copied before being spread into bundleOf; with no pairs, the sheet gets
            // an empty arguments bundle.
            Pair[] paramsCopy = Arrays.copyOf(params, params.length);
            // Reflection needs a public no-argument constructor; its checked exceptions propagate
            // to the caller.
            AppRatingBottomSheet fragment = (AppRatingBottomSheet) AppRatingBottomSheet.class.newInstance();
            fragment.setArguments(BundleKt.bundleOf(Arrays.copyOf(paramsCopy, paramsCopy.length)));
            Intrinsics.checkNotNullExpressionValue(fragment, "T::class.java.newInstanc\u2026Of(*params)\n            }");
            return fragment;
        }
    }

    /**
     * Exposes the generated binding's three-argument inflate as a function reference, so the base
     * sheet can build the binding without knowing its type.
     */
    public static final class Inflater extends FunctionReferenceImpl implements Function3 {

        public static final Inflater INSTANCE = new Inflater();

        public Inflater() {
            super(3, FragmentAppRatingBottomSheetBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/miterio/chatbot/chat/databinding/FragmentAppRatingBottomSheetBinding;", 0);
        }

        @Override
        public final Object invoke(Object layoutInflater, Object viewGroup, Object attach) {
            return transform(layoutInflater, viewGroup, attach);
        }

        @Override
        public final Object transform(Object layoutInflater, Object viewGroup, Object attach) {
            LayoutInflater inflater = (LayoutInflater) layoutInflater;
            ViewGroup group = (ViewGroup) viewGroup;
            boolean booleanValue = (Boolean) attach;
            Intrinsics.checkNotNullParameter(inflater, "p0");
            // Always inflated with attach false; when the flag is set, the view is added by hand
            // below, so the group must be non-null in that case.
            View view = inflater.inflate(R.layout.fragment_app_rating_bottom_sheet, group, false);
            if (booleanValue) {
                group.addView(view);
            }
            // i holds the id currently being checked, so the exception names the first missing
            // view; for example, if the positive button is absent, i is
            // farbsAppRatingPositiveButton when the chain falls through.
            int i = R.id.farbsAppRatingBottomButton;
            CardView view1 = (CardView) ViewBindings.findChildViewById(view, R.id.farbsAppRatingBottomButton);
            if (view1 != null) {
                i = R.id.farbsAppRatingNegativeButton;
                CardView view2 = (CardView) ViewBindings.findChildViewById(view, R.id.farbsAppRatingNegativeButton);
                if (view2 != null) {
                    i = R.id.farbsAppRatingPositiveButton;
                    CardView view3 = (CardView) ViewBindings.findChildViewById(view, R.id.farbsAppRatingPositiveButton);
                    if (view3 != null) {
                        i = R.id.farbsAppRatingSubtitle;
                        TextView view4 = (TextView) ViewBindings.findChildViewById(view, R.id.farbsAppRatingSubtitle);
                        if (view4 != null) {
                            i = R.id.farbsAppRatingTitle;
                            TextView view5 = (TextView) ViewBindings.findChildViewById(view, R.id.farbsAppRatingTitle);
                            if (view5 != null) {
                                i = R.id.farbsButtonsContainer;
                                ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.farbsButtonsContainer);
                                if (layout != null) {
                                    i = R.id.farbsNegativeButtonTextView;
                                    // These three text views are only checked for presence and are
                                    // not passed to the binding.
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.farbsNegativeButtonTextView) != null) {
                                        i = R.id.farbsPositiveButtonTextView;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.farbsPositiveButtonTextView) != null) {
                                            i = R.id.farbsTitleBottomButton;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.farbsTitleBottomButton) != null) {
                                                return new FragmentAppRatingBottomSheetBinding((CoordinatorLayout) view,
                                                        view1, view2, view3, view4, view5, layout);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the nested lookups returned null.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        }
    }
}
