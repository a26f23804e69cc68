package app.menu

/**
 * The receipts reader under the name ExportFileContinuation (the saved frame of its fetchRefunds:
 * the location's file name and local file) names it: [FileStore], which does the work.
 */
class SalesDatabaseReader(val files: FileStore) {
    companion object {
        /** [reader]'s refunds of location [locId] ([FileStore.fetchRefunds]), as a static with the owner first. */
        @JvmStatic
        suspend fun fetchRefunds(reader: SalesDatabaseReader, userId: String, locId: String): List<RefundFact> =
            reader.files.fetchRefunds(userId, locId)
    }
}
