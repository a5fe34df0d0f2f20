package app.collect

import java.io.Serializable

abstract class LambdaBase<out R>(private val arity: Int) : Invokable<R>, Serializable {
    open fun getArity(): Int {
        return arity
    }

    /**
     * Rendered by LambdaRenderer rather than the default Object.toString.
     */
    override fun toString(): String {
        return LambdaRenderer.renderLambdaToString(this)
    }
}
