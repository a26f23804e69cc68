/*
 * Stateless singleton element, shared through INSTANCE, marking the end of input.
 */
package json;

import model.JsonElement;

public final class JsonEnd extends JsonElement {

    public static final JsonEnd INSTANCE = new JsonEnd();
}
