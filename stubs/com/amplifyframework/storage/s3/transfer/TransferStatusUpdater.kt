// Shape-only stand-ins for Amplify S3's transfer bookkeeping (not served): TransferRecord,
// TransferListener and TransferStatusUpdater, whose minified static c(record, listener, state) tells a
// listener of a state change; nothing in the app transfers through Amplify.
package com.amplifyframework.storage.s3.transfer

import com.amplifyframework.storage.TransferState

open class TransferRecord(val id: Int)

fun interface TransferListener {
    fun onStateChanged(id: Int, state: TransferState)
}

object TransferStatusUpdater {
    @JvmStatic
    fun c(record: TransferRecord, listener: TransferListener, state: TransferState) =
        listener.onStateChanged(record.id, state)
}
