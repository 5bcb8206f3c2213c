/*
 * Base fragment that creates its view binding from the subclass's inflater lambda in onCreateView,
 * returns the binding's root, and nulls the binding in onDestroyView. As a result, getBinding
 * throws between onDestroyView and the next onCreateView.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class ViewBindingBaseFragment<VB : ViewBinding> : Fragment() {
    private var binding: VB? = null
    abstract val inflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
    fun getBinding(): VB {
        return binding!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = (this.inflater(inflater, container, false))
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
