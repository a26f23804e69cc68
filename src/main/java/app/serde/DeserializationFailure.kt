package app.serde

import kotlinx.serialization.SerializationException

/** A failed read of one value: a [SerializationException] with [message] caused by [cause]. */
fun <T> deserializationFailure(message: String, cause: Throwable): Result<T> =
    Result.failure(SerializationException(message, cause))
