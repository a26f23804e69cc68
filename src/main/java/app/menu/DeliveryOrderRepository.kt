package app.menu

import java.io.File

/**
 * What FinanceSnapshotLoader reads through: the backend API ([authApi]), the cache folder, and the
 * finance.db and receipts readers of [FileStore].
 */
internal class DeliveryOrderRepository(val authApi: ApiService, val cacheDir: File) {
    /**
     * Both the finance.db read and the refunds read go through this one FileStore, built once from
     * the same API and cache folder the repository was given.
     */
    private val files = FileStore(authApi, cacheDir)

    /** The orders, order lines and purchases of a downloaded finance.db. */
    fun loadFinanceSnapshot(db: File): FinanceFacts = files.loadData(db)

    /** The refunds of location [locationId], from its receipts database. */
    suspend fun fetchFinanceRefunds(userId: String, locationId: String): List<FinanceRefund> =
        files.fetchRefunds(userId, locationId)
}

/** The token that authorises backend posts: the id token, null when signed out. */
internal suspend fun ApiService.csrfToken(): String? = idToken()
