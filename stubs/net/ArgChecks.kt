// Stand-in for Play services' Preconditions.checkNotNull, for app.adapters.KindTaggedHolder.
package net

object ArgChecks {
    @JvmStatic fun notNull(value: Any?): Any = requireNotNull(value)
}
