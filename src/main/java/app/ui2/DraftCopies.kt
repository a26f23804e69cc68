package app.ui2

import app.menu.DayPeriod
import app.menu.EditableDish
import app.menu.EnhancePreset
import kotlinx.serialization.json.JsonObject

/*
 * The dish form's callbacks copy a dish and a day's time window in their compiled form: the
 * values in place, then a mask whose set bits keep the current value of that field.
 */

/**
 * Where each [EditableDish] field (by declaration index) stands among the 26 values of the
 * compiled copy call: name and its translations first, then description and its translations on
 * to sortOrder, then the fields from imageVersion on. The id, category id, name language, image
 * count and raw object have no place there and are always kept.
 */
private fun dishArgIndex(field: Int): Int = when (field) {
    // Examples: field 2 (name) takes a0, field 5 a2, field 11 a7, field 29 a25; fields 0, 1, 4, 10
    // and 30 give -1 and are kept.
    2, 3 -> field - 2
    in 5..9 -> field - 3
    in 11..29 -> field - 4
    else -> -1
}

/**
 * [EditableDish] copy in its compiled form: a field whose [mask] bit is clear takes the value at its
 * place among the 26 values ([dishArgIndex]); every other field keeps its current value.
 */
@Suppress("UNCHECKED_CAST")
fun EditableDish.copy(
    a0: Any?, a1: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Any?, a6: Any?, a7: Any?, a8: Any?,
    a9: Any?, a10: Any?, a11: Any?, a12: Any?, a13: Any?, a14: Any?, a15: Any?, a16: Any?,
    a17: Any?, a18: Any?, a19: Any?, a20: Any?, a21: Any?, a22: Any?, a23: Any?, a24: Any?,
    a25: Any?, mask: Int,
): EditableDish {
    val args = arrayOf(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16,
        a17, a18, a19, a20, a21, a22, a23, a24, a25)
    // Must follow EditableDish's constructor order: the same index picks the mask bit, the
    // argument slot and the cast below.
    val old = arrayOf<Any?>(id, categoryId, name, nameTranslations, nameLanguage, description,
        descriptionTranslations, price, status, sortOrder, imageCount, imageVersion, imagePath, tags,
        cookingTime, calories, proteins, fats, carbs, variantGroups, addons, components, comboItems,
        trackStock, media, availability, pricing, stoplist, stoplistUntil, locationPrices, raw)
    // Bit f of the mask belongs to field f; a clear bit on a field without an argument slot still
    // keeps the current value.
    val v = Array(old.size) { f ->
        val at = dishArgIndex(f)
        // A taken field copies its argument even when null; a null or wrongly typed value then
        // fails at the cast below.
        if (at >= 0 && (mask shr f) and 1 == 0) args[at] else old[f]
    }
    return EditableDish(
        v[0] as String, v[1] as String?, v[2] as String, v[3] as Map<String, String>, v[4] as String?,
        v[5] as String, v[6] as Map<String, String>, v[7] as Double?, v[8] as String, v[9] as Int,
        v[10] as Int, v[11] as Long?, v[12] as String?, v[13] as List<String>, v[14] as Int?,
        v[15] as Double?, v[16] as Double?, v[17] as Double?, v[18] as Double?, v[19] as List<app.menu.VariantGroup>,
        v[20] as List<app.menu.AddOn>, v[21] as List<app.menu.DraftStockItem>, v[22] as List<app.menu.DraftExtra>,
        v[23] as Boolean, v[24] as List<app.menu.ProductMedia>, v[25] as app.menu.DishAvailability?,
        v[26] as List<app.menu.PricingRule>, v[27] as Boolean, v[28] as String?,
        v[29] as Map<String, Double>, v[30] as JsonObject?,
    )
}

/**
 * [DayPeriod] copy in its compiled form: [mask] bit 1 keeps the start, bit 2 the end (a set bit
 * keeps the current value).
 */
fun DayPeriod.copy(start: String?, end: String?, mask: Int): DayPeriod = copy(
    start = if (mask and 2 != 0 || start == null) this.start else start,
    end = if (mask and 4 != 0 || end == null) this.end else end,
)

/**
 * A copy with a new stored photo: [imageState] the photo count, [imageId] the photo's version,
 * [imageUrl] its stored path.
 */
fun EditableDish.copy(imageState: Int, imageId: Long?, imageUrl: String?): EditableDish =
    copy(imageCount = imageState, imageVersion = imageId, imagePath = imageUrl)

/**
 * A copy with a new stored photo, as the photo generation names its fields: [aliasStatus] the
 * photo count, [computeAliasIndex] the photo's version (any number type, which keeps this apart
 * from the copy above), [computeAliasLabel] its stored path.
 */
fun EditableDish.copy(aliasStatus: Int, computeAliasIndex: Number?, computeAliasLabel: String?): EditableDish =
    copy(imageCount = aliasStatus, imageVersion = computeAliasIndex?.toLong(), imagePath = computeAliasLabel)

/** The dish's category, sent along with an enhancement request. */
val EditableDish.tag: String? get() = categoryId

/** The stored photo's path, which an enhancement request starts from. */
val EditableDish.serviceBase: String? get() = imagePath

/** The preset's id, as the enhancement request names it. */
internal val EnhancePreset.presetId: String get() = id

/** The dish's food labels ([app.menu.DishFlag] codes) under the name the label switches read: its tags. */
val EditableDish.flags: List<String> get() = tags

/** [EditableDish] copy with other food labels ([flags]). */
fun EditableDish.copy(flags: List<String>): EditableDish = copy(tags = flags)
