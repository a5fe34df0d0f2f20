package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

// Passes exceptions that were not processed by the coroutine machinery to a handler
internal fun handleUncaughtException(context: CoroutineContext, exception: Throwable) {
    // A handler that throws would otherwise lose the original exception, so both are reported
    // together as one.
    try {
        /*
         * Invoke an exception handler from the context if present;
         * otherwise report the exception.
         */
        context[CoroutineExceptionHandler]?.let {
            it.handleException(context, exception)
            return
        }
    } catch (t: Throwable) {
        Personnel.reportException(context, combineExceptions(exception, t))
        return
    }
    Personnel.reportException(context, exception)
}

internal fun combineExceptions(originalException: Throwable, thrownException: Throwable): Throwable {
    // Same instance means the handler rethrew the original; adding it as suppressed to its own
    // cause chain would be redundant.
    if (originalException === thrownException) return originalException
    val error = RuntimeException("Exception while trying to handle coroutine exception", thrownException)
    error.addSuppressed(originalException)
    return error
}
