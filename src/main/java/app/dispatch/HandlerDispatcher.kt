package app.dispatch

import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Base of the main dispatchers that post their work to an Android [android.os.Handler].
 */
sealed class HandlerDispatcher : MainCoroutineDispatcher()
