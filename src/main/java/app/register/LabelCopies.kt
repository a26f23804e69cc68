package app.register

import app.menu.CartItem
import app.menu.CustomMenu

/** A label with its name ([primaryText]) and/or description ([secondaryText]) and their translations replaced. */
internal fun CartItem.copy(
    primaryText: String = name,
    primaryValues: Map<String, String>? = nameTranslations,
    secondaryText: String? = description,
    secondaryValues: Map<String, String>? = descriptionTranslations,
): CartItem = copy(
    name = primaryText,
    nameTranslations = primaryValues,
    description = secondaryText,
    descriptionTranslations = secondaryValues,
)

/** A custom menu with its name ([text]) and name translations ([values]) replaced. */
internal fun CustomMenu.copy(text: String, values: Map<String, String>): CustomMenu =
    copy(name = text, nameTranslations = values)
