// Stand-ins for smithy-kotlin's telemetry provider parts under the names app.components (a copy of its
// no-op TelemetryProvider) uses: the tracer (app.auth), meter (app.data), context manager (app.cache),
// and logger provider (app.session, app.log), each with its no-op instance.
package app.auth

interface AuthComponent

object AuthComponents : AuthComponent
