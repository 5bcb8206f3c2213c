/*
 * Stores a Boolean under key through PreferenceHelper.setBoolean.
 */
package app.utils

import android.content.SharedPreferences
import lifecycleextensions.PreferenceHelper

fun SharedPreferences.setBoolean(key: String, value: Boolean) = PreferenceHelper.setBoolean(this, key, value)
