/*
 * Base full-screen dialog fragment that builds its binding in onCreateView through the inflater
 * lambda the subclass supplies. It then hands the view to the single-argument onViewCreated hook
 * and drops the binding again in onDestroyView. onCreateDialog creates a FragmentDialog with this
 * fragment's theme and gives its window the full-screen animation. Whether the dialog can be
 * cancelled comes from the BASE_DIALOG_CANCELABLE argument. On every dismissal, the one callback
 * stored in the companion object runs before the default dismissal handling.
 */
package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.miterio.chatbot.R

abstract class ViewBindingBaseDialogFragment<VB : ViewBinding> : DialogFragment() {
    private var binding: VB? = null
    abstract val inflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
    fun getBinding(): VB {
        return binding!!
    }

    abstract val dismissAction: () -> Unit

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = (this.inflater(inflater, container, false))
        val dialog: Dialog? = getDialog()
        if (dialog != null) {
            val args: Bundle? = getArguments()
            // With no arguments bundle the dialog cannot be cancelled, and a bundle that lacks the
            // key also yields false.
            dialog.setCancelable(if (args != null) args.getBoolean("BASE_DIALOG_CANCELABLE") else false)
        }
        return binding?.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
    }

    /**
     * Runs once the binding's root is this fragment's view.
     */
    open fun onViewCreated(view: View) {
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialogTheme
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val result: Dialog = FragmentDialog(
            this,
            requireContext(),
            getTheme()
        )
        result.getWindow()
            ?.getAttributes()?.windowAnimations = R.style.FullScreenDialogAnimation
        return result
    }

    final override fun onDismiss(dialog: DialogInterface) {
        // The callback lives in the companion object, so all instances share it, and whichever
        // value was set last runs when any dialog of this type is dismissed.
        if (dismissCallback != null)
            dismissCallback!!.invoke()
        super.onDismiss(dialog)
    }

    companion object {
        @JvmField
        var dismissCallback: (() -> Unit)? = null

        /** The same shared callback, under the name MainActivity sets. */
        var onDismiss: (() -> Unit)?
            get() = dismissCallback
            set(value) {
                dismissCallback = value
            }
    }
}
