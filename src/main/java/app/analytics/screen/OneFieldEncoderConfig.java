/*
 * Singleton message schema that registers one field tag when its class is initialized, and whose
 * encode casts the writer it is given.
 */
package app.analytics.screen;

import androidx.appcompat.view.SupportMenuInflater$MenuState$$ExternalSyntheticThrowCCEIfNotNull0;

public final class OneFieldEncoderConfig implements encoders.MessageSchema {
    /**
     * Sole shared instance, created during class initialization.
     */
    public static final OneFieldEncoderConfig instance = new OneFieldEncoderConfig();

    // Registers the tag of field 1 with the default number encoding.
    static {
        Class<FieldTag> tagType1 = FieldTag.class;
        NumberEncoding encoding1 = NumberEncoding.DEFAULT;
        androidx.datastore.preferences.protobuf.O_2.B(androidx.datastore.preferences.protobuf.O_2.r(tagType1, new FieldTagValue(1, encoding1)));
    }

    @Override
    public final void encode(Object message, Object writer) {
        SupportMenuInflater$MenuState$$ExternalSyntheticThrowCCEIfNotNull0.m(message);
        // A writer of any other type fails here with ClassCastException.
        encoders.SchemaWriter w = (encoders.SchemaWriter) writer;
        throw null;
    }
}
