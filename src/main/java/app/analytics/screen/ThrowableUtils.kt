/*
 * Adds and reads suppressed exceptions through the platform methods when SdkVersionHolder reports
 * no version or 19 and above. Otherwise it calls handles held in SuppressedMethodHolder.
 */
package app.analytics.screen

import app.remote.SdkVersionHolder
import app.remote.SuppressedMethodHolder

internal fun Throwable.addSuppressedException(exception: Throwable) {
    // A throwable is never added to itself, because addSuppressed rejects self-suppression.
    if (this !== exception) {
        if (SdkVersionHolder.sdkVersion == null || SdkVersionHolder.sdkVersion!! >= 19) {
            addSuppressed(exception)
        } else {
            SuppressedMethodHolder.addSuppressedMethod?.invoke(this, exception)
        }
    }
}

internal fun Exception.getSuppressedExceptions(): List<Throwable> {
    if (SdkVersionHolder.sdkVersion == null || SdkVersionHolder.sdkVersion!! >= 19) {
        return suppressed.asList()
    }
    // A null handle or a null result gives an empty list.
    @Suppress("UNCHECKED_CAST")
    val suppressed = SuppressedMethodHolder.getSuppressedMethod?.invoke(this) as Array<Throwable>?
    return suppressed?.asList() ?: emptyList()
}
