package history

import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import app.history.HistoryItemModel
import com.miterio.chatbot.chat.fragments.ChatFragment
import com.miterio.chatbot.fragments.history.HistoryFragment

/**
 * A tapped history row opens its dialog in the chat (from=2), where the chat goes on.
 */
class HistoryItemListener(private val fragment: HistoryFragment) : (HistoryItemModel) -> Unit {

    override fun invoke(item: HistoryItemModel) {
        fragment.findNavController()
            .navigate(NavDeepLinkRequest(ChatFragment.buildUri(2, dialogId = item.dialogId), null, null))
    }
}
