package app.remote

/** The reflective Throwable handles live in util.exception; callers import them under this package. */
typealias SuppressedMethodHolder = util.exception.SuppressedMethodHolder
