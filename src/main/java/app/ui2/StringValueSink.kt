/*
 * Text-change handler that forwards each new string, together with the captured key, callback,
 * map, label and name, to onTranslationChanged.
 */
package app.ui2

import app.analytics.screen.onTranslationChanged

internal data class StringValueSink(
	private val kind: Int,
	private val name: String,
	private val key: String,
	private val callback: (String, Map<String, String>) -> Unit,
	private val map: Map<String, String>,
	private val label: String,
): (String) -> Unit {
	override fun invoke(it: String) {
		when (kind) {
			else -> onTranslationChanged(key, callback, map, label, name, it)
		}
	}
}
