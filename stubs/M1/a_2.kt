// Stand-in for the minified M1.a_2: androidx.core's Consumer.
package M1

fun interface a_2 {
    fun accept(value: Any?)
}
