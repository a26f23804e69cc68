/*
 * Wraps a CashierSerializer under one shared KEY passed to a9.a_2; equality, hashing and toString
 * depend only on provider, so contexts with equal providers compare equal.
 */
package app.components

import app.typefaces.TypefaceHelper

class TelemetryContext(
    val provider: CashierSerializer
) : a9.a_2(KEY) {

    companion object {

        @JvmField
        val KEY: TypefaceHelper =
            TypefaceHelper()
    }

    override fun toString(): String {
        return "TelemetryContext($provider)"
    }

    override fun hashCode(): Int {
        return provider.hashCode()
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is TelemetryContext) return false

        if (provider != other.provider) return false

        return true
    }
}
