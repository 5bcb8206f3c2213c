package chatbot.main

import android.view.LayoutInflater
import databinding.ActivityMainBinding

/**
 * Inflates the main window's layout without a parent.
 */
object ViewBindingInflater {
    fun inflate(inflater: LayoutInflater): ActivityMainBinding = ActivityMainBinding.inflate(inflater)
}
