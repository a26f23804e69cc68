package com.amplifyframework.storage.s3.utils

import s8.Gson

/**
 * Provides functionality to serialize / deserialize a JSON object.
 */
object JsonUtils {

    /**
     * A new Gson instance is built on every call, so no state is shared between calls.
     */
    fun jsonToMap(input: String): Map<*, *> = Gson().fromJson(input, Map::class.java)

    fun mapToString(input: MutableMap<String, String>): String = Gson().toJson(input)
}
