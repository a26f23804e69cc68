// Stand-ins for Firebase encoders' @Protobuf field annotation (tag and integer encoding) under the
// renamed names that the copied protobuf schemas of app.analytics.screen use: PaymentTotals and FieldTag
// (the annotation types), FieldInfo and FieldTagValue (an annotation's value), PaymentTotalsSerializer
// and NumberEncoding (the integer encodings).
package app.analytics.screen;

interface PaymentTotals {
    int tag();
}

interface FieldTag {
    int tag();
}

enum PaymentTotalsSerializer { DEFAULT, SIGNED, FIXED }

enum NumberEncoding { DEFAULT, SIGNED, FIXED }

final class FieldInfo implements PaymentTotals {
    private final int tag;
    final PaymentTotalsSerializer encoding;

    FieldInfo(int tag, PaymentTotalsSerializer encoding) {
        this.tag = tag;
        this.encoding = encoding;
    }

    @Override
    public int tag() {
        return tag;
    }
}

final class FieldTagValue implements FieldTag {
    private final int tag;
    final NumberEncoding encoding;

    FieldTagValue(int tag, NumberEncoding encoding) {
        this.tag = tag;
        this.encoding = encoding;
    }

    @Override
    public int tag() {
        return tag;
    }
}
