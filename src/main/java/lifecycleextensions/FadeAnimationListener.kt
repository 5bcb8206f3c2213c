package lifecycleextensions

import android.view.View
import android.view.animation.Animation
import android.widget.ImageView

/**
 * At the end of a fade-out: shows [drawableRes] in [view], starts [startAnimation] on it (the
 * fade-in), hides the view when [hideOnEnd] is set, then runs [callback].
 */
class FadeAnimationListener(
    private val view: ImageView,
    private val drawableRes: Int,
    private val callback: (() -> Unit)?,
    private val startAnimation: Animation?,
    private val hideOnEnd: Boolean
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        view.setImageResource(drawableRes)
        startAnimation?.let { view.startAnimation(it) }
        if (hideOnEnd) {
            view.visibility = View.INVISIBLE
        }
        callback?.invoke()
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
