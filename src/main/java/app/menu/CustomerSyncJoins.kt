package app.menu

import app.remote.TaggedHolder
import java.io.File

// CustomerSyncTask's calls on its TaggedHolder (the view model's customer store, kind 4: the data
// facade and the cache folder), under the names TaggedHolder declares them.

/** The data facade the customer store was built with. */
internal val TaggedHolder.session: ApiService get() = primary as ApiService

/** [TaggedHolder.ungzipIfNeeded]: [file] unpacked into [target] when it is gzip, else [file]. */
internal fun TaggedHolder.decompressGzipTo(file: File, target: File): File = TaggedHolder.ungzipIfNeeded(this, file, target)

/** [TaggedHolder.loadCustomers]: the customers of the database [file] with their phones. */
internal fun TaggedHolder.readCustomers(file: File): List<CustomerEntry> = TaggedHolder.loadCustomers(this, file)
