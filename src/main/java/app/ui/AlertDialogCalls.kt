/*
 * Kotlin overloads with defaults that forward to AlertDialogHelper's full forms. The text form
 * passes the caller's four values followed by seven nulls.
 */
package app.ui

/**
 * The named-argument forms of [AlertDialogHelper.showDialog] that Kotlin callers use.
 */
fun AlertDialogHelper.showDialog(
    messageIcon: Int? = null,
    dialogTitle: String,
    dialogSubtitle: String,
    rightButtonText: String? = null
) = showDialog(messageIcon, dialogTitle, dialogSubtitle, rightButtonText, null, null, null, null, null, null, null)

/**
 * Calls the static showResourceDialog with this helper as the first argument, the given values,
 * and a trailing 0.
 */
fun AlertDialogHelper.showDialog(
    titleRes: Int,
    subtitleRes: Int,
    positiveRes: Int? = null,
    negativeRes: Int? = null,
    colorRes: Int? = null,
    confirmAction: Function0<*>? = null,
    cancelAction: Function0<*>? = null,
    invokeAction: InvokeAction? = null
) = AlertDialogHelper.showResourceDialog(this, titleRes, subtitleRes, positiveRes, negativeRes, colorRes, confirmAction, cancelAction, invokeAction, 0)
