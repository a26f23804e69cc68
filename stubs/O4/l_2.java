// Shape-only stand-in for the smithy-kotlin engine setting that net.garrobex.SerializationConfig reads
// (minified O4.l_2); j5.o_2.b is its default.
package O4;

public class l_2 {
}
