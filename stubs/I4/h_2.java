// Shape-only stand-in for the smithy-kotlin request type under its minified name I4.h_2 that
// net.garrobex.HttpClientEngine's round trip takes.
package I4;

public interface h_2 {
}
