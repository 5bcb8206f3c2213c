/*
 * Hosts the app's navigation and decides what appears on top of it at launch. onCreate applies the
 * theme, then shows onboarding or the premium dialog on a fresh start. It wires the toolbar,
 * action bar and bottom bar to one NavController and attaches keyboard and destination listeners.
 * It then starts flow collection tied to the lifecycle. Navigation state is saved under
 * "nav_state" and read back both in onRestoreInstanceState and when setting the graph fails in
 * onCreate. Back press and up navigation both go through the same controller.
 */
package com.miterio.chatbot.presentation.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import app.billing.BillingRepository
import app.closeapp.CloseAppBottomSheet
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.miterio.chatbot.R
import databinding.ActivityMainBinding
import app.dialog.ViewBindingBaseDialogFragment
import app.toolbar.ToolbarEventBus
import javax.inject.Inject
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import kotlinx.coroutines.launch
import main.BaseBindingActivity
import chatbot.main.NavigationListener
import chatbot.main.SetupCollectorsCoroutine
import main.SoftInputListener
import main.SoftInputState
import app.onboarding.OnboardingFragment
import app.core.PreferencesManager
import premium.PremiumFragment
import toolbar.ToolbarController

class MainActivity : BaseBindingActivity<ActivityMainBinding>() {

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

    lateinit var navController: NavController
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var toolbarHelper: ToolbarController

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var billingRepository: BillingRepository

    override val inflater: (LayoutInflater) -> ActivityMainBinding
        get() = ActivityMainBinding::inflate

    /**
     * With nothing on the nav host's back stack, and the chatting flag unset, back shows a
     * close-app sheet instead of leaving. In every other case the default back handling runs.
     */
    override fun onBackPressed() {
        if (navHostFragment.childFragmentManager.backStackEntryCount <= 0) {
            if (!preferencesManager.settings.getBoolean(
                    "PREFERENCES_KEY_IS_CHATTING",
                    false
                )
            ) {
                val closeAppBottomSheet = CloseAppBottomSheet()
                val manager = supportFragmentManager
                closeAppBottomSheet.show(manager, "javaClass")
                return
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme and night mode are set before super.onCreate so that the views inflated
        // afterwards use them. Night mode is forced to light.
        setTheme(R.style.Theme_ChatBot)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)

        // First launch shows onboarding. Later launches show the premium screen unless the premium
        // flag is set.
        // A recreated window gets the dialog that it showed back from its saved state.
        if (savedInstanceState == null) {
            if (preferencesManager.settings.getBoolean("PREFERENCES_KEY_ONBOARDING_WAS_SHOWN", false)) {
                if (!preferencesManager.settings.getBoolean("PREFERENCES_HAS_PREMIUM", false)) {
                    PremiumFragment.Factory.create(arrayOf(), null)
                        .show(supportFragmentManager, PremiumFragment::class.java.getSimpleName())
                }
            } else {
                // The shared onDismiss callback is cleared before the onboarding dialog is shown.
                // The dialog gets an empty argument bundle.
                val onboardingDialog = OnboardingFragment::class.java.newInstance()
                ViewBindingBaseDialogFragment.onDismiss = null
                onboardingDialog.arguments = bundleOf()
                onboardingDialog.show(supportFragmentManager, OnboardingFragment::class.java.getSimpleName())
            }
        }



        val toolbarBinding = binding.amToolbar
        val bottomNavigationBinding = binding.amBottomNavigationView
        // The controller is kept in a field because onDestroy unregisters its eventListener.
        toolbarHelper = ToolbarController(this, toolbarBinding, bottomNavigationBinding)

        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.amFragmentContainer) as NavHostFragment
        navController = navHostFragment.navController
        val toolbar = toolbarBinding.toolbar
        setSupportActionBar(toolbar)
        val topLevelDestinations: Set<Int> = setOf(
            R.id.chatFragment,
            R.id.historyFragment,
            R.id.chatFragment,
            R.id.promptsFragment,
            R.id.settingsFragment
        )
        val destinations = HashSet<Int>()
        destinations.addAll(topLevelDestinations)
        // These destinations get no up arrow. With no drawer layout, the fallback listener returns
        // false, so navigateUp reports failure when the controller cannot go up.
        appBarConfiguration = AppBarConfiguration(
            destinations,
            null
        ) { false }
        toolbar.setTitleTextAppearance(this, R.style.ToolbarCustomStyle)
        setupActionBarWithNavController(navController, appBarConfiguration)

        // Настраиваем нижнюю навигацию
        val bottomNavigationView = bottomNavigationBinding.bottomNavigation as BottomNavigationView

        // A null tint list shows the menu icons in their own colours instead of tinted.
        bottomNavigationView.itemIconTintList = null
        bottomNavigationView.setupWithNavController(navController)

        val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_graph)

        // setGraph is wrapped in runCatching. A thrown error is read as a sign that state needs
        // restoring, and only then is the saved "nav_state" bundle applied. On a fresh start that
        // bundle is null.
        val hasRestoredState = runCatching { navController.setGraph(navGraph, null) }.isFailure

        if (hasRestoredState) {
            navController.restoreState(savedInstanceState?.getBundle("nav_state"))
        }

        // UI
        navController.addOnDestinationChangedListener(NavigationListener(this, navGraph))
        val softInputState = SoftInputState()
        val softInputListener = SoftInputListener(this, softInputState)
        val window = window
        // The activity refuses to run when the window's adjust mode is SOFT_INPUT_ADJUST_NOTHING,
        // as the message states, because the window would then not resize for the keyboard.
        if ((window.attributes.softInputMode and 0xF0 and 0x30) == 48) {
            throw IllegalArgumentException("Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized")
        }
        val root =
            (findViewById<View>(android.R.id.content) as ViewGroup)
        val rootView = root.rootView
        KeyboardVisibilityEvent.setEventListener(this, softInputListener)

        val coroutine = SetupCollectorsCoroutine(this)

        // Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        // STARTED and the collectors object are handed to the base class.
        lifecycleScope.launch { subscribeOnFlowsAfterStarted(Lifecycle.State.STARTED, coroutine) }
    }

    override fun onDestroy() {
        ToolbarEventBus.unregister(toolbarHelper.eventListener)
        super.onDestroy()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Reads the same "nav_state" key that onSaveInstanceState writes. This overrides whatever
        // the controller restored by itself.
        navController.restoreState(savedInstanceState.getBundle("nav_state"))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The controller's own state bundle is stored under "nav_state". Both onCreate and
        // onRestoreInstanceState read it back from there.
        val state = navController.saveState()
        outState.putBundle("nav_state", state)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Uses the same configuration as the action bar, so top-level destinations do not navigate
        // up.
        return navController.navigateUp(appBarConfiguration)
    }

}
