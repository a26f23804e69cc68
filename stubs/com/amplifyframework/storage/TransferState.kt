// Stand-in for Amplify storage's TransferState (not served): the states of a transfer.
package com.amplifyframework.storage

enum class TransferState {
    WAITING, IN_PROGRESS, PAUSED, RESUMED_WAITING, COMPLETED, CANCELED, FAILED, WAITING_FOR_NETWORK,
    PART_COMPLETED, PENDING_CANCEL, PENDING_PAUSE, PENDING_NETWORK_DISCONNECT, UNKNOWN,
}
