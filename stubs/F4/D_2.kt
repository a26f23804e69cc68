// Shape-only stand-in for smithy-kotlin's OperationTelemetryInterceptor (http-client, not served) under
// the minified name F4.D_2: records an operation's metrics under its service and method names.
package F4

class D_2(@JvmField val a: H4.z_2, @JvmField val b: String, @JvmField val c: String)
