// Shape-only stand-in for smithy-kotlin's Url under its minified name P4.n_2 (an engine's endpoint), the
// argument of net.garrobex.HttpEngineFactory.
package P4

open class n_2
