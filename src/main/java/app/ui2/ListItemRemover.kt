package app.ui2

import app.menu.MenuProduct

internal data class ListItemRemover(
	private val kind: Int,
	private val onResult: (MenuProduct) -> Unit,
	private val config: MenuProduct,
	private val index: Int,
): () -> Unit {
	/** The dish form's argument order; kind picks the list (1 media, 2 variant groups, 6 pricing rules). */
	constructor(onResult: (MenuProduct) -> Unit, config: MenuProduct, index: Int, kind: Int) : this(kind, onResult, config, index)

	/** Moves the media entry at index to the front (kind 0). */
	constructor(index: Int, config: MenuProduct, onResult: (MenuProduct) -> Unit) : this(0, onResult, config, index)

	/**
	 * Kind 0 reorders the media; every other kind removes the entry at index from one list. Kinds
	 * of 6 and above all fall to pricing rules.
	 */
	override fun invoke() {
		when (kind) {
			0 -> {
				// Moves the selected media item to the front.
				val media = config.media.toMutableList().apply { add(0, removeAt(index)) }
				onResult(
					config.copy(media = media),
				)
			}
			1 -> {
				// filterIndexed keeps everything when index is out of range, so removals never
				// throw.
				val media = config.media.filterIndexed { idx, _ -> idx != index }
				onResult(
					config.copy(media = media),
				)
			}
			2 -> {
				val variants = config.variants.filterIndexed { idx, _ -> idx != index }
				onResult(
					config.copy(variants = variants),
				)
			}
			3 -> {
				val addOns = config.addOns.filterIndexed { idx, _ -> idx != index }
				onResult(
					config.copy(addOns = addOns),
				)
			}
			4 -> {
				val extras = config.draftExtras.filterIndexed { idx, _ -> idx != index }
				onResult(
					config.copy(draftExtras = extras),
				)
			}
			5 -> {
				val stock = config.stockItems.filterIndexed { idx, _ -> idx != index }
				onResult(
					config.copy(stockItems = stock),
				)
			}
			else -> {
				val rules = config.pricingRules.filterIndexed { idx, _ -> idx != index }
				onResult(
					config.copy(pricingRules = rules),
				)
			}
		}
	}
}
