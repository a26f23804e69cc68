package app.useragent

import u4.a_2

/**
 * Holds custom extras to include in the user agent.
 */
class UserAgentExtras(
    extras: Map<String, String> = emptyMap(),
    typedExtras: List<Any> = emptyList(),
) {

    /**
     * Extra key/value pairs.
     */
    val extras: MutableMap<String, String> = extras.toMutableMap()

    /**
     * Extra typed values.
     */
    val typedExtras: MutableList<Any> = typedExtras.toMutableList()

    /**
     * Puts the [value] in the extras under the specified [key].
     */
    fun put(key: String, value: String) {
        // Replaces any earlier value stored under the same key.
        extras[key] = value
    }

    companion object {
        /**
         * The string is the key's name; one shared instance lets every reader find the same
         * extras.
         */
        val ContextKey = a_2<UserAgentExtras>("CustomUserAgentMetadata")
    }
}
