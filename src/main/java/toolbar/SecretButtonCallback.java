/*
 * Shows or hides the toolbar's secret button when the swipe detector reports a finished sequence:
 * success shows it, failure hides it. Taps are ignored.
 */
package toolbar;

import android.widget.ImageView;

import app.core.SwipeGestureDetector;

import lifecycleextensions.ViewUtils;

import toolbarbinding.ToolbarBinding;

public final class SecretButtonCallback implements SwipeGestureDetector.SwipeListener {
    public final ToolbarBinding binding;

    public SecretButtonCallback(ToolbarBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onSequenceComplete(boolean success) {
        ImageView imageView = binding.tbSecretButton;
        ViewUtils.setVisible(imageView, success);
    }

    @Override
    public void onTap() {

    }
}
