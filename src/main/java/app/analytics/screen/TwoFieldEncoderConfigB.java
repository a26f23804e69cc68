/*
 * Singleton message schema that registers three field tags, numbered 1, 2 and 3, when its class
 * initializes, and whose encode casts its writer argument.
 */
package app.analytics.screen;

import androidx.appcompat.view.SupportMenuInflater$MenuState$$ExternalSyntheticThrowCCEIfNotNull0;

public final class TwoFieldEncoderConfigB implements encoders.MessageSchema {
    /**
     * Sole shared instance; creating it is part of class initialization.
     */
    public static final TwoFieldEncoderConfigB instance = new TwoFieldEncoderConfigB();

    // Registers the tags of fields 1 to 3 with the default number encoding.
    static {
        // Each group builds a new FieldTagValue from one number and NumberEncoding.DEFAULT; only
        // the number changes between groups.
        Class<FieldTag> tagType1 = FieldTag.class;
        NumberEncoding encoding1 = NumberEncoding.DEFAULT;
        androidx.datastore.preferences.protobuf.O_2.B(androidx.datastore.preferences.protobuf.O_2.r(tagType1, new FieldTagValue(1, encoding1)));
        Class<FieldTag> tagType2 = FieldTag.class;
        NumberEncoding encoding2 = NumberEncoding.DEFAULT;
        androidx.datastore.preferences.protobuf.O_2.B(androidx.datastore.preferences.protobuf.O_2.r(tagType2, new FieldTagValue(2, encoding2)));
        Class<FieldTag> tagType3 = FieldTag.class;
        NumberEncoding encoding3 = NumberEncoding.DEFAULT;
        androidx.datastore.preferences.protobuf.O_2.B(androidx.datastore.preferences.protobuf.O_2.r(tagType3, new FieldTagValue(3, encoding3)));
    }

    @Override
    public final void encode(Object message, Object writer) {
        SupportMenuInflater$MenuState$$ExternalSyntheticThrowCCEIfNotNull0.m(message);
        // Any writer that is not a SchemaWriter fails with ClassCastException.
        encoders.SchemaWriter w = (encoders.SchemaWriter) writer;
        throw null;
    }
}
