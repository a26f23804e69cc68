/*
 * Declares a MessageSchema singleton whose class initializer prepares a field spec, number 1, for
 * CashReport.
 */
package app.orders.ui;

import androidx.datastore.preferences.protobuf.O_2;
import encoding.MessageSchema;
import encoding.SchemaWriter;

public final class ProtoEncoderEight implements MessageSchema {
    public static final ProtoEncoderEight INSTANCE = new ProtoEncoderEight();

    static {
        // Runs once at class initialization: field 1 with FieldEncoding.DEFAULT goes through O_2.s
        // along with CashReport.class, and the result then goes to O_2.B; neither result is kept.
        Class<CashReport> clazz = CashReport.class;
        FieldEncoding fieldEncoding = FieldEncoding.DEFAULT;
        O_2.B(O_2.s(clazz, new FieldSpec(1, fieldEncoding)));
    }

    @Override
    public final void write(Object message, Object output) {
        SchemaWriter writer = (SchemaWriter) output;
        throw null;
    }
}
