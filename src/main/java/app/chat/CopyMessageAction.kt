/*
 * Copies the given text to the clipboard and then confirms it with a long-duration Snackbar whose
 * content is an inflated custom layout, moved to the top of the screen. As a (String) -> Unit, an
 * instance can be passed directly wherever a text callback is expected. Each call inflates a fresh
 * layout and builds a new Snackbar.
 */
package app.chat

import android.content.ClipData
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.snackbar.Snackbar
import com.miterio.chatbot.R
import com.miterio.chatbot.chat.fragments.ChatFragment

class CopyMessageAction(private val chatFragment: ChatFragment) : (String) -> Unit {
    override fun invoke(selectedText: String) {
        // The label "ChatCopyText" is only the clip's description. The copied payload is
        // selectedText unchanged, and it replaces the current primary clip.
        chatFragment.clipboardManager.setPrimaryClip(
            ClipData.newPlainText("ChatCopyText", selectedText)
        )

        val dialogHelper = chatFragment.dialogHelper
        val root = chatFragment.binding.root
        // The layout is inflated with a null parent because it is attached later as a child of the
        // Snackbar layout.
        val view = dialogHelper.activity.layoutInflater.inflate(R.layout.snackbar_ok, null, false)
        // Required children are checked up front. A layout missing one fails here, with the
        // resource name in the message, instead of failing later at setText.
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.imageView) == null) {
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.imageView)))
        }
        val textDescription = ViewBindings.findChildViewById<TextView>(view, R.id.textDescription)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.textDescription)))
        val textTitle = ViewBindings.findChildViewById<TextView>(view, R.id.textTitle)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.textTitle)))
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        val content = view as ConstraintLayout
        textTitle.setText(R.string.toast_title_copy)
        textDescription.setText(R.string.toast_description_copy)

        // Snackbar with the custom content, shown at the top of the screen
        val snackbar = Snackbar.make(root, "", Snackbar.LENGTH_LONG)
        // The Snackbar is made with an empty message, and the custom view is added alongside its
        // default content.
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        snackbarLayout.addView(content)
        (snackbarLayout.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.TOP
        snackbar.show()
    }
}
