package app.chat.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chat.ui.CategoryQuestionViewHolder

/** Space above each row of the question list: more above a category header, less above its questions. */
class MessageSpacingDecoration(
    private val spacingBetweenGroups: Int,
    private val spacingWithinGroup: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = if (parent.getChildViewHolder(view) is CategoryQuestionViewHolder) {
            spacingBetweenGroups
        } else {
            spacingWithinGroup
        }
    }
}
