/*
 * Gives MainActivity Hilt injection and a view binding: onCreate gets the component from the
 * lazily built ActivityComponentManager, injects, then inflates the subclass's binding and makes
 * its root the content view.
 */
package main

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.di.ActivityComponentImpl
import com.miterio.chatbot.presentation.activity.MainActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of MainActivity: its fields are injected before onCreate runs, then the binding made by
 * [inflater] becomes the content view.
 */
abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity(), GeneratedComponentManager<Any> {
    abstract val inflater: (LayoutInflater) -> VB

    private var _binding: VB? = null

    /**
     * Throws NullPointerException if read before onCreate has inflated the binding.
     */
    val binding: VB
        get() = _binding!!

    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Injection comes before super.onCreate so fields are set before the framework's onCreate
     * work; the cast means only a MainActivity can extend this class.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (generatedComponent() as ActivityComponentImpl).injectMainActivity(this as MainActivity)
        super.onCreate(savedInstanceState)
        _binding = inflater(layoutInflater)
        setContentView(binding.root)
    }
}
