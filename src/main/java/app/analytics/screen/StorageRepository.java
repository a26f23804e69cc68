/*
 * Schema object whose class initialization registers four field descriptors for PaymentTotals,
 * tags 1 through 4, all paired with the default serializer.
 */
package app.analytics.screen;

import androidx.appcompat.view.SupportMenuInflater$MenuState$$ExternalSyntheticThrowCCEIfNotNull0;
import androidx.datastore.preferences.protobuf.O_2;
import encoders.MessageSchema;
import encoders.SchemaWriter;

public final class StorageRepository implements MessageSchema {
    /**
     * Created before the registrations below, because static initializers run in textual order;
     * both run once, when the class is initialized.
     */
    public static final StorageRepository INSTANCE = new StorageRepository();

    static {
        // One field descriptor per protobuf tag.
        O_2.B(O_2.r(PaymentTotals.class, new FieldInfo(1, PaymentTotalsSerializer.DEFAULT)));
        // Tags rise by one per call, and each call builds a separate FieldInfo with the same
        // serializer.
        O_2.B(O_2.r(PaymentTotals.class, new FieldInfo(2, PaymentTotalsSerializer.DEFAULT)));
        O_2.B(O_2.r(PaymentTotals.class, new FieldInfo(3, PaymentTotalsSerializer.DEFAULT)));
        // Tag 4 is the last one registered here.
        O_2.B(O_2.r(PaymentTotals.class, new FieldInfo(4, PaymentTotalsSerializer.DEFAULT)));
    }

    @Override
    public final void apply(Object obj, Object obj2) {
        SupportMenuInflater$MenuState$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        SchemaWriter schemaWriter = (SchemaWriter) obj2;
        throw null;
    }
}
