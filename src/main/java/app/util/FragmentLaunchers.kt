/*
 * Short forwarding helpers for fragments and SharedPreferences, built on lifecycleextensions.
 */
package app.util

import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import lifecycleextensions.PreferenceHelper
import lifecycleextensions.repeatOnLifecycleScope

/**
 * Runs [block] whenever the fragment's view is at least STARTED (repeatOnLifecycleScope).
 */
fun Fragment.launchWhenStarted(block: suspend CoroutineScope.() -> Unit): Job =
    repeatOnLifecycleScope(Lifecycle.State.STARTED, block)

/**
 * Writes through PreferenceHelper.setBoolean, the same call app.utils exposes as setBoolean.
 */
fun SharedPreferences.saveBoolean(key: String, value: Boolean) = PreferenceHelper.setBoolean(this, key, value)
