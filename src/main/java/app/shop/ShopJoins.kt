package app.shop

import app.cart.CartLine
import app.i18n.ButtonStrings
import app.i18n.ShopLabels
import app.menu.ItemGroup
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

// Names app.shop reads that stand under other names in the classes it reads them from.

/** A cart line's unit price: [CartLine.unitPrice]. */
internal val CartLine.price: Double get() = unitPrice

/** A cart line's quantity: [CartLine.qty]. */
internal val CartLine.quantity: Int get() = qty

/** The cashier screen's name: [ShopLabels.title]. */
internal val ShopLabels.name: String get() = title

/** The labels carry no image, so the shown item's image is empty. */
internal val ShopLabels.imageUrl: String? get() = null

/** The image's description: the screen's hint, [ShopLabels.scanHint]. */
internal val ShopLabels.imageDescription: String get() = scanHint

/** A code's description, as its stored entry holds it (none when the entry has no text there). */
internal val ItemGroup.description: String?
    get() = (raw["description"] as? JsonPrimitive)?.contentOrNull

/** The copy-link label: [ButtonStrings.copyLink]. */
internal val ButtonStrings.copy: String get() = copyLink

/** The share label: [ButtonStrings.shareQr]. */
internal val ButtonStrings.share: String get() = shareQr

/** The confirm label of a delete: [ButtonStrings.confirm]. */
internal val ButtonStrings.confirmDelete: String get() = confirm

