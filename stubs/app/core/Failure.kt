// Stand-in for Kotlin's Result.Failure (internal to the standard library) under the renamed name that
// app.analytics.screen's result helpers use: the failed outcome, holding its exception.
package app.core

class Failure(@JvmField val exception: Throwable) : java.io.Serializable {
    override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
    override fun hashCode(): Int = exception.hashCode()
    override fun toString(): String = "Failure($exception)"
}
