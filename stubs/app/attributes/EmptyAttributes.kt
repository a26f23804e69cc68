// smithy-kotlin's emptyAttributes() (aws.smithy.kotlin:runtime-core, served) under the name
// app.orders.ui.CredentialsFactory (a copy of smithy's Credentials factory) reads.
package app.attributes

import aws.smithy.kotlin.runtime.collections.Attributes
import aws.smithy.kotlin.runtime.collections.emptyAttributes

val EmptyAttributes: Attributes = emptyAttributes()
