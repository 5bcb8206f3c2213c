package app.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.dialog.BaseBindingBottomSheet
import app.dialog.ViewBindingBaseFragment

/** The chat screen's base under its name for the binding's inflate function (bindingInflater). */
abstract class BindingInflaterFragment<VB : ViewBinding> : ViewBindingBaseFragment<VB>() {
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    final override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
        get() = bindingInflater
}

/** The limit sheet's base under its name for the binding's inflate function (bindingInflater). */
abstract class BindingInflaterBottomSheet<VB : ViewBinding> : BaseBindingBottomSheet<VB>() {
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    final override fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> VB = bindingInflater
}
