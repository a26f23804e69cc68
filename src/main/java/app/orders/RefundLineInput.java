/*
 * Immutable refund line that pairs a line index with a double quantity, with value-based equals,
 * hashCode and toString. Its only constructor takes a presence mask and reports input that lacks
 * either field through the serializer's missing-field path.
 */
package app.orders;

import app.serialization.InternalSerializers;

import com.lanmevia.orders.RefundLineInput$Companion;

public final class RefundLineInput {
    public static final RefundLineInput$Companion Companion = new RefundLineInput$Companion();
    public final int index;
    public final double quantity;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefundLineInput)) {
            return false;
        }
        RefundLineInput refundLineInput = (RefundLineInput) other;
        if (this.index != refundLineInput.index) {
            return false;
        }
        // Double.compare makes NaN quantities equal and separates 0.0 from -0.0, matching how
        // Double.hashCode hashes them.
        return Double.compare(this.quantity, refundLineInput.quantity) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.quantity) + (Integer.hashCode(this.index) * 31);
    }

    @Override
    public final String toString() {
        return "RefundLineInput(idx=" + this.index + ", qty=" + this.quantity + ")";
    }

    // Both fields are required: mask must have bits 1 and 2 set.
    public RefundLineInput(int mask, int index, double quantity) {
        // mask & 3 isolates both presence bits: mask 1 gives 1 and is reported through
        // missingField, while mask 7 gives 3 and passes, so extra bits are ignored.
        if (3 != (mask & 3)) {
            InternalSerializers.missingField(mask, 3, RefundLineInputSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.index = index;
        this.quantity = quantity;
    }
}
