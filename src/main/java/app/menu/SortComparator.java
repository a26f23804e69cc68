/*
 * Comparator whose ordering rule is chosen by an integer kind fixed at construction. Each kind
 * casts both operands to one element type and passes one numeric key from each to K7_2.a.
 */
package app.menu;

import app.analytics.screen.K7_2;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // A null sortOrder is replaced by Integer.MAX_VALUE, so null versus 5 passes
                // MAX_VALUE and 5 to K7_2.a. The default branch treats CustomMenu the same way.
                Integer sortOrder = ((ItemGroup) first).sortOrder;
                int order = sortOrder != null ? sortOrder.intValue() : Integer.MAX_VALUE;
                Integer sortOrder2 = ((ItemGroup) second).sortOrder;
                return K7_2.a(order, sortOrder2 != null ? sortOrder2.intValue() : Integer.MAX_VALUE);
            case 1:
                // Kinds 1 to 3 are identical and pass second before first, the reverse of the
                // operand order used by every other kind.
                return K7_2.a(((Share) second).value, ((Share) first).value);
            case 2:
                return K7_2.a(((Share) second).value, ((Share) first).value);
            case 3:
                return K7_2.a(((Share) second).value, ((Share) first).value);
            case 4:
                return K7_2.a(((ResourceDraft) first).count, ((ResourceDraft) second).count);
            case 5:
                return K7_2.a(((DishSummary) first).getSortOrder(), ((DishSummary) second).getSortOrder());
            // Any kind other than 0 to 5 lands here. Objects of the wrong class for the kind throw
            // ClassCastException.
            default:
                Integer sortOrder3 = ((CustomMenu) first).sortOrder;
                int order2 = sortOrder3 != null ? sortOrder3.intValue() : Integer.MAX_VALUE;
                Integer sortOrder4 = ((CustomMenu) second).sortOrder;
                return K7_2.a(order2, sortOrder4 != null ? sortOrder4.intValue() : Integer.MAX_VALUE);
        }
    }
}
