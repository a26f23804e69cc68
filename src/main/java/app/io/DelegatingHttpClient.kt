/*
 * Forwards every engine call (config, coroutine context, request execution and closing) to the
 * wrapped delegate, which is also passed to ClientWrapper.
 */
package app.io

import app.http.RealHttpRequest
import net.garrobex.HttpClientConfig
import net.garrobex.HttpClientEngine
import net.request.RequestBody
import net.wrapper.ClientWrapper
import kotlin.coroutines.CoroutineContext

/**
 * Delegates all calls to a wrapped [HttpClientEngine].
 */
class DelegatingHttpClient(
    val delegate: HttpClientEngine,
) : ClientWrapper(delegate), HttpClientEngine {

    override fun getConfig(): HttpClientConfig = delegate.config

    /**
     * Closing this wrapper also closes the delegate, so any other holder of it is affected.
     */
    override fun close() {
        delegate.close()
    }

    override val coroutineContext: CoroutineContext get() = delegate.coroutineContext

    /**
     * Request and body pass through unchanged.
     */
    override suspend fun execute(request: RealHttpRequest, body: RequestBody): Any? =
        delegate.execute(request, body)
}
