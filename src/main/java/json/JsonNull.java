/*
 * Stateless singleton element, shared through INSTANCE, standing for JSON null.
 */
package json;

import model.JsonElement;

public final class JsonNull extends JsonElement {

    public static final JsonNull INSTANCE = new JsonNull();
}
