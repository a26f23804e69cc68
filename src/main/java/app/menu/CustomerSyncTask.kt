/*
 * Syncs the signed-in user's customers: posts an empty JSON body with the id token, downloads the
 * customers file, unpacks it with decompressGzipTo and reads it. An empty user id, or a failed
 * download, unpack or read, returns null.
 */
package app.menu

import app.remote.TaggedHolder
import java.io.File

class CustomerSyncTask(private val owner: TaggedHolder) {
    suspend operator fun invoke(): Any? {
        val sub = owner.session.auth.userId()
        if (sub.isEmpty()) return null
        val session = owner.session
        val token = session.idToken()
        session.postJson("https://api.sample.example/customers-sync", "{}", token)
        val raw = File(owner.secondary as File, "analytics/customers.raw")
        val ok = runCatching {
            owner.session.downloadTo(raw, "users/" + sub + "/customers/customers.db")
        }.isSuccess
        if (!ok) return null
        val gz = File(owner.secondary as File, "analytics/customers.db")
        val db = runCatching {
            owner.decompressGzipTo(raw, gz)
        }.getOrNull() ?: return null
        return runCatching { owner.readCustomers(db) }.getOrNull()
    }
}
