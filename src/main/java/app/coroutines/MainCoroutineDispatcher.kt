package app.coroutines

/**
 * Dispatcher that may be the main dispatcher or its [immediate] variant.
 */
abstract class MainCoroutineDispatcher : CoroutineDispatcher() {

    /**
     * Returns the immediate variant of this dispatcher. May throw
     * [UnsupportedOperationException] when there is no such variant.
     */
    public abstract val immediate: MainCoroutineDispatcher

    /**
     * Names the main dispatcher and its immediate variant; any other dispatcher
     * is described by its simple class name and identity hash.
     */
    override fun toString(): String = describeMainDispatcher() ?: "${DebugStrings.getSimpleClassName(this)}@${DebugStrings.getIdentityHex(this)}"

    /**
     * Returns null for any dispatcher that is neither Main nor Main.immediate, so toString falls
     * back to class name and hash.
     */
    protected fun describeMainDispatcher(): String? {
        val main = Dispatchers.getMain()
        return when {
            this === main -> "Dispatchers.Main"
            // A main dispatcher without an immediate variant throws here; that counts as no match
            // instead of failing toString.
            this === try { main.immediate } catch (e: UnsupportedOperationException) { null } -> "Dispatchers.Main.immediate"
            else -> null
        }
    }
}
