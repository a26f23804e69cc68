// Stand-in for smithy-kotlin's client Endpoint (http-client, not served): uri, headers, attributes.
package endpoints

import aws.smithy.kotlin.runtime.collections.Attributes
import net.Url

class Endpoint(val uri: Url, val headers: Any? = null, val attributes: Attributes? = null)
