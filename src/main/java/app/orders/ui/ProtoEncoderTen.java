/*
 * Declares a MessageSchema singleton whose class initializer prepares specs for fields 1 and 2 of
 * CashReport.
 */
package app.orders.ui;

import androidx.datastore.preferences.protobuf.O_2;
import encoding.MessageSchema;
import encoding.SchemaWriter;

public final class ProtoEncoderTen implements MessageSchema {
    /**
     * Shared, stateless instance; the class has no instance fields.
     */
    public static final ProtoEncoderTen INSTANCE = new ProtoEncoderTen();

    static {
        // Runs once: fields 1 and 2 each get a DEFAULT-encoded FieldSpec, passed with
        // CashReport.class through O_2.s and then O_2.B.
        Class<CashReport> clazz = CashReport.class;
        FieldEncoding fieldEncoding = FieldEncoding.DEFAULT;
        O_2.B(O_2.s(clazz, new FieldSpec(1, fieldEncoding)));
        FieldEncoding fieldEncoding2 = FieldEncoding.DEFAULT;
        O_2.B(O_2.s(clazz, new FieldSpec(2, fieldEncoding2)));
    }

    @Override
    public final void write(Object message, Object output) {
        SchemaWriter writer = (SchemaWriter) output;
        throw null;
    }
}
