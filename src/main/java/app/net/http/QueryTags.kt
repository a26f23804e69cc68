package app.net.http

import app.tagged.TaggedWrapper

/**
 * BranchingFunction's kind 1 adds query values to a builder it names TaggedWrapper; in this build
 * that name is the Context VoiceController reports through, which holds no query parameters.
 */
@Suppress("UnusedReceiverParameter")
fun TaggedWrapper.appendTag(key: String, value: String): Unit =
    throw UnsupportedOperationException("no query parameters on a Context ($key=$value)")
