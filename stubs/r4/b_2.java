// Shape-only stand-in for the holder r4.b_2 of the settings key (a) that net.garrobex.SerializationConfig reads.
package r4;

public final class b_2 {
    public static final w4.a_2 a = new w4.a_2();

    private b_2() {
    }
}
