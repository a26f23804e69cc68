package app.cart2

import app.menu.DishSummary
import app.menu.MenuProduct
import app.menu.MenuRepository
import app.menu.PeriodSyncTask

/**
 * The dish [dishId] as the editor loads it, under the name UpdateTaskCache.kt reads it by: its
 * stored product file, or a product built from the loaded summary [existing] ([PeriodSyncTask]).
 */
internal suspend fun jsonTaskProfile(repository: MenuRepository, dishId: String, existing: DishSummary?): MenuProduct =
    PeriodSyncTask(repository, dishId, existing).invoke()
