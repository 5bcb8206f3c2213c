package chatbot.debug

import app.ui.AlertDialogHelper

/**
 * A two-button dialog from string resources (AlertDialogHelper.showResourceDialog), in the form
 * the debug screen calls it.
 */
fun AlertDialogHelper.showDialog(
    titleRes: Int,
    subtitleRes: Int,
    positiveButtonRes: Int,
    negativeButtonRes: Int,
    onPositiveClick: Function0<*>
) = AlertDialogHelper.showResourceDialog(
    this, titleRes, subtitleRes, positiveButtonRes, negativeButtonRes, null, onPositiveClick, null, null, 0
)
