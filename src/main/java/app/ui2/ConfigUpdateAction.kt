/*
 * Click action that writes value into a copy of base and passes it to onChange: kind 0 sets
 * measurementUnit, any other kind sets variantGroup.
 */
package app.ui2

import app.menu.DishProductAttrs

internal data class ConfigUpdateAction(
	private val kind: Int,
	private val onChange: (DishProductAttrs) -> Unit,
	private val base: DishProductAttrs,
	private val value: String,
): () -> Unit {
	override fun invoke() {
		when (kind) {
			0 -> onChange(base.copy(measurementUnit = value))
			else -> onChange(base.copy(variantGroup = value))
		}
	}
}
