/*
 * Turns one JSON object into an authentication result. It describes six expected keys as field
 * descriptors, opens a struct cursor over them, and loops on the index the cursor reports. Each
 * matched index is read as a string or an int into one shared builder. The NewDeviceMetadata
 * member is read through a second cursor and loop that fill a DeviceKeys holder. Indices that
 * match no descriptor are skipped, and a null index ends the object and builds the result from
 * whatever the builder then holds.
 */
package app.analytics.screen;

import androidx.datastore.preferences.protobuf.O_2;
import auth.AuthResult;
import auth.AuthResultBuilder;
import auth.DeviceInfo;
import collections.Sets;
import device.DeviceKeys;
import json.JsonKey;
import json.JsonReader;
import serde.FieldTrait;
import serde.FormCursor;
import serde.FormDescriptor;
import serde.FormEntries;
import serde.FormFieldType;
import support.StringBuilders;
import util.FormFieldScope;

/**
 * Holds only the static parse method and keeps no state, so every call builds its own descriptors,
 * scope and builder.
 */
public abstract class AuthResultParser {
    /**
     * Keys absent from the input leave that builder field as the builder set it. A key seen twice
     * overwrites the earlier value, because each match is a plain assignment.
     */
    public static final AuthResult parseAuthResult(JsonReader jsonReader) {
        AuthResultBuilder authResultBuilder = new AuthResultBuilder();
        FormEntries formEntries = new FormEntries(FormFieldType.STRING, 0, Sets.setOf(new FieldTrait[]{new JsonKey("AccessToken")}));
        FormEntries formEntries2 = new FormEntries(FormFieldType.INTEGER, 0, Sets.setOf(new FieldTrait[]{new JsonKey("ExpiresIn")}));
        FormEntries formEntries3 = new FormEntries(FormFieldType.STRING, 0, Sets.setOf(new FieldTrait[]{new JsonKey("IdToken")}));
        // Declared as a struct, so its value is consumed by the inner loop below rather than by
        // one read call.
        FormEntries formEntries4 = new FormEntries(FormFieldType.STRUCT, 0, Sets.setOf(new FieldTrait[]{new JsonKey("NewDeviceMetadata")}));
        FormEntries formEntries5 = new FormEntries(FormFieldType.STRING, 0, Sets.setOf(new FieldTrait[]{new JsonKey("RefreshToken")}));
        FormEntries formEntries6 = new FormEntries(FormFieldType.STRING, 0, Sets.setOf(new FieldTrait[]{new JsonKey("TokenType")}));
        FormFieldScope formFieldScope = new FormFieldScope(2);
        formFieldScope.add(formEntries);
        formFieldScope.add(formEntries2);
        formFieldScope.add(formEntries3);
        formFieldScope.add(formEntries4);
        formFieldScope.add(formEntries5);
        formFieldScope.add(formEntries6);
        // The loop below compares the index this cursor reports with each descriptor's index field
        // to decide which builder field to fill.
        FormCursor cursor = jsonReader.deserializeStruct(new FormDescriptor(formFieldScope));
        // Leaves only through the return on a null index; every other branch reads or skips one
        // value and then asks for the next index.
        while (true) {
            Integer fieldIndex = cursor.nextFieldIndex();
            // Every test checks for null before intValue, since unboxing a null Integer would
            // throw instead of reaching the end-of-object case.
            if (fieldIndex != null && fieldIndex.intValue() == formEntries.index) {
                authResultBuilder.accessToken = cursor.readString();
            } else if (fieldIndex == null || fieldIndex.intValue() != formEntries2.index) {
                if (fieldIndex == null || fieldIndex.intValue() != formEntries3.index) {
                    if (fieldIndex == null || fieldIndex.intValue() != formEntries4.index) {
                        if (fieldIndex == null || fieldIndex.intValue() != formEntries5.index) {
                            if (fieldIndex == null || fieldIndex.intValue() != formEntries6.index) {
                                // A non-null index that matched none of the six descriptors is
                                // skipped, so an unrecognized member does not end parsing.
                                if (fieldIndex != null) {
                                    cursor.skipValue();
                                } else {
                                    // Example: input holding AccessToken and ExpiresIn 3600 takes
                                    // two passes that set accessToken and expiresIn = 3600. The
                                    // third pass gets null and returns, leaving the other four
                                    // builder fields untouched.
                                    return new auth.AuthenticationResult(authResultBuilder);
                                }
                            } else {
                                authResultBuilder.tokenType = cursor.readString();
                            }
                        } else {
                            authResultBuilder.refreshToken = cursor.readString();
                        }
                    } else {
                        // A fresh holder is made per NewDeviceMetadata member, so a repeated
                        // member replaces the earlier device info rather than merging into it.
                        DeviceKeys deviceKeys = new DeviceKeys();
                        FormEntries groupKeyEntry = new FormEntries(FormFieldType.STRING, 0, Sets.setOf(new FieldTrait[]{new JsonKey("DeviceGroupKey")}));
                        FormEntries deviceKeyEntry = new FormEntries(FormFieldType.STRING, 0, Sets.setOf(new FieldTrait[]{new JsonKey("DeviceKey")}));
                        // Built over the same reader as the outer cursor but with its own two
                        // descriptors, so its indices are compared only against groupKeyEntry and
                        // deviceKeyEntry.
                        FormCursor deviceCursor = O_2.e(StringBuilders.of(groupKeyEntry, deviceKeyEntry), jsonReader);
                        // Reads the nested device metadata object, then returns to the outer fields.
                        while (true) {
                            Integer deviceFieldIndex = deviceCursor.nextFieldIndex();
                            if (deviceFieldIndex != null && deviceFieldIndex.intValue() == groupKeyEntry.index) {
                                deviceKeys.deviceGroupKey = deviceCursor.readString();
                            } else if (deviceFieldIndex == null || deviceFieldIndex.intValue() != deviceKeyEntry.index) {
                                if (deviceFieldIndex != null) {
                                    deviceCursor.skipValue();
                                } else {
                                    // The device info is attached only once the nested object
                                    // ends. The break then leaves the inner loop alone, and the
                                    // outer loop asks for its next index.
                                    authResultBuilder.newDeviceMetadata = new DeviceInfo(deviceKeys);
                                    break;
                                }
                            } else {
                                deviceKeys.deviceKey = deviceCursor.readString();
                            }
                        }
                    }
                } else {
                    authResultBuilder.idToken = cursor.readString();
                }
            } else {
                // ExpiresIn is the only integer member, so it alone is read with readInt.
                authResultBuilder.expiresIn = cursor.readInt();
            }
        }
    }
}
