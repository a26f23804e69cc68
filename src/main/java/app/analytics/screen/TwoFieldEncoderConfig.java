/*
 * Singleton message schema that registers two field tags when its class initializes, and casts the
 * writer passed to encode.
 */
package app.analytics.screen;

import androidx.appcompat.view.SupportMenuInflater$MenuState$$ExternalSyntheticThrowCCEIfNotNull0;

public final class TwoFieldEncoderConfig implements encoders.MessageSchema {
    /**
     * Sole shared instance, created in class initialization.
     */
    public static final TwoFieldEncoderConfig instance = new TwoFieldEncoderConfig();

    // Registers the tags of fields 1 and 2 with the default number encoding.
    static {
        // Tag 1 here and tag 2 below are each wrapped in a new FieldTagValue with the same
        // encoding.
        Class<FieldTag> tagType1 = FieldTag.class;
        NumberEncoding encoding1 = NumberEncoding.DEFAULT;
        androidx.datastore.preferences.protobuf.O_2.B(androidx.datastore.preferences.protobuf.O_2.r(tagType1, new FieldTagValue(1, encoding1)));
        Class<FieldTag> tagType2 = FieldTag.class;
        NumberEncoding encoding2 = NumberEncoding.DEFAULT;
        androidx.datastore.preferences.protobuf.O_2.B(androidx.datastore.preferences.protobuf.O_2.r(tagType2, new FieldTagValue(2, encoding2)));
    }

    @Override
    public final void encode(Object message, Object writer) {
        SupportMenuInflater$MenuState$$ExternalSyntheticThrowCCEIfNotNull0.m(message);
        // Other writer types throw ClassCastException.
        encoders.SchemaWriter w = (encoders.SchemaWriter) writer;
        throw null;
    }
}
