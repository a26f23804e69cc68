// Shape-only stand-in for smithy-kotlin's ExecutionContext under its minified name Q4.a_2 (the context
// that net.garrobex.HttpClientEngine's round trip takes).
package Q4;

public interface a_2 {
}
