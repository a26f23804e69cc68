// smithy-kotlin's mutableAttributes() and MutableAttributes.setIfValueNotNull (aws.smithy.kotlin:runtime-core,
// served) under the names app.orders.ui.CredentialsFactory imports (newMap, set).
package app.common

import aws.smithy.kotlin.runtime.collections.AttributeKey
import aws.smithy.kotlin.runtime.collections.MutableAttributes
import aws.smithy.kotlin.runtime.collections.mutableAttributes
import aws.smithy.kotlin.runtime.collections.setIfValueNotNull

fun newMap(): MutableAttributes = mutableAttributes()

/** Sets [key] to [value] unless the value is null. */
fun <T : Any> MutableAttributes.set(key: AttributeKey<T>, value: T?) = setIfValueNotNull(key, value)
