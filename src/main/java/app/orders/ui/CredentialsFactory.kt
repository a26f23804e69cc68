/*
 * Builds Credentials through CredentialsBuilder, passing the key, secret, token and expiration
 * straight through and packing the optional region and account id into extra attributes.
 */
package app.orders.ui

import app.attributes.EmptyAttributes
import app.common.newMap
import app.common.set
import app.remote.AccountKeys
import app.remote.Credentials
import app.remote.CredentialsBuilder
import app.remote.RegionKeys
import app.remote.Timestamp

fun createCredentials(
    accessKeyId: String,
    secretAccessKey: String,
    sessionToken: String? = null,
    expiration: Timestamp? = null,
    region: String? = null,
    accountId: String? = null,
): Credentials = CredentialsBuilder.build(
    accessKeyId = accessKeyId,
    secretAccessKey = secretAccessKey,
    sessionToken = sessionToken,
    expiration = expiration,
    extra =
        if (region == null && accountId == null) {
            // With neither region nor accountId given, the shared EmptyAttributes is used and no
            // map is allocated.
            EmptyAttributes
        } else {
            // If only one value is given, both set calls still run, so the absent one is passed as
            // null.
            newMap().apply {
                set(RegionKeys.region, region)
                set(AccountKeys.account, accountId)
            }
        },
)
