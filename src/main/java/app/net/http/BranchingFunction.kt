/*
 * Dispatches a two-argument call to one of several bodies picked by the integer code, and each
 * body casts both arguments and the stored object to the types it needs. Codes 0, 1, 2 and 5 copy
 * a key with its values into a request builder's headers, a tagged wrapper, a text buffer or a
 * headers map. Code 3 hands a file name and URL to the storage plugin, 4 tries parser alternatives
 * in turn and 6 builds an environment setting. Any other code checks one coroutine context element
 * against a stored context and returns an updated count.
 */
package app.net.http

import app.http.HttpRequestBuilder
import app.tagged.TaggedWrapper
import com.amplifyframework.storage.s3.AWSS3StoragePlugin
import collections.HeadersMap
import config.EnvironmentSetting
import io.TextBuffer
import parsing.ParseException
import parsing.ParseResult
import kotlin.coroutines.CoroutineContext
import x9.v_2
import y9.q_2
import t9.b0_2
import t9.i0_2
import t9.j_2
import t9.t_2

/** Two-argument function whose body is chosen by [function]; [value] is the object the body works on. */
class BranchingFunction(
    @JvmField val function: Int,
    @JvmField val value: Any?
) : (Any?, Any?) -> Any? {

    override fun invoke(a: Any?, b: Any?): Any? =
        when (function) {
            0 -> {
                // adds only the values that are not yet stored under the key
                val (key, values) = a as String to b as List<String>
                val headers = (value as HttpRequestBuilder).headers
                val existing = headers.values[key]?.toSet() ?: emptySet()
                // For example, with stored values [a] and incoming values [a, b], only b is
                // appended.
                headers.appendAll(key, values.filterNot(existing::contains))
                Unit
            }

            1 -> {
                val (key, values) = a as String to b as List<String>
                val queryParam = value as TaggedWrapper
                values.forEach { queryParam.appendTag(key, it) }
            }

            2 -> {
                val (key, values) = a as String to b as List<*>
                val joinToString =
                    values.joinToString(";", "$key: ", "\r\n")
                (value as TextBuffer).append(joinToString, 0, joinToString.length)
                Unit
            }

            3 -> {
                val awss3StoragePlugin = value as AWSS3StoragePlugin
                val (fileName, url) = a as String to b as String
                AWSS3StoragePlugin.c(awss3StoragePlugin, fileName, url)
            }

            4 -> {
                // tries each alternative until one does not fail
                val functions = value as Array<(Any?, Any?) -> Any?>
                val (input, pos) = a as String to b as Int
                var result: ParseResult? = null
                for (parser in functions) {
                    try {
                        // An alternative that returns, even with null, ends the loop; only a
                        // ParseException moves on to the next one.
                        result = parser(input, pos) as ParseResult?
                    } catch (e: ParseException) {
                        continue
                    }
                    break
                }
                // A null result, from a null return or an empty array, becomes a ParseException at
                // the starting position.
                result ?: throw ParseException(pos, input, "no alternatives matched")
            }

            5 -> {
                val (key, values) = a as String to b as List<String>
                (value as HeadersMap).appendAll(key, values)
                Unit
            }

            6 -> {
                val block = value as (String) -> String?
                val (systemKey, envKey) = a as String to b as String
                EnvironmentSetting(block, systemKey, envKey, null)
            }

            else -> {
                val index = a as Int
                val element = b as CoroutineContext.Element
                val key = element.key
                val collectElement = (value as v_2).L[key]
                if (key === t_2.L) {
                    val collectJob = collectElement as b0_2?
                    // walks up through scope coroutines to the job that emitted
                    var emissionParent: b0_2? = element as b0_2
                    while (emissionParent != null && emissionParent !== collectJob && emissionParent is q_2) {
                        emissionParent = (i0_2.L.get(emissionParent) as j_2?)?.parent
                    }
                    // The walk must end exactly at the element stored under the same key, with
                    // both being null also counting as a match; otherwise the emission is
                    // rejected.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            (""
                                    + "Flow invariant is violated:\n"
                                    + "\t\tEmission from another coroutine is detected.\n"
                                    + "\t\tChild of $emissionParent, expected child of $collectJob.\n"
                                    + "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n"
                                    + "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                                    ).toString()
                        )
                    }
                    // The element is counted only when the stored context had one under that key.
                    if (collectJob != null) index + 1 else index
                } else {
                    // Int.MIN_VALUE marks a mismatch, while a match increments the count, so 2
                    // becomes 3.
                    if (element !== collectElement) Int.MIN_VALUE else index + 1
                }
            }
        }
}
