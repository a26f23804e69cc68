/*
 * Schema object whose class initialization registers three field descriptors for PaymentTotals,
 * tags 3, 4 and 5, all using the default serializer.
 */
package app.analytics.screen;

import androidx.appcompat.view.SupportMenuInflater$MenuState$$ExternalSyntheticThrowCCEIfNotNull0;
import androidx.datastore.preferences.protobuf.O_2;
import encoders.MessageSchema;
import encoders.SchemaWriter;

public final class ProtoSchemaFields5 implements MessageSchema {
    /**
     * Created before the registrations below, because static initializers run in textual order;
     * both run once, when the class is initialized.
     */
    public static final ProtoSchemaFields5 INSTANCE = new ProtoSchemaFields5();

    static {
        // One field descriptor per protobuf tag.
        O_2.B(O_2.r(PaymentTotals.class, new FieldInfo(3, PaymentTotalsSerializer.DEFAULT)));
        // The tags start at 3, so this schema registers nothing for tags 1 or 2.
        O_2.B(O_2.r(PaymentTotals.class, new FieldInfo(4, PaymentTotalsSerializer.DEFAULT)));
        // Tag 5 is the highest registered here.
        O_2.B(O_2.r(PaymentTotals.class, new FieldInfo(5, PaymentTotalsSerializer.DEFAULT)));
    }

    @Override
    public final void apply(Object obj, Object obj2) {
        SupportMenuInflater$MenuState$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        SchemaWriter schemaWriter = (SchemaWriter) obj2;
        throw null;
    }
}
