/*
 * Base activity that inflates its view binding in onCreate, sets the binding's root as the content
 * view, and then calls the subclass's initViews. The binding is cleared in onDestroy, so
 * getBinding is meant for use between those two calls.
 */
package app.dialog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import chatbot.main.ViewBindingInflater

abstract class ViewBindingBaseActivity<VB : ViewBinding> : AppCompatActivity() {
    private var binding: ViewBinding? = null
    fun getBinding(): VB {
        return binding as VB
    }

    abstract fun initViews()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewBindingInflater.inflate(getLayoutInflater())
        setContentView(binding!!.getRoot())
        initViews()
    }

    public override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
