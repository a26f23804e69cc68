// Gives the copied socket listener (PathBuilder) the client's launch scope under the name it reads.
package app.work.impl

import app.orders.RealtimeClient
import kotlinx.coroutines.CoroutineScope

internal val RealtimeClient.scope: CoroutineScope get() = launchScope
