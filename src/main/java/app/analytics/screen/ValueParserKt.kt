/*
 * Each function converts a successful string Result into a typed value. Parse exceptions become
 * failures, and existing failures pass through unchanged.
 */
package app.analytics.screen

fun Result<String>.parseBooleanOrError(): Result<Boolean> {
    // toBoolean never throws; only "true", in any letter case, gives true.
    return mapCatching { it.toBoolean() }
}

fun Result<String>.parseIntOrError(): Result<Int> {
    return mapCatching { it.toInt() }
}

fun Result<String>.parseDateOrError(fmt: i5.B_2) = mapCatching { s ->
    when (fmt) {
        // Four ISO variants share one parser. Unlisted formats throw inside mapCatching and so
        // produce a failure.
        i5.B_2.ISO_8601_CONDENSED,
        i5.B_2.ISO_8601_CONDENSED_DATE,
        i5.B_2.ISO_8601_FULL,
        i5.B_2.ISO_8601 -> {
            F8.b_2.r(s)
        }

        i5.B_2.RFC_5322 -> {
            F8.b_2.s(s)
        }

        i5.B_2.EPOCH_SECONDS -> {
            F8.b_2.q(s)
        }

        else -> throw H2.c_2(0)
    }
}
