/*
 * Gives each screen a view binding plus Hilt injection. A subclass supplies bindingInflater;
 * onCreateView calls it and returns its root, the final onViewCreated forwards to the one-argument
 * overload, and onDestroyView drops the binding. The Hilt part wraps the context lazily, builds
 * the component manager once under a lock, and injects from either onAttach through a flag-guarded
 * inject.
 */
package subscriptions

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.miterio.chatbot.fragments.history.HistoryFragment
import com.miterio.chatbot.prompts.fragments.PromptsFragment
import com.miterio.chatbot.settings.fragments.subscriptions.SubscriptionsFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

/**
 * Base of the plain binding screens (subscriptions, history, prompts): the binding lives from
 * onCreateView to onDestroyView, and the Hilt layer injects the screen once, on attach.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment(), GeneratedComponentManager<Any> {
    private var viewBinding: VB? = null
    /**
     * Called with the fragment's inflater, the container and false; the fragment manager attaches
     * the returned root itself.
     */
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock = Any()
    private var componentContext: ViewComponentManager.FragmentContextWrapper? = null
    private var needsContext = false
    private var injected = false

    fun getBinding(): VB {
        // Throws if called before onCreateView or after onDestroyView.
        return viewBinding!!
    }

    /** The same binding as a property, as the history and prompts jobs read it. */
    @get:JvmName("bindingProperty")
    val binding: VB
        get() = getBinding()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = bindingInflater(inflater, container, false)
        return viewBinding?.root
    }

    /**
     * Final so subclasses override onViewCreated(view) instead and cannot skip the super call.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
    }

    /**
     * Runs once the binding's root is this fragment's view.
     */
    open fun onViewCreated(view: View) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views once its view is destroyed; getBinding throws
        // from here until the next onCreateView.
        viewBinding = null
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater get the Hilt wrapper context instead of the plain
        // one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    private fun ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this) as ViewComponentManager.FragmentContextWrapper
            // Read once, together with the wrapper; decides whether getContext still answers after
            // the base context is gone.
            needsContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun generatedComponent(): Any {
        // Double-checked: the volatile read skips the lock once a manager exists, and the second
        // check under the lock keeps a single manager if two threads race.
        val manager = componentManager ?: synchronized(componentLock) {
            componentManager ?: FragmentComponentManager(this).also { componentManager = it }
        }
        return manager.generatedComponent()
    }

    final override fun getContext(): Context? {
        // Before attach or after detach this returns null, unless needsContext was set because the
        // fix flag is disabled.
        if (super.getContext() == null && !needsContext) {
            return null
        }
        ensureComponentContext()
        return componentContext
    }

    @Deprecated("Deprecated in Java")
    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentContext
        // Fails if an earlier wrapper belongs to another activity, i.e. the fragment was attached
        // again elsewhere.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentContext()
        inject()
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        inject()
    }

    // Both attach paths can run; the flag keeps injection to a single call.
    private fun inject() {
        if (!injected) {
            injected = true
            val injector = generatedComponent() as BindingFragmentInjector
            // Dispatches to the injector overload for the screen's concrete type; only these three
            // types have a branch.
            when (this) {
                is SubscriptionsFragment -> injector.inject(this)
                is HistoryFragment -> injector.inject(this)
                is PromptsFragment -> injector.inject(this)
            }
        }
    }
}
