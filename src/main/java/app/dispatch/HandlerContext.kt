/*
 * A coroutine main dispatcher that runs each block by posting it to an Android Handler. Every
 * instance has an immediate twin that runs the block in place when it is already on the handler's
 * looper. Equality and hash code depend only on the handler's identity, so the normal and
 * immediate instances over one handler compare equal.
 */
package app.dispatch

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

class HandlerContext private constructor(
	private val handler: Handler,
	private val name: String?,
	private val invokeImmediately: Boolean
) : HandlerDispatcher() {
	constructor(handler: Handler, name: String? = null) : this(handler, name, false)

	@Volatile
	private var _immediate: HandlerContext? = if (invokeImmediately) this else null

	/**
	 * An immediate instance returns itself. A normal instance builds its immediate twin once, at
	 * construction. The twin's own _immediate already points to itself, so building it does not
	 * recurse.
	 */
	override val immediate: HandlerContext = _immediate ?: HandlerContext(handler, name, true).also { _immediate = it }

	override fun dispatch(context: CoroutineContext, block: Runnable) {
		handler.post(block)
	}

	override fun isDispatchNeeded(context: CoroutineContext): Boolean {
		// A normal instance always posts. An immediate instance posts only when called from a
		// thread other than the handler's looper.
		return !invokeImmediately || Looper.myLooper() != handler.looper
	}
	override fun equals(other: Any?): Boolean = other is HandlerContext && other.handler === handler

	override fun hashCode(): Int = System.identityHashCode(handler)

	@OptIn(InternalCoroutinesApi::class)
	override fun toString(): String = toStringInternalImpl() ?: (name ?: handler.toString()) + if (invokeImmediately) ".immediate" else ""
}
