package app.coroutines

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.internal.systemProp

// Debugging facilities
internal object DebugFlags {
    internal const val DEBUG_PROPERTY_NAME = "kotlinx.coroutines.debug"
    internal val DEBUG_PROPERTY_VALUE_ON = "on"
    internal val DEBUG_PROPERTY_VALUE_OFF = "off"
    internal val DEBUG_PROPERTY_VALUE_AUTO = "auto"

    private const val STACKTRACE_RECOVERY_PROPERTY_NAME = "kotlinx.coroutines.stacktrace.recovery"

    internal val debugDefault: Boolean = false

    internal val isDebugEnabled: Boolean

    internal val isRecoveryEnabled: Boolean

        init {
            val debug = systemProp(DEBUG_PROPERTY_NAME)
            // Any other value fails initialization of this object with an IllegalStateException.
            isDebugEnabled = when (debug) {
                null -> debugDefault
                DEBUG_PROPERTY_VALUE_AUTO -> debugDefault
                // An empty value counts as on.
                DEBUG_PROPERTY_VALUE_ON, "" -> true
                DEBUG_PROPERTY_VALUE_OFF -> false
                else -> error("System property '$DEBUG_PROPERTY_NAME' has unrecognized value '$debug'")
            }

            // Recovery requires debug mode; with debug on, it defaults to true unless its own
            // property says otherwise.
            isRecoveryEnabled = isDebugEnabled && systemProp(STACKTRACE_RECOVERY_PROPERTY_NAME, true)
        }

    private val debugIdCounter = AtomicLong(0L)
}
