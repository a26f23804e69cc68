/*
 * Declares a MessageSchema singleton; its class initializer prepares CashReport field specs
 * numbered 1 to 3.
 */
package app.orders.ui;

import androidx.datastore.preferences.protobuf.O_2;
import encoding.MessageSchema;
import encoding.SchemaWriter;

public final class ProtoEncoderNine implements MessageSchema {
    /**
     * Shared instance, with no fields to carry between messages.
     */
    public static final ProtoEncoderNine INSTANCE = new ProtoEncoderNine();

    static {
        // Runs on first class use: fields 1, 2 and 3 each get a DEFAULT-encoded FieldSpec, which
        // is handed with CashReport.class to O_2.s and from there to O_2.B.
        Class<CashReport> clazz = CashReport.class;
        FieldEncoding fieldEncoding = FieldEncoding.DEFAULT;
        O_2.B(O_2.s(clazz, new FieldSpec(1, fieldEncoding)));
        FieldEncoding fieldEncoding2 = FieldEncoding.DEFAULT;
        O_2.B(O_2.s(clazz, new FieldSpec(2, fieldEncoding2)));
        FieldEncoding fieldEncoding3 = FieldEncoding.DEFAULT;
        O_2.B(O_2.s(clazz, new FieldSpec(3, fieldEncoding3)));
    }

    @Override
    public final void write(Object message, Object output) {
        SchemaWriter writer = (SchemaWriter) output;
        throw null;
    }
}
