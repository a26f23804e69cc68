/*
 * Schema object whose class initialization registers one field descriptor for PaymentTotals, tag
 * 1, paired with the PaymentTotals default serializer.
 */
package app.analytics.screen;

import androidx.appcompat.view.SupportMenuInflater$MenuState$$ExternalSyntheticThrowCCEIfNotNull0;
import androidx.datastore.preferences.protobuf.O_2;
import encoders.MessageSchema;
import encoders.SchemaWriter;

public final class ProtoSchemaFields1 implements MessageSchema {
    /**
     * Static initializers run in textual order, so this shared instance is created before the
     * registration below. Both run once, when the class is initialized.
     */
    public static final ProtoSchemaFields1 INSTANCE = new ProtoSchemaFields1();

    static {
        // One field descriptor per protobuf tag.
        O_2.B(O_2.r(PaymentTotals.class, new FieldInfo(1, PaymentTotalsSerializer.DEFAULT)));
    }

    @Override
    public final void apply(Object obj, Object obj2) {
        SupportMenuInflater$MenuState$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        SchemaWriter schemaWriter = (SchemaWriter) obj2;
        throw null;
    }
}
