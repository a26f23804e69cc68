/*
 * Singleton message schema whose class initialization registers seven field tags, and whose encode
 * casts the writer it receives to SchemaWriter.
 */
package app.analytics.screen;

import androidx.appcompat.view.SupportMenuInflater$MenuState$$ExternalSyntheticThrowCCEIfNotNull0;

public final class SevenFieldEncoderConfig implements encoders.MessageSchema {
    /**
     * Sole shared instance; its first use triggers class initialization, which includes the static
     * block below.
     */
    public static final SevenFieldEncoderConfig instance = new SevenFieldEncoderConfig();

    // Registers the tags of fields 1 to 7 with the default number encoding.
    static {
        // Each group of three lines builds a new FieldTagValue from one field number and an
        // encoding; the numbers run 1 through 7 in order, with none repeated.
        Class<FieldTag> tagType1 = FieldTag.class;
        NumberEncoding encoding1 = NumberEncoding.DEFAULT;
        androidx.datastore.preferences.protobuf.O_2.B(androidx.datastore.preferences.protobuf.O_2.r(tagType1, new FieldTagValue(1, encoding1)));
        // The tag number is the only value that differs between the groups.
        Class<FieldTag> tagType2 = FieldTag.class;
        NumberEncoding encoding2 = NumberEncoding.DEFAULT;
        androidx.datastore.preferences.protobuf.O_2.B(androidx.datastore.preferences.protobuf.O_2.r(tagType2, new FieldTagValue(2, encoding2)));
        Class<FieldTag> tagType3 = FieldTag.class;
        NumberEncoding encoding3 = NumberEncoding.DEFAULT;
        androidx.datastore.preferences.protobuf.O_2.B(androidx.datastore.preferences.protobuf.O_2.r(tagType3, new FieldTagValue(3, encoding3)));
        Class<FieldTag> tagType4 = FieldTag.class;
        NumberEncoding encoding4 = NumberEncoding.DEFAULT;
        androidx.datastore.preferences.protobuf.O_2.B(androidx.datastore.preferences.protobuf.O_2.r(tagType4, new FieldTagValue(4, encoding4)));
        Class<FieldTag> tagType5 = FieldTag.class;
        NumberEncoding encoding5 = NumberEncoding.DEFAULT;
        androidx.datastore.preferences.protobuf.O_2.B(androidx.datastore.preferences.protobuf.O_2.r(tagType5, new FieldTagValue(5, encoding5)));
        Class<FieldTag> tagType6 = FieldTag.class;
        NumberEncoding encoding6 = NumberEncoding.DEFAULT;
        androidx.datastore.preferences.protobuf.O_2.B(androidx.datastore.preferences.protobuf.O_2.r(tagType6, new FieldTagValue(6, encoding6)));
        Class<FieldTag> tagType7 = FieldTag.class;
        NumberEncoding encoding7 = NumberEncoding.DEFAULT;
        androidx.datastore.preferences.protobuf.O_2.B(androidx.datastore.preferences.protobuf.O_2.r(tagType7, new FieldTagValue(7, encoding7)));
    }

    /**
     * Takes the message and writer as plain Objects, so type errors surface only at run time.
     */
    @Override
    public final void encode(Object message, Object writer) {
        SupportMenuInflater$MenuState$$ExternalSyntheticThrowCCEIfNotNull0.m(message);
        // Any writer that is not a SchemaWriter fails here with ClassCastException.
        encoders.SchemaWriter w = (encoders.SchemaWriter) writer;
        throw null;
    }
}
