/*
 * Stateless singleton element, shared through INSTANCE, marking an array's start.
 */
package json;

import model.JsonElement;

public final class JsonArrayStart extends JsonElement {

    public static final JsonArrayStart INSTANCE = new JsonArrayStart();
}
