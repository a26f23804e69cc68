/*
 * Immutable value of a count and a double total, with value-based equals, hashCode and toString.
 */
package app.orders;

import com.lanmevia.orders.MethodAgg$Companion;

public final class MethodAgg {
    public static final MethodAgg$Companion Companion = new MethodAgg$Companion();
    public final int count;
    public final double total;

    public MethodAgg() {
        this.count = 0;
        this.total = 0.0d;
    }

    // Each bit of mask marks the matching field as present; absent fields take their defaults.
    public MethodAgg(int mask, int count, double total) {
        // Bit 1 keeps count and bit 2 keeps total; for example, mask 1 with count 4 and total 9.5
        // yields count 4 and total 0.0.
        this.count = (mask & 1) == 0 ? 0 : count;
        this.total = (mask & 2) == 0 ? 0.0d : total;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MethodAgg)) {
            return false;
        }
        MethodAgg methodAgg = (MethodAgg) other;
        if (this.count != methodAgg.count) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with hashCode.
        return Double.compare(this.total, methodAgg.total) == 0;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * count plus the hash of total, so count 1 with total 0.0 gives 31.
        return Double.hashCode(this.total) + (Integer.hashCode(this.count) * 31);
    }

    @Override
    public final String toString() {
        return "MethodAgg(count=" + this.count + ", total=" + this.total + ")";
    }
}
