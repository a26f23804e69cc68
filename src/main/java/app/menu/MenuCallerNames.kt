package app.menu

import java.util.UUID

/** A dish's stored document, as ProductSyncLambda names its path ([MenuRepository.menuItemPath]). */
internal fun MenuRepository.productPath(userId: String, itemId: String): String = menuItemPath(userId, itemId)

/** The seeds of new client codes, as ClientRecordCreator reaches them through the facade. */
internal val ApiService.codes: CodeSeeds get() = CodeSeeds

/**
 * Each call returns a new random UUID string, so seeds do not repeat in practice. Nothing is
 * stored or remembered between calls.
 */
internal object CodeSeeds {
    /** A fresh seed, which [UserRepository.generateUniqueCode] hashes into a code. */
    fun nextCode(): String = UUID.randomUUID().toString()
}

/** The location repository, as MenuLoader names it (data.AuthDevice). */
typealias AuthDevice = AdminRepository

/** The cached copy of a storage file (MenuLoader), null when none is cached. */
internal suspend fun ApiService.fetchData(bucket: String, path: String): String? = readCache(bucket, path)

/** A fresh read of a menu-bucket file (MenuLoader). */
internal suspend fun ApiService.fetchPath(path: String): String = fetchText(path)
