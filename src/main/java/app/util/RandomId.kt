package app.util

import app.salon.SalonUtils

/** A random id of [length] digits and capital letters: [SalonUtils.generateCode]. */
fun randomId(length: Int): String = SalonUtils.generateCode(length)
