package com.miterio.chatbot

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import app.di.AppComponent
import com.miterio.chatbot.presentation.activity.MainActivity
import dagger.hilt.internal.GeneratedComponentManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * Test host: starts the app as the start command does (stand-in servers, ChatBotApp, MainActivity
 * through the launcher intent) and lets time pass. Test classes use @LazyApplication(ON) so the
 * servers are up before ChatBotApp.onCreate.
 */
object AppHost {
    lateinit var app: Application

    fun startApp(vararg preferences: Pair<String, Any>): Application {
        standin.StandInServers.start()
        app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        val editor = android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
        for ((key, value) in preferences) {
            when (value) {
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                else -> editor.putString(key, value.toString())
            }
        }
        editor.commit()
        return app
    }

    val component: AppComponent
        get() = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent

    fun launch(vararg preferences: Pair<String, Any>): ActivityController<MainActivity> {
        startApp(*preferences)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controller = Robolectric.buildActivity(MainActivity::class.java, launcher).setup()
        settle()
        return controller
    }

    /** Lets [ms] of looper and real time pass, so background work (network, Room) can finish. */
    fun settle(ms: Long = 200) {
        var left = ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
            left -= 10
        } while (left > 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A horizontal fling over [view] from its middle: DOWN, five MOVEs 10 ms apart, UP. */
    fun swipe(view: View, right: Boolean) {
        val from = view.width * 0.5f
        val to = view.width * if (right) 0.9f else 0.1f
        val y = view.height / 2f
        val down = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0))
        for (i in 1..5) {
            settle(10)
            view.dispatchTouchEvent(MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, from + (to - from) * i / 5, y, 0))
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, to, y, 0))
        settle(10)
    }

    /** Waits up to [ms] until [condition] holds. */
    fun waitFor(ms: Long = 5000, condition: () -> Boolean): Boolean {
        var left = ms
        while (left > 0) {
            if (condition()) return true
            settle(50)
            left -= 50
        }
        return condition()
    }

    /** The root views of the windows on screen, top-most last. */
    fun windows(): List<View> {
        val global = WindowManagerGlobal.getInstance()
        val views: List<View> = ReflectionHelpers.getField(global, "mViews")
        // The activity's window first, dialogs over it in the order they were added.
        return views.filter { it.isShown }.sortedBy { (it.layoutParams as android.view.WindowManager.LayoutParams).type }
    }

    /** Every visible text in the window [root], depth first. */
    fun texts(root: View = windows().last()): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is android.widget.TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The shown view with [id] in any window on screen, the top-most window first. */
    fun view(id: Int): View? = windows().reversed().firstNotNullOfOrNull { root ->
        root.findViewById<View>(id)?.takeIf { it.isShown }
    }

    fun click(id: Int) {
        val target = view(id) ?: throw AssertionError("no shown view " + app.resources.getResourceEntryName(id))
        // A finger's tap: pressed while it lasts, so listeners that check isPressed see it too.
        val down = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            val event = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, target.width / 2f, target.height / 2f, 0)
            target.dispatchTouchEvent(event)
            event.recycle()
        }
        settle()
    }

    /** The system back key, sent to the top-most window. */
    fun back() {
        val root = windows().last()
        root.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
        root.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
        settle()
    }

    val settings: android.content.SharedPreferences
        get() = android.preference.PreferenceManager.getDefaultSharedPreferences(app)
}
