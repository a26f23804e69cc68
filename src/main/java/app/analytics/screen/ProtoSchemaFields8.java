/*
 * Schema object whose class initialization registers eight field descriptors for PaymentTotals,
 * tags 1 through 8, each paired with the same default serializer.
 */
package app.analytics.screen;

import androidx.appcompat.view.SupportMenuInflater$MenuState$$ExternalSyntheticThrowCCEIfNotNull0;
import androidx.datastore.preferences.protobuf.O_2;
import encoders.MessageSchema;
import encoders.SchemaWriter;

public final class ProtoSchemaFields8 implements MessageSchema {
    /**
     * Static initializers run in textual order, so this shared instance exists before the eight
     * registrations below. They all run once, when the class is initialized.
     */
    public static final ProtoSchemaFields8 INSTANCE = new ProtoSchemaFields8();

    static {
        // One field descriptor per protobuf tag.
        O_2.B(O_2.r(PaymentTotals.class, new FieldInfo(1, PaymentTotalsSerializer.DEFAULT)));
        // Tags rise by one per call, and each call builds its own FieldInfo, so the descriptors
        // differ only in tag number.
        O_2.B(O_2.r(PaymentTotals.class, new FieldInfo(2, PaymentTotalsSerializer.DEFAULT)));
        O_2.B(O_2.r(PaymentTotals.class, new FieldInfo(3, PaymentTotalsSerializer.DEFAULT)));
        O_2.B(O_2.r(PaymentTotals.class, new FieldInfo(4, PaymentTotalsSerializer.DEFAULT)));
        O_2.B(O_2.r(PaymentTotals.class, new FieldInfo(5, PaymentTotalsSerializer.DEFAULT)));
        // The pattern continues unchanged through the later tags: the same class and the same
        // serializer, with the number one higher each time.
        O_2.B(O_2.r(PaymentTotals.class, new FieldInfo(6, PaymentTotalsSerializer.DEFAULT)));
        O_2.B(O_2.r(PaymentTotals.class, new FieldInfo(7, PaymentTotalsSerializer.DEFAULT)));
        // Last registration, tag 8. All eight calls share PaymentTotalsSerializer.DEFAULT.
        O_2.B(O_2.r(PaymentTotals.class, new FieldInfo(8, PaymentTotalsSerializer.DEFAULT)));
    }

    @Override
    public final void apply(Object obj, Object obj2) {
        SupportMenuInflater$MenuState$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        SchemaWriter schemaWriter = (SchemaWriter) obj2;
        throw null;
    }
}
