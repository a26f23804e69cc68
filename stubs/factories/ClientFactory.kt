// Stand-in for the renamed client-engine factory interface that app.typefaces.TypefaceHelper implements.
package factories

import client.ClientConfigBuilder

interface ClientFactory {
    fun createClient(block: (ClientConfigBuilder) -> Unit): Any
}
