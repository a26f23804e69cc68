package app.analytics.screen

fun p0.A0_2.advanceToIndex(
    consumer: p0.d_2,
    index: Int,
) {
    // Leaves enclosing groups until [index] falls inside the current one.
    while (true) {
        val current = t
        // The root group (t == 0) also accepts index 0; any other group needs index strictly
        // between t and s.
        if (index > current && index < s || current == 0 && index == 0) {
            return
        }
        F()
        if (
            p0.q_2.l(
                b,
                o(t),
            )
        ) {
            // The consumer is notified only when this check holds, before i() leaves the group.
            consumer.h()
        }
        i()
    }
}

/**
 * This adds [value] under [key].
 */
fun H9.D_2.putBoolean(
    key: String,
    value: Boolean?,
) {
    b(H9.n_2.a(value), key)
}

/**
 * This adds [value] under [key].
 */
fun H9.D_2.putNumber(
    key: String,
    value: Number?,
) {
    b(H9.n_2.b(value), key)
}

/**
 * This adds [value] under [key].
 */
fun H9.D_2.putString(
    key: String,
    value: String?,
) {
    b(H9.n_2.c(value), key)
}

inline fun H9.D_2.putObject(
    key: String,
    builderAction: H9.D_2.() -> Unit,
) {
    // The nested object is fully built before it is added under key.
    b(H9.D_2().apply(builderAction).a(), key)
}
