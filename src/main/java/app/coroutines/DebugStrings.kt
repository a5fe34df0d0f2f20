package app.coroutines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.internal.d_2

internal object DebugStrings {

    internal fun getSimpleClassName(any: Any): String = any.javaClass.simpleName

    internal fun getIdentityHex(any: Any): String = Integer.toHexString(System.identityHashCode(any))

    /**
     * d_2 instances use their own toString; otherwise a throwing toString falls back to the class
     * name.
     */
    internal fun describeContinuation(continuation: Continuation<*>): String =
        continuation.takeIf { it is d_2 }?.toString() ?: runCatching {
            "$continuation@${getIdentityHex(continuation)}"
        }.getOrElse {
            "${continuation.javaClass.name}@${getIdentityHex(continuation)}"
        }
}
