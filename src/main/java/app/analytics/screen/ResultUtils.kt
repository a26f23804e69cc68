/*
 * Wraps throwables in Failure and rethrows a Failure's exception; other values pass silently.
 */
package app.analytics.screen

import app.core.Failure

internal fun createFailure(exception: Throwable): Failure = Failure(exception)
    internal fun throwOnFailure(result: Any?) {
        if (result is Failure) throw result.exception
    }
