/*
 * Stateless singleton element, shared through INSTANCE, marking an array's end.
 */
package json;

import model.JsonElement;

public final class JsonArrayEnd extends JsonElement {

    public static final JsonArrayEnd INSTANCE = new JsonArrayEnd();
}
