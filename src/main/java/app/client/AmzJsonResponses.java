/*
 * Reads AWS JSON-1.1 HTTP responses in two ways. parseResponse returns the body as a JsonObject.
 * throwServiceError turns an error body into a thrown CashReport that carries an error type and a
 * message. Both methods read the body once as text, treat a missing body as an empty string, and
 * parse it with the shared JSON_SERIALIZER. Checked exceptions raised along the way, such as I/O
 * errors from reading the body, pass out unchanged through rethrow.
 */
package app.client;

import K9.MediaType;
import K9.Response;
import K9.ResponseBody;

import H9.Json;
import H9.JsonElement;
import H9.JsonObject;
import H9.JsonPrimitive;

import app.analytics.screen.M4_2;
import app.analytics.screen.m7_2;

/**
 * Shared AWS JSON-1.1 response parsing.
 */
public abstract class AmzJsonResponses {

    public static final MediaType JSON_CONTENT_TYPE = M9.c_2.a(
        "application/x-amz-json-1.1"
    );

    /**
     * Both methods use this, so every response is parsed with the same JsonSettings.DEFAULT
     * configuration.
     */
    public static final H9.t_2 JSON_SERIALIZER = M4_2.a(JsonSettings.DEFAULT);

    public static final JsonObject parseResponse(Response response) {
        try {
            Object result;
            // Reading and parsing failures are caught here and kept in result instead of
            // propagating; the check below turns them into an InvalidResponse CashReport.
            try {
                Json json = JSON_SERIALIZER;
                ResponseBody body = response.body;
                String text;
                if (body != null) {
                    text = body.string();
                } else {
                    text = null;
                }
                result = H9.n_2.i(json.parseToJsonElement(text == null ? "" : text));
            } catch (Throwable e) {
                result = m7_2.a(e);
            }
            if (W8.n_2.a(result) != null) {
                throw new CashReport("InvalidResponse", "Malformed JSON response body");
            }
            return (JsonObject) result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Never returns normally: every path ends by throwing a CashReport or by rethrowing an error
     * from reading the body, which happens outside the parse try block.
     */
    public static final void throwServiceError(Response response) {
        try {
            String message = null;
            ResponseBody body = response.body;
            String text;
            if (body != null) {
                text = body.string();
            } else {
                text = null;
            }
            Object result;
            try {
                String input = text == null ? "" : text;
                result = H9.n_2.i(JSON_SERIALIZER.parseToJsonElement(input));
            } catch (Throwable e) {
                result = m7_2.a(e);
            }
            // A parse outcome of type W8.m_2 leaves json null, so both the type and the message
            // fall back to the status-code value below.
            JsonObject json = (JsonObject) (result instanceof W8.m_2 ? null : result);
            JsonElement typeElement;
            if (json != null) {
                typeElement = json.get("__type");
            } else {
                typeElement = null;
            }
            JsonPrimitive typePrimitive;
            if (typeElement instanceof JsonPrimitive) {
                typePrimitive = (JsonPrimitive) typeElement;
            } else {
                typePrimitive = null;
            }
            String content;
            String its;
            if (typePrimitive != null && (content = typePrimitive.getContent()) != null) {
                // "__type" may be prefixed with a namespace, e.g. "namespace#ErrorName"
                its = r9.i_2.c0(content, '#', content);
            } else {
                its = null;
            }
            JsonElement messageElement;
            // Tries "Message" only when "message" is absent. If "message" is present but not a
            // primitive, there is no message and the other key is never checked.
            if (json == null || (messageElement = json.get("message")) == null) {
                if (json != null) {
                    messageElement = json.get("Message");
                } else {
                    messageElement = null;
                }
            }
            JsonPrimitive messagePrimitive;
            if (messageElement instanceof JsonPrimitive) {
                messagePrimitive = (JsonPrimitive) messageElement;
            } else {
                messagePrimitive = null;
            }
            if (messagePrimitive != null) {
                message = messagePrimitive.getContent();
            }
            int code = response.code;
            // Example: a 500 response with body {"message":"boom"} and no __type gets its type
            // from the status code and "boom" as its message.
            String type = its == null ? j3.a_2.f(code, "HTTP ") : its;
            String errorMessage = message == null ? j3.a_2.f(code, "HTTP ") : message;
            throw new CashReport(type, errorMessage);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions (such as the body's I/O errors) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
