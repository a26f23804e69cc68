/*
 * Immutable set of three requirement flags, photo, note and subtasks, with value equality. The
 * constructor keeps each flag only when its bit is present in the mask. equals, hashCode and
 * toString each cover all three flags.
 */
package app.menu;

import com.lanmevia.admin.data.ShiftDoneRule$Companion;

import app.remote.ComposeRuntime;

import j3.StringBuilders;

public final class ShiftDoneRule {
    public static final ShiftDoneRule$Companion Companion = new ShiftDoneRule$Companion();
    public final boolean note;
    public final boolean photo;
    public final boolean subtasks;

    // Bits of the mask mark which of the values were supplied; missing ones default to false.
    public ShiftDoneRule(int mask, boolean photo, boolean note, boolean subtasks) {
        // Bit 1 guards photo, bit 2 guards note and bit 4 guards subtasks. Mask 5 takes photo and
        // subtasks from the arguments and leaves note false even if true was passed; bits above 4
        // are ignored.
        if ((mask & 1) == 0) {
            this.photo = false;
        } else {
            this.photo = photo;
        }
        if ((mask & 2) == 0) {
            this.note = false;
        } else {
            this.note = note;
        }
        if ((mask & 4) == 0) {
            this.subtasks = false;
        } else {
            this.subtasks = subtasks;
        }
    }

    /**
     * Returns false for null or any other type. Otherwise it compares photo, note and subtasks in
     * that order and stops at the first difference.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShiftDoneRule)) {
            return false;
        }
        ShiftDoneRule shiftDoneRule = (ShiftDoneRule) obj;
        if (this.photo != shiftDoneRule.photo) {
            return false;
        }
        if (this.note != shiftDoneRule.note) {
            return false;
        }
        return this.subtasks == shiftDoneRule.subtasks;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.subtasks) + ComposeRuntime.e(Boolean.hashCode(this.photo) * 31, 31, this.note);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ShiftDoneRule(photo=");
        sb.append(this.photo);
        sb.append(", note=");
        sb.append(this.note);
        sb.append(", subtasks=");
        return StringBuilders.o(sb, this.subtasks, ")");
    }
}
