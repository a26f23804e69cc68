package app.analytics.screen

import app.useragent.UserAgentExtras
import aws.smithy.kotlin.runtime.collections.AttributeKey
import aws.smithy.kotlin.runtime.collections.Attributes
import aws.smithy.kotlin.runtime.collections.MutableAttributes

// ScopeUtils.kt names the class UserAgentExtras itself as the attributes key; it stands for
// the key named by UserAgentExtras.ContextKey.
private val extrasKey = AttributeKey<UserAgentExtras>(UserAgentExtras.ContextKey.name)

/**
 * The companion is only a selector. Both the getter and the setter use the one key built from
 * ContextKey.name, so a set value is found by getOrNull.
 */
fun Attributes.getOrNull(key: UserAgentExtras.Companion): UserAgentExtras? = getOrNull(extrasKey)

operator fun MutableAttributes.set(key: UserAgentExtras.Companion, value: UserAgentExtras) =
    set(extrasKey, value)
