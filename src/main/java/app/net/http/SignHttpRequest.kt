/*
 * Bundles a request builder with the identity and attributes used to sign it.
 */
package app.net.http

import app.http.HttpRequestBuilder
import auth.Identity
import util.Attributes

public data class SignHttpRequest(
    @JvmField
    public val httpRequest: HttpRequestBuilder,
    @JvmField
    public val identity: Identity,
    @JvmField
    public val signingAttributes: Attributes
)
