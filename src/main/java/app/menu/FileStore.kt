package app.menu

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import java.io.File

/**
 * Downloads per-location SQLite databases and reads analytics facts out of them.
 */
class FileStore(private val store: ApiService, internal val filesDir: File) {

    /**
     * Downloads a location's receipts database and returns every refund it
     * holds, with totals as absolute values. Returns an empty list on any failure.
     */
    suspend fun fetchRefunds(userId: String, locId: String): List<RefundFact> = runCatching {
        // Each location gets its own local file, so downloads for different locations do not
        // overwrite each other.
        val sqliteFile = File(filesDir, "analytics/receipts-$locId.db")
        val storagePath = "users/$userId/receipts/$locId/receipts.db"
        store.downloadTo(sqliteFile, storagePath)
        val db = SQLiteDatabase.openDatabase(sqliteFile.absolutePath, null, SQLiteDatabase.OPEN_READONLY)
        try {
            val refunds = mutableListOf<RefundFact>()
            // A null cursor, for example when the table is missing, leaves the list empty instead
            // of failing.
            query(db, "SELECT date, total FROM receipts WHERE type='refund'")?.use { c ->
                while (c.moveToNext()) {
                    // A NULL date becomes an empty string rather than dropping the row.
                    val date = c.getString(0) ?: ""
                    // Refund totals may be stored negative; abs turns -12.5 into 12.5 so callers
                    // can sum refunds as positive amounts.
                    val total = kotlin.math.abs(c.getDouble(1))
                    refunds.add(RefundFact(locId, date, total))
                }
            }
            refunds
        } finally {
            db.close()
        }
    }.getOrDefault(emptyList())

    /** Reads the orders, order items and purchases tables out of a SQLite file. */
    internal fun loadData(sqliteFile: File): FinanceFacts {
        val db = SQLiteDatabase.openDatabase(sqliteFile.absolutePath, null, SQLiteDatabase.OPEN_READONLY)
        return db.use {
            val orders = mutableListOf<OrderRecord>()
            // Falls back to a query without the tip column when that column is missing.
            var ordersQuery =
                "SELECT order_id, location_id, date, hour, dow, cancelled, order_type, source, payment, total, gross_total, delivery_fee, tip FROM orders"
            // A failed query yields null, so a missing tip column is detected by this first query
            // returning null rather than by an exception.
            var c = query(db, ordersQuery)
            // Remembered so the row loop reads column 12 only when the first query succeeded; the
            // fallback cursor has just 12 columns (0 to 11).
            val hasTip = c != null
            if (c == null) {
                ordersQuery =
                    "SELECT order_id, location_id, date, hour, dow, cancelled, order_type, source, payment, total, gross_total, delivery_fee FROM orders"
                c = query(db, ordersQuery)
            }
            c?.use { q ->
                while (q.moveToNext()) orders.add(
                    OrderRecord(
                        orderId = q.getString(0).orEmpty(),
                        locationId = q.getString(1).orEmpty(),
                        date = q.getString(2).orEmpty(),
                        hour = q.getInt(3),
                        dow = q.getInt(4),
                        cancelled = q.getInt(5) != 0,
                        orderType = q.getString(6).orEmpty(),
                        source = q.getString(7).orEmpty(),
                        payment = q.getString(8).orEmpty(),
                        total = q.getDouble(9),
                        grossTotal = q.getDouble(10),
                        deliveryFee = q.getDouble(11),
                        tip = if (hasTip) q.getDouble(12) else 0.0,
                    ),
                )
            }

            val items = mutableListOf<OrderLine>()
            query(db, "SELECT order_id, item_id, name, qty, total FROM order_items")?.use { q ->
                while (q.moveToNext()) items.add(
                    OrderLine(q.getString(0).orEmpty(), q.getString(1).orEmpty(), q.getString(2).orEmpty(), q.getDouble(3), q.getDouble(4)),
                )
            }

            val purchases = mutableListOf<PurchaseFact>()
            query(db, "SELECT doc_id, location_id, date, total FROM purchases")?.use { q ->
                while (q.moveToNext()) purchases.add(
                    PurchaseFact(q.getString(0).orEmpty(), q.getString(1).orEmpty(), q.getString(2).orEmpty(), q.getDouble(3)),
                )
            }

            // This database has no table for the last list, so it stays empty.
            FinanceFacts(orders, items, purchases, emptyList())
        }
    }

    /** Runs a query, returning null instead of throwing when it fails. */
    private fun query(db: SQLiteDatabase, sql: String): Cursor? = try {
        db.rawQuery(sql, null)
    } catch (_: Throwable) {
        null
    }

    companion object
}
