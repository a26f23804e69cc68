/*
 * Immutable set of role permissions: a maximum discount percentage and three boolean rights, with
 * value-based equals, hashCode and toString and a static accessor for its serializer. Its
 * constructor takes a presence mask, so any field not flagged keeps its default of 0.0 or false.
 */
package app.orders;

import app.remote.ComposeRuntime;

import com.lanmevia.orders.RolePermissions$Companion;

public final class RolePermissions {
    public static final RolePermissions$Companion Companion = new RolePermissions$Companion();
    public final boolean canApprove;
    public final boolean canRefundWithoutReceipt;
    public final boolean canVoid;
    public final double maxDiscountPercent;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RolePermissions)) {
            return false;
        }
        RolePermissions rolePermissions = (RolePermissions) other;
        // The discount is compared first with Double.compare, so NaN equals NaN and 0.0 differs
        // from -0.0; the three flags follow with plain ==.
        if (Double.compare(this.maxDiscountPercent, rolePermissions.maxDiscountPercent) != 0) {
            return false;
        }
        if (this.canVoid != rolePermissions.canVoid) {
            return false;
        }
        if (this.canRefundWithoutReceipt != rolePermissions.canRefundWithoutReceipt) {
            return false;
        }
        return this.canApprove == rolePermissions.canApprove;
    }

    @Override
    public final int hashCode() {
        // Starts from Double.hashCode(maxDiscountPercent) * 31, folds in canVoid and then
        // canRefundWithoutReceipt through combineHash with 31, and adds
        // Boolean.hashCode(canApprove) last.
        return Boolean.hashCode(this.canApprove) + ComposeRuntime.combineHash(ComposeRuntime.combineHash(Double.hashCode(this.maxDiscountPercent) * 31, 31, this.canVoid), 31, this.canRefundWithoutReceipt);
    }

    @Override
    public final String toString() {
        return "RolePermissions(maxDiscountPercent=" + this.maxDiscountPercent + ", canVoid=" + this.canVoid + ", canRefundWithoutReceipt=" + this.canRefundWithoutReceipt + ", canApprove=" + this.canApprove + ")";
    }

    /** The serializer, RolePermissionsSerializer (what Kotlin callers reach as RolePermissions.serializer()). */
    public static kotlinx.serialization.KSerializer<RolePermissions> serializer() {
        return RolePermissionsSerializer.INSTANCE;
    }

    // Each bit of mask marks the matching field as present; absent fields take their defaults.
    public RolePermissions(int mask, double maxDiscountPercent, boolean canVoid, boolean canRefundWithoutReceipt, boolean canApprove) {
        // Bits 1, 2, 4 and 8 guard maxDiscountPercent, canVoid, canRefundWithoutReceipt and
        // canApprove in turn; mask 5 keeps the discount and canRefundWithoutReceipt but forces
        // canVoid and canApprove to false.
        this.maxDiscountPercent = (mask & 1) == 0 ? 0.0d : maxDiscountPercent;
        this.canVoid = (mask & 2) == 0 ? false : canVoid;
        this.canRefundWithoutReceipt = (mask & 4) == 0 ? false : canRefundWithoutReceipt;
        this.canApprove = (mask & 8) == 0 ? false : canApprove;
    }
}
