/*
 * Schema object whose class initialization registers fourteen field descriptors for PaymentTotals,
 * tags 1 through 14. Each is paired with the same default serializer.
 */
package app.analytics.screen;

import androidx.appcompat.view.SupportMenuInflater$MenuState$$ExternalSyntheticThrowCCEIfNotNull0;
import androidx.datastore.preferences.protobuf.O_2;
import encoders.MessageSchema;
import encoders.SchemaWriter;

public final class ProtoSchemaFields13 implements MessageSchema {
    /**
     * Static initializers run in textual order, so this shared instance is created before any of
     * the fourteen registrations below. The whole sequence runs once, when the class is
     * initialized.
     */
    public static final ProtoSchemaFields13 INSTANCE = new ProtoSchemaFields13();

    static {
        // One field descriptor per protobuf tag.
        O_2.B(O_2.r(PaymentTotals.class, new FieldInfo(1, PaymentTotalsSerializer.DEFAULT)));
        // Tags rise by one per call, and each call builds its own FieldInfo, so the descriptors
        // differ only in their tag number.
        O_2.B(O_2.r(PaymentTotals.class, new FieldInfo(2, PaymentTotalsSerializer.DEFAULT)));
        O_2.B(O_2.r(PaymentTotals.class, new FieldInfo(3, PaymentTotalsSerializer.DEFAULT)));
        O_2.B(O_2.r(PaymentTotals.class, new FieldInfo(4, PaymentTotalsSerializer.DEFAULT)));
        O_2.B(O_2.r(PaymentTotals.class, new FieldInfo(5, PaymentTotalsSerializer.DEFAULT)));
        O_2.B(O_2.r(PaymentTotals.class, new FieldInfo(6, PaymentTotalsSerializer.DEFAULT)));
        O_2.B(O_2.r(PaymentTotals.class, new FieldInfo(7, PaymentTotalsSerializer.DEFAULT)));
        O_2.B(O_2.r(PaymentTotals.class, new FieldInfo(8, PaymentTotalsSerializer.DEFAULT)));
        O_2.B(O_2.r(PaymentTotals.class, new FieldInfo(9, PaymentTotalsSerializer.DEFAULT)));
        O_2.B(O_2.r(PaymentTotals.class, new FieldInfo(10, PaymentTotalsSerializer.DEFAULT)));
        O_2.B(O_2.r(PaymentTotals.class, new FieldInfo(11, PaymentTotalsSerializer.DEFAULT)));
        O_2.B(O_2.r(PaymentTotals.class, new FieldInfo(12, PaymentTotalsSerializer.DEFAULT)));
        O_2.B(O_2.r(PaymentTotals.class, new FieldInfo(13, PaymentTotalsSerializer.DEFAULT)));
        // Last registration, tag 14. All fourteen calls use PaymentTotalsSerializer.DEFAULT, so a
        // change to that serializer affects every tag here.
        O_2.B(O_2.r(PaymentTotals.class, new FieldInfo(14, PaymentTotalsSerializer.DEFAULT)));
    }

    @Override
    public final void apply(Object obj, Object obj2) {
        SupportMenuInflater$MenuState$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        SchemaWriter schemaWriter = (SchemaWriter) obj2;
        throw null;
    }
}
