/*
 * Declares a MessageSchema singleton whose class initializer prepares specs for fields 1 to 6 of
 * CashReport, all with FieldEncoding.DEFAULT.
 */
package app.orders.ui;

import androidx.datastore.preferences.protobuf.O_2;
import encoding.MessageSchema;
import encoding.SchemaWriter;

public final class ProtoEncoderFive implements MessageSchema {
    /**
     * Has no instance fields, so this one shared object carries no per-message state.
     */
    public static final ProtoEncoderFive INSTANCE = new ProtoEncoderFive();

    static {
        // Once per class initialization, each field number in ascending order gets a new
        // FieldSpec. The spec is handed with CashReport.class to O_2.s, and that result goes to
        // O_2.B; nothing is kept.
        Class<CashReport> clazz = CashReport.class;
        FieldEncoding fieldEncoding = FieldEncoding.DEFAULT;
        O_2.B(O_2.s(clazz, new FieldSpec(1, fieldEncoding)));
        FieldEncoding fieldEncoding2 = FieldEncoding.DEFAULT;
        O_2.B(O_2.s(clazz, new FieldSpec(2, fieldEncoding2)));
        FieldEncoding fieldEncoding3 = FieldEncoding.DEFAULT;
        O_2.B(O_2.s(clazz, new FieldSpec(3, fieldEncoding3)));
        FieldEncoding fieldEncoding4 = FieldEncoding.DEFAULT;
        O_2.B(O_2.s(clazz, new FieldSpec(4, fieldEncoding4)));
        FieldEncoding fieldEncoding5 = FieldEncoding.DEFAULT;
        O_2.B(O_2.s(clazz, new FieldSpec(5, fieldEncoding5)));
        FieldEncoding fieldEncoding6 = FieldEncoding.DEFAULT;
        O_2.B(O_2.s(clazz, new FieldSpec(6, fieldEncoding6)));
    }

    @Override
    public final void write(Object message, Object output) {
        SchemaWriter writer = (SchemaWriter) output;
        throw null;
    }
}
