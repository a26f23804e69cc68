// smithy-kotlin's CoroutineContext.telemetryProvider and traceSpan (telemetry, not served) in the package
// of app.orders.ui.LogUtils, which reads them unimported; see app/Telemetry.kt.
package app.orders.ui

import app.TelemetryProvider
import app.TraceSpan
import kotlin.coroutines.CoroutineContext

val CoroutineContext.telemetryProvider: TelemetryProvider get() = this[TelemetryProvider] ?: TelemetryProvider()

val CoroutineContext.traceSpan: TraceSpan? get() = this[TraceSpan]
