// smithy-kotlin's SdkFieldDescriptor (served serde-jvm) under the renamed name serde.FormEntries, as
// rpc.messages.MessageDecoders and the Java JSON parsers in app.analytics.screen build it; the Java
// parsers read index as a field, kept in step with the descriptor's own index by syncIndex.
package serde;

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor;
import aws.smithy.kotlin.runtime.serde.SerialKind;
import java.util.Set;

public class FormEntries extends SdkFieldDescriptor {
    public int index;

    public FormEntries(SerialKind kind, int index, Set<? extends aws.smithy.kotlin.runtime.serde.FieldTrait> traits) {
        super(kind, index, traits);
        this.index = index;
    }

    /** Copies the index a descriptor builder gave into the field. */
    public void syncIndex() {
        index = getIndex();
    }
}
