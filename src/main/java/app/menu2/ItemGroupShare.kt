package app.menu2

import app.menu.ItemGroup
import kotlinx.serialization.json.JsonPrimitive

/** The share text stored with a client code (its entry's `shareText`), "" when it has none. */
internal val ItemGroup.shareText: String
    get() = (raw["shareText"] as? JsonPrimitive)?.takeIf { it.isString }?.content.orEmpty()
