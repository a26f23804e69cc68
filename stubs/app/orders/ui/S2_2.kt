// Stand-in for Kotlin's enumEntries(values) (kotlin.enums.EnumEntriesKt) under its minified name
// app.orders.ui.S2_2.a, which the app's Java enums call to build their entries list.
package app.orders.ui

import d9.EnumEntries

object S2_2 {
    @JvmStatic
    fun <E : Enum<E>> a(values: Array<E>): EnumEntries<E> = EnumEntries(values.toList())
}
