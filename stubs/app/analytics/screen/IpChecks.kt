// AWS SDK Kotlin's endpoint function isValidHostLabel(value, allowSubDomains) (aws-endpoint, not
// served), on smithy runtime-core's served hostname check.
package app.analytics.screen

import aws.smithy.kotlin.runtime.net.isValidHostname

object IpChecks {
    fun isValid(value: String, allowSubDomains: Boolean): Boolean =
        if (allowSubDomains) value.split('.').all { it.isValidHostname() } else value.isValidHostname()
}
