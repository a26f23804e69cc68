/*
 * Finds Throwable's addSuppressed(Throwable) and getSuppressed methods once, by reflection, when
 * the object is initialized. Each field holds null if no match is found.
 */
package util.exception

import java.lang.reflect.Method

object SuppressedMethodHolder {
    @JvmField
    val addSuppressedMethod: Method?

    @JvmField
    val getSuppressedMethod: Method?

    init {
        val methods = Throwable::class.java.methods
        var found: Method? = null
        for (method in methods) {
            if (method.name == "addSuppressed") {
                val parameterTypes = method.parameterTypes
                // Only a one-parameter overload whose type is exactly Throwable matches; any other
                // arity compares null and is skipped.
                if ((if (parameterTypes.size == 1) parameterTypes[0] else null) == Throwable::class.java) {
                    found = method
                    break
                }
            }
        }
        addSuppressedMethod = found

        var getter: Method? = null
        for (method in methods) {
            // This match uses the name alone, and the first method found wins.
            if (method.name == "getSuppressed") {
                getter = method
                break
            }
        }
        getSuppressedMethod = getter
    }
}
