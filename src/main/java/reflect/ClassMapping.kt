package reflect

import kotlin.reflect.KClass
import app.collect.c_2
import app.collect.m_2

// Primitive classes are mapped to their wrapper classes.
@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
@get:JvmName("javaObjectType")
public val <T : Any> KClass<T>.javaObjectType: Class<T>
    get() = (this as c_2).a().let { if (it.isPrimitive) when (it.name) {
    "boolean" -> java.lang.Boolean::class.java
    "char" -> java.lang.Character::class.java
    "byte" -> java.lang.Byte::class.java
    "short" -> java.lang.Short::class.java
    "int" -> java.lang.Integer::class.java
    "float" -> java.lang.Float::class.java
    "long" -> java.lang.Long::class.java
    "double" -> java.lang.Double::class.java
    "void" -> java.lang.Void::class.java
    else -> it
} else it } as Class<T>


/**
 * The type argument is carried over unchecked, so callers rely on the Class matching T.
 */
@Suppress("UNCHECKED_CAST")
public fun <T: Any>Class<T>.toKClass(): KClass<T> = m_2.a(this)
