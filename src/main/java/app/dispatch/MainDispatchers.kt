package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper

/**
 * Dispatcher for the main looper, or `null` if it could not be created.
 */
@JvmField
internal val Main: HandlerDispatcher? = try {
    // Any failure here, including from the reflection in asHandler, leaves this null instead of
    // failing initialization.
    HandlerContext(Looper.getMainLooper().asHandler(async = true))
} catch (t: Throwable) {
    null
}

/**
 * A drop-in replacement for [Handler.createAsync] 's underlying implementation introduced
 * in Android API 28, but includes fallbacks for ways of loading a Looper-compatible Handler
 * asynchronously prior to API-28.
 */
public fun Looper.asHandler(async: Boolean): Handler {
    if (!async) return Handler(this)

    if (Build.VERSION.SDK_INT >= 16) {
        if (Build.VERSION.SDK_INT >= 28) {
            // API 28 and later expose createAsync. It is called through reflection and not caught,
            // so a failure throws to the caller.
            val method = Handler::class.java.getDeclaredMethod(
                "createAsync", Looper::class.java
            )
            return method.invoke(null, this) as Handler
        }

        // API 16 to 27 use a hidden constructor; its true flag makes posted messages asynchronous,
        // so sync barriers do not hold them.
        try {
            val ctor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            )
            return ctor.newInstance(this, null, true)
        } catch (ignored: NoSuchMethodException) {
            // Hidden constructor absent. Fall back to non-async constructor.
        }
    }

    // Used below API 16, or when the hidden constructor is missing: a plain synchronous handler.
    return Handler(this)
}
