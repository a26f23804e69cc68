package app.menu

import app.adapters.KindTaggedHolder

/** The current UTC time as ISO-8601 text, asked of a signal writer (the holder's companion utcTimestamp). */
internal fun KindTaggedHolder.utcTimestamp(): String = KindTaggedHolder.utcTimestamp()
