package lifecycleextensions

import android.content.SharedPreferences

/**
 * `preferences[key] = value`: writes one Boolean with apply().
 */
operator fun SharedPreferences.set(key: String, value: Boolean) = PreferenceHelper.setBoolean(this, key, value)
