// Stand-ins for Firebase encoders' @Protobuf field annotation under the renamed names that the copied
// protobuf schemas of app.orders.ui use: CashReport (the annotation type), FieldSpec (its value: tag and
// integer encoding) and FieldEncoding (the integer encodings).
package app.orders.ui;

interface CashReport {
    int tag();
}

enum FieldEncoding { DEFAULT, SIGNED, FIXED }

final class FieldSpec implements CashReport {
    private final int tag;
    final FieldEncoding encoding;

    FieldSpec(int tag, FieldEncoding encoding) {
        this.tag = tag;
        this.encoding = encoding;
    }

    @Override
    public int tag() {
        return tag;
    }
}
