/*
 * Reads a JSON object describing where a code was delivered. Three keyed descriptors feed a
 * cursor, and a loop copies AttributeName and Destination as strings and DeliveryMedium as a
 * converted value into a builder. It stops when the cursor reports a null index.
 */
package app.analytics.screen;

import androidx.datastore.preferences.protobuf.O_2;
import auth.CodeDelivery;
import collections.Sets;
import common.CodeDeliveryBuilder;
import json.JsonKey;
import json.JsonReader;
import serde.FieldTrait;
import serde.FormCursor;
import serde.FormEntries;
import serde.FormFieldType;
import util.FormFieldScope;

/**
 * Stateless holder for the single static parse method; each call creates its own builder and
 * descriptors.
 */
public abstract class CodeDeliveryParser {
    /**
     * Absent keys leave builder fields as the builder set them, and a repeated key overwrites the
     * earlier value.
     */
    public static final CodeDelivery parseCodeDelivery(JsonReader jsonReader) {
        CodeDeliveryBuilder codeDeliveryBuilder = new CodeDeliveryBuilder(18, false);
        FormEntries formEntries = new FormEntries(FormFieldType.STRING, 0, Sets.setOf(new FieldTrait[]{new JsonKey("AttributeName")}));
        FormEntries formEntries2 = new FormEntries(FormFieldType.ENUM, 0, Sets.setOf(new FieldTrait[]{new JsonKey("DeliveryMedium")}));
        FormEntries formEntries3 = new FormEntries(FormFieldType.STRING, 0, Sets.setOf(new FieldTrait[]{new JsonKey("Destination")}));
        FormFieldScope formFieldScope = new FormFieldScope(2);
        formFieldScope.add(formEntries);
        formFieldScope.add(formEntries2);
        formFieldScope.add(formEntries3);
        // The loop compares the index this cursor reports with the index field of each of the
        // three descriptors.
        FormCursor cursor = O_2.e(formFieldScope, jsonReader);
        while (true) {
            Integer fieldIndex = cursor.nextFieldIndex();
            // Null is checked before unboxing in each test. A null index is the only way out and
            // builds the result, while a non-null index matching no descriptor has its value
            // skipped.
            if (fieldIndex != null && fieldIndex.intValue() == formEntries.index) {
                codeDeliveryBuilder.attributeName = cursor.readString();
            } else if (fieldIndex == null || fieldIndex.intValue() != formEntries2.index) {
                if (fieldIndex == null || fieldIndex.intValue() != formEntries3.index) {
                    if (fieldIndex != null) {
                        cursor.skipValue();
                    } else {
                        return new CodeDelivery(codeDeliveryBuilder);
                    }
                } else {
                    codeDeliveryBuilder.destination = cursor.readString();
                }
            } else {
                // The medium arrives as a string and is mapped by DeliveryMediums.fromValue, so
                // the builder holds the converted value, not the raw text.
                codeDeliveryBuilder.deliveryMedium = DeliveryMediums.fromValue(cursor.readString());
            }
        }
    }
}
