/*
 * Builds an asynchronous Handler on a given Looper and keeps one for the main looper, created when
 * the object is first initialised.
 */
package app.util.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

object HandlerFactory {


    /**
     * runCatching turns any failure while building it into null instead of failing initialisation.
     */
    private val handler = runCatching {
        AsyncHandler(createHandler(Looper.getMainLooper()))
    }.getOrNull()

    fun createHandler(mainLooper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, mainLooper) as Handler
        } else {
            // If the three-argument constructor is absent, a plain synchronous Handler is returned
            // instead.
            val constructor: Constructor<Handler> = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                )
            } catch (ignored: NoSuchMethodException) {
                return Handler(mainLooper)
            }
            constructor.newInstance(mainLooper, null, true)
        }
    }

    @Volatile
    private var choreographer: Choreographer? = null
}
