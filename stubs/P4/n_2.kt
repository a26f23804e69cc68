// Shape-only stand-in for smithy-kotlin's HttpClientEngineConfig under its minified name P4.n_2, the
// argument of net.garrobex.HttpEngineFactory.
package P4

open class n_2
