package app.analytics.screen

import app.form.FormUrlSerialName
import app.form.FormEntries
import app.form.FormValue

@Suppress("NOTHING_TO_INLINE")
inline fun String.toRouteKey(): String {
  return RouteKeyEncoder.Default.encode(this)
}

/**
 * Returns the serial name of the [FormUrlSerialName] trait found in the supplied [FormEntries].
 */
@Throws(IllegalArgumentException::class)
fun findTraitValue(formEntries: FormEntries): String {
  // Matching compares exact classes, so a subclass of FormUrlSerialName is not found; the first
  // exact match wins.
  val trait: FormValue? = formEntries.entries.firstOrNull { it::class == FormUrlSerialName::class }
  // With no matching trait this throws IllegalArgumentException naming the class and the entries
  // searched.
  requireNotNull(trait) { "Expected to find trait ${FormUrlSerialName::class} in $formEntries but was not present." }
  return (trait as FormUrlSerialName).serialName
}
