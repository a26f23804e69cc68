package app.menu

import java.util.UUID

/** A dish's stored document, as ProductSyncLambda names its path ([MenuRepository.menuItemPath]). */
internal fun MenuRepository.productPath(userId: String, itemId: String): String = menuItemPath(userId, itemId)

/** The seeds of new client codes, as ClientRecordCreator reaches them through the facade. */
internal val ApiService.codes: CodeSeeds get() = CodeSeeds

internal object CodeSeeds {
    /** A fresh seed, which [UserRepository.generateUniqueCode] hashes into a code. */
    fun nextCode(): String = UUID.randomUUID().toString()
}
