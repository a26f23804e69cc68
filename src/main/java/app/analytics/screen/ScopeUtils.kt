package app.analytics.screen

import app.remote.RequestBody
import app.useragent.UserAgentExtras
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

/**
 * Returns the [UserAgentExtras] attached to the given [RequestBody], creating and attaching a new
 * instance if necessary.
 */
fun RequestBody.getOrCreateExtension(): UserAgentExtras {
  val extensions = this.attributes
  // The new instance is stored on the attributes, so later calls on the same body return the same
  // object.
  return extensions.getOrNull(UserAgentExtras) ?: UserAgentExtras().also {
    extensions[UserAgentExtras] = it
  }
}

/*
 * Creates a [ScopeHolder] whose next step runs [block] with the holder as both receiver and completion.
 */
fun launchScope(block: suspend ScopeHolder.() -> Unit): ScopeHolder =
  ScopeHolder().apply {
    // The coroutine is created unintercepted and not started; it runs only when nextStep is
    // resumed, and the holder also receives its completion.
    nextStep = block.createCoroutineUnintercepted(this, this)
  }
