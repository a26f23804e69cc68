// smithy-kotlin runtime-core's Url (served) under the library copy's name: a holder whose companion
// parses, so that compiled code can pass Url.Companion around.
package net

class Url private constructor(val url: aws.smithy.kotlin.runtime.net.url.Url) {
    override fun toString(): String = url.toString()

    companion object {
        fun parse(text: String): Url = Url(aws.smithy.kotlin.runtime.net.url.Url.parse(text))
    }
}
