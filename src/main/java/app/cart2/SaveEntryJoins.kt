package app.cart2

import app.menu.DishProductAttrs
import app.menu.MenuRepository
import app.menu.ProductDraft

/*
 * SaveEntryJob's names for the inventory write of a dish (app.menu.MenuProductSync) and the dish
 * fields it reads.
 */

/** [app.menu.MenuProductSync] under SaveEntryJob's argument names. */
internal fun MenuProductSync(
    taskRepo: MenuRepository,
    weatherId: String,
    isNew: Boolean,
    shortName: String,
    translations: Map<String, String>,
    settings: DishProductAttrs,
): app.menu.MenuProductSync = app.menu.MenuProductSync(taskRepo, weatherId, isNew, shortName, translations, settings)

/**
 * Whether the dish's inventory entry is written (true) or archived (false): a dish whose stock is
 * tracked has an entry, one whose tracking was turned off has it archived.
 */
internal val ProductDraft.isNew: Boolean get() = trackStock

/** The name the inventory entry carries. */
internal val ProductDraft.shortName: String get() = name

/** The translations of that name. */
internal val ProductDraft.translations: Map<String, String> get() = nameTranslations
