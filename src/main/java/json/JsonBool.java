/*
 * Immutable boolean element with value equality: instances holding the same flag are equal and
 * hash alike.
 */
package json;

import model.JsonElement;

public final class JsonBool extends JsonElement {

    public final boolean value;

    public JsonBool(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof JsonBool)) return false;

        return value == ((JsonBool) other).value;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(value);
    }

    @Override
    public final String toString() {
        return "Bool(value=" + value + ')';
    }
}
