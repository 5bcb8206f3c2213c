package app.closeapp

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.miterio.chatbot.R

/**
 * Обработчик показа BottomSheet.
 * Устанавливает высоту "пика" (peek height) для диалога на основании высоты контейнера
 * и запрашивает повторную компоновку родительского представления.
 */
class CloseSheetOnShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        val bottomSheetDialog = dialog as BottomSheetDialog
        val container = bottomSheetDialog.findViewById<View>(R.id.fcabsContainer)
        // Without the container the sheet keeps its default peek height.
        if (container != null) {
            // Устанавливаем peekHeight, равный высоте контейнера
            bottomSheetDialog.behavior.peekHeight = container.height
            // Запрашиваем повторную компоновку родительского контейнера
            container.parent.parent.requestLayout()
        }
    }
}
