// Shape-only stand-ins for smithy-kotlin's middleware step and interceptor point under the names that
// the compiled frames of app.credentials and app.flow hold.
package segment.dispatch

interface DispatchStep

interface DispatchPoint
