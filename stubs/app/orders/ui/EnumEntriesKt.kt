// Stand-in for Kotlin's enumEntries(values) (kotlin.enums.EnumEntriesKt) under the renamed name
// app.orders.ui.EnumEntriesKt.enumEntries, which the app's Java enums call to build their entries.
@file:JvmName("EnumEntriesKt")

package app.orders.ui

import app.enums.EnumEntries

fun <E : Enum<E>> enumEntries(values: Array<E>): EnumEntries<E> = EnumEntries(values.toList())
