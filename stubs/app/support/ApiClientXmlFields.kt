// Stand-in for the merged app.messaging.ApiClient as serde-xml's lexer (buffer, source, pollRequest): which of its fields hold them is not known; shape-only (nothing in the app runs it), for app.support.Coordinator.
package app.support

import app.messaging.ApiClient

internal val ApiClient.buffer: Any get() = throw UnsupportedOperationException("xml lexer buffer")

internal val ApiClient.source: Any get() = throw UnsupportedOperationException("xml lexer source")

internal fun ApiClient.pollRequest(): events.XmlEvent? = throw UnsupportedOperationException("xml lexer")
