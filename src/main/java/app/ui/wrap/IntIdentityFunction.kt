/*
 * Turns a Number argument into an Int by casting and calling toInt, and both testMode branches do
 * exactly the same thing. The two shared instances differ only in their testMode.
 */
package app.ui.wrap

import kotlin.jvm.internal.Lambda

// Returns the Int value of its numeric argument
class IntIdentityFunction(arity: Int, @JvmField val testMode: Int) : Lambda<Int>(arity), Function1<Any?, Int> {

    override fun invoke(p1: Any?): Int = when (testMode) {
        // A non-Number argument, null included, makes the cast throw. A Double of 3.9 gives 3,
        // because toInt cuts off the fraction.
        0 -> (p1 as Number).toInt()
        else -> (p1 as Number).toInt()
    }

    companion object {
        @JvmField
        val IDENTITY_FIRST_FUN = IntIdentityFunction(1, 0)

        @JvmField
        val IDENTITY_SECOND_FUN = IntIdentityFunction(1, 1)
    }
}
