/*
 * Shows at most one custom dialog at a time for an Activity, built from the custom_alert_dialog
 * layout. The current dialog is kept in dialog, so both showing a new one and calling
 * dismissDialog cancel the previous one first. showResourceDialog turns resource ids into strings
 * and a color, drops the optional arguments whose flag bits are set, and calls showDialog.
 * showDialog binds each required child view and fills in the title, subtitle, icon and up to three
 * buttons. Each button runs its action and then dismisses the dialog. dismissAction is attached as
 * the dismiss listener, so it runs on every way the dialog closes, including cancel.
 */
package app.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.miterio.chatbot.R;

import androidx.viewbinding.ViewBindings;

import lifecycleextensions.ViewUtils;

public final class AlertDialogHelper {
    public final Activity activity;
    /**
     * Holds the most recently shown dialog; nothing clears it, so dismissDialog may cancel a
     * dialog that has already closed.
     */
    public Dialog dialog;

    public AlertDialogHelper(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    /**
     * i and i2 are required title and subtitle string ids. Flag bits 8, 0x10, 0x40, 0x80, 0x100
     * and 0x400 null out num, num2, num3, provider, provider2 and invokeAction respectively.
     * Example: flags 0x18 drops num and num2, so showDialog receives null for both button texts
     * and passes true to ViewUtils.setGone for the positive and negative buttons.
     */
    public static void showResourceDialog(AlertDialogHelper helper, int i, int i2, Integer num, Integer num2, Integer num3, Function0 provider, Function0 provider2, InvokeAction invokeAction, int flags) {
        // Each set bit in flags leaves the matching optional argument unset
        Integer num4 = (flags & 8) != 0 ? null : num;
        Integer num5 = (flags & 0x10) != 0 ? null : num2;
        Integer num6 = (flags & 0x40) != 0 ? null : num3;
        Function0 provider3 = (flags & 0x80) != 0 ? null : provider;
        Function0 provider4 = (flags & 0x100) != 0 ? null : provider2;
        InvokeAction invokeDialogAction = (flags & 0x400) != 0 ? null : invokeAction;
        Activity activity = helper.activity;
        // getString throws Resources.NotFoundException for an id that does not exist, so both
        // required ids must be valid.
        String title = activity.getString(i);
        Intrinsics.checkNotNullExpressionValue(title, "activity.getString(titleResId)");
        String subtitle = activity.getString(i2);
        Intrinsics.checkNotNullExpressionValue(subtitle, "activity.getString(subtitleResId)");

        // num4 becomes the positive text, num5 the negative text, num6 the positive text color,
        // provider3 the positive action, provider4 the negative action and invokeDialogAction the
        // dismiss action. Icon, neutral text and neutral action are always null here, so the
        // neutral button gets true for setGone and cadImage keeps its inflated image.
        helper.showDialog(null,
                title,
                subtitle,
                num4 != null ? activity.getString(num4) : null,
                num5 != null ? activity.getString(num5) : null,
                null,
                num6 != null ? Integer.valueOf(activity.getColor(num6)) : null,
                provider3,
                provider4,
                null,
                invokeDialogAction);
    }

    /**
     * cancel also ends in a dismiss, so the listener set in showDialog still runs the
     * dismissAction.
     */
    public final void dismissDialog() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.cancel();
        }
    }

    /**
     * Every text and action may be null. dismissAction runs once per dismissal, after whichever
     * button action triggered it.
     */
    public final void showDialog(Integer iconRes, String title, String subtitle, String positiveText, String negativeText, String neutralText, Integer positiveTextColor, Function0<Unit> positiveAction, Function0<Unit> negativeAction, Function0<Unit> neutralAction, Function0<Unit> dismissAction) {
        // The previous dialog is cancelled before the new one is built, which fires its own
        // dismissAction first.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.cancel();
        }

        Dialog newDialog = new Dialog(this.activity);
        // The listener is set before any button can be clicked, so button dismissals, cancels and
        // back presses all reach dismissAction.
        newDialog.setOnDismissListener(new DismissCallbackListener(dismissAction));

        LayoutInflater inflater = this.activity.getLayoutInflater();
        // The view is inflated with no parent, so the size is set on the window further down
        // instead of by the root's layout params.
        View dialogRootView = inflater.inflate(R.layout.custom_alert_dialog, null, false);

        // i always holds the id currently being looked up, so the exception at the end names the
        // first view that was missing.
        int i = R.id.barrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(dialogRootView, R.id.barrier);
            if (barrier != null) {
                i = R.id.cadImage;
                ImageView cadImage = (ImageView) ViewBindings.findChildViewById(dialogRootView, R.id.cadImage);
                if (cadImage != null) {
                    i = R.id.cadNegativeButton;
                    TextView cadNegativeButton = (TextView) ViewBindings.findChildViewById(dialogRootView, R.id.cadNegativeButton);
                    if (cadNegativeButton != null) {
                        i = R.id.cadNeutralButton;
                        TextView cadNeutralButton = (TextView) ViewBindings.findChildViewById(dialogRootView, R.id.cadNeutralButton);
                        if (cadNeutralButton != null) {
                            i = R.id.cadPositiveButton;
                            TextView cadPositiveButton = (TextView) ViewBindings.findChildViewById(dialogRootView, R.id.cadPositiveButton);
                            if (cadPositiveButton != null) {
                                i = R.id.cadProgressBar;
                                ProgressBar cadProgressBar = (ProgressBar) ViewBindings.findChildViewById(dialogRootView, R.id.cadProgressBar);
                                if (cadProgressBar != null) {
                                    i = R.id.cadSubtitle;
                                    TextView cadSubtitle = (TextView) ViewBindings.findChildViewById(dialogRootView, R.id.cadSubtitle);
                                    if (cadSubtitle != null) {
                                        i = R.id.cadTitle;
                                        TextView cadTitle = (TextView) ViewBindings.findChildViewById(dialogRootView, R.id.cadTitle);
                                        if (cadTitle != null) {
                                            // The layout's root must be a ConstraintLayout or this
                                            // cast throws ClassCastException.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) dialogRootView;
                                            newDialog.setContentView(constraintLayout);

                                            Window window = newDialog.getWindow();
                                            if (window != null) {
                                                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full
                                                // width and content height. A transparent
                                                // ColorDrawable(0) background lets the layout's own
                                                // shape show through.
                                                window.setLayout(-1, -2);
                                                window.setBackgroundDrawable(new ColorDrawable(0));
                                            }

                                            cadTitle.setText(title);
                                            cadSubtitle.setText(subtitle);

                                            if (iconRes != null) {
                                                cadImage.setImageResource(iconRes.intValue());
                                            }

                                            // The text and click listener are set whenever the
                                            // text is non-null, so an empty string still gets a
                                            // listener even though setGone receives true.
                                            boolean isPositiveEmpty = positiveText == null || positiveText.length() == 0;
                                            ViewUtils.setGone(cadPositiveButton, isPositiveEmpty);
                                            if (positiveText != null) {
                                                cadPositiveButton.setText(positiveText);
                                                // Kind 0 of ClickDispatcher runs positiveAction if
                                                // it is non-null and then dismisses newDialog.
                                                cadPositiveButton.setOnClickListener(new ClickDispatcher(positiveAction, 0, newDialog));
                                            }

                                            // The color is applied even when positiveText is null.
                                            if (positiveTextColor != null) {
                                                cadPositiveButton.setTextColor(positiveTextColor.intValue());
                                            }

                                            boolean isNegativeEmpty = negativeText == null || negativeText.length() == 0;
                                            ViewUtils.setGone(cadNegativeButton, isNegativeEmpty);
                                            if (negativeText != null) {
                                                cadNegativeButton.setText(negativeText);
                                                // The negative button uses DialogConfirmListener and
                                                // the neutral button uses DialogCancelListener. Both
                                                // run their action if it is non-null and then
                                                // dismiss.
                                                cadNegativeButton.setOnClickListener(new DialogConfirmListener(negativeAction, newDialog));
                                            }

                                            boolean isNeutralEmpty = neutralText == null || neutralText.length() == 0;
                                            ViewUtils.setGone(cadNeutralButton, isNeutralEmpty);
                                            if (neutralText != null) {
                                                cadNeutralButton.setText(neutralText);
                                                cadNeutralButton.setOnClickListener(new DialogCancelListener(neutralAction, newDialog));
                                            }

                                            newDialog.show();
                                            // The field is assigned only after show succeeds, so a
                                            // failed lookup leaves the previous value in place.
                                            this.dialog = newDialog;
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        // Reached only when one of the findChildViewById lookups returns null; getResourceName
        // turns i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(dialogRootView.getResources().getResourceName(i)));
    }
}
