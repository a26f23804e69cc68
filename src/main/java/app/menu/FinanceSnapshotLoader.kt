package app.menu

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

// Asks the server to sync the user's finance data, downloads the resulting
// finance.db and combines its orders, items and purchases with the refunds
// fetched from each of refundUrls. Returns null when there is no user id or
// when downloading or reading finance.db fails.
internal class FinanceSnapshotLoader(
    private val repository: DeliveryOrderRepository,
    private val refundUrls: List<String>,
) {
    suspend fun load(): FinanceFacts? {
        val auth = repository.authApi
        val uid = auth.session.userId()
        // An empty id returns before the sync call, so no request is ever sent without a user id.
        if (uid.isEmpty()) return null
        // Sync on the server first so the downloaded finance.db is current.
        auth.post("https://api.backend.example/finance-sync", "{}", auth.csrfToken())
        val db = File(repository.cacheDir, "analytics/finance.db")
        val remotePath = "users/$uid/finance/finance.db"
        val downloaded = runCatching {
            withContext(Dispatchers.IO) {
                auth.downloadFile(db, remotePath)
            }
        }
        // Stops before reading the file, so a failed download never parses a partial or earlier
        // finance.db.
        if (downloaded.isFailure) return null
        val snap = runCatching {
            repository.loadFinanceSnapshot(db)
        }.getOrNull() ?: return null
        // Refund fetches are not wrapped in runCatching, so their failure propagates out of load
        // instead of returning null. An empty refundUrls gives an empty refund list.
        val refunds = mutableListOf<FinanceRefund>()
        for (url in refundUrls) {
            refunds += repository.fetchFinanceRefunds(uid, url)
        }
        return FinanceFacts(snap.orders, snap.items, snap.purchases, refunds)
    }
}
