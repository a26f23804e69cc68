/*
 * Picks one callable over a fixed string value by kind. Kinds 0 to 12 write value into the builder
 * passed in. Kind 13 and every unlisted kind compare the argument with value and return a Boolean;
 * for example, Pair("id", x) matches when value is "id".
 */
package app.client

import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/**
 * Single-argument lambdas over [value], selected by [kind].
 */
internal class ParamSetter(
    private val value: String,
    private val kind: Int,
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (p1 as JsonObjectBuilder).put("REFRESH_TOKEN", value)
            Unit
        }
        1 -> {
            // Kinds 1 to 12 all cast p1 to b1.k. Some kinds have identical bodies: 3, 6 and 11; 5
            // and 8; 7 and 9; 2 and 4.
            val builder = p1 as b1.k
            b1.r_2.t.a(builder, value)
        }
        2 -> { b1.t_2.d(p1 as b1.k, value) }
        3 -> {
            val builder = p1 as b1.k
            b1.r_2.d.a(builder, value)
        }
        4 -> { b1.t_2.d(p1 as b1.k, value) }
        5 -> {
            val builder = p1 as b1.k
            b1.t_2.e(builder)
            b1.t_2.d(builder, value)
        }
        6 -> {
            val builder = p1 as b1.k
            b1.r_2.d.a(builder, value)
        }
        7 -> {
            val builder = p1 as b1.k
            b1.t_2.g(builder, d1.f_2(value))
            b1.t_2.f(builder, 0)
        }
        8 -> {
            val builder = p1 as b1.k
            b1.t_2.e(builder)
            b1.t_2.d(builder, value)
        }
        9 -> {
            val builder = p1 as b1.k
            b1.t_2.g(builder, d1.f_2(value))
            b1.t_2.f(builder, 0)
        }
        10 -> {
            val builder = p1 as b1.k
            b1.t_2.d(builder, value)
            b1.t_2.f(builder, 5)
        }
        11 -> {
            val builder = p1 as b1.k
            b1.r_2.d.a(builder, value)
        }
        12 -> {
            val builder = p1 as b1.k
            builder.n(b1.r_2.D, value)
        }
        13 -> { (p1 as String) == value }
        else -> { (p1 as Pair<*, *>).first == value }
    }
}
