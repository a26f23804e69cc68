/*
 * Stateless singleton element, shared through INSTANCE, marking an object's end.
 */
package json;

import model.JsonElement;

public final class JsonObjectEnd extends JsonElement {

    public static final JsonObjectEnd INSTANCE = new JsonObjectEnd();
}
