/*
 * Stateless singleton element, shared through INSTANCE, marking an object's start.
 */
package json;

import model.JsonElement;

public final class JsonObjectStart extends JsonElement {

    public static final JsonObjectStart INSTANCE = new JsonObjectStart();
}
