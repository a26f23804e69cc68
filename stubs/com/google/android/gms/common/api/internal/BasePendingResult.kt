// Stand-in for Google Play services' BasePendingResult (play-services-base); d = forceFailureUnlessReady.
package com.google.android.gms.common.api.internal

import com.google.android.gms.common.api.Status

abstract class BasePendingResult<R> {
    @JvmField
    var failure: Status? = null

    fun d(status: Status) {
        if (failure == null) failure = status
    }
}
