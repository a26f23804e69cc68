// Shape-only stand-in for the holder j5.o_2 of the default engine setting (b) that
// net.garrobex.SerializationConfig falls back to.
package j5;

public final class o_2 {
    public static final O4.l_2 b = new O4.l_2();

    private o_2() {
    }
}
