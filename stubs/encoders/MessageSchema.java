// Shape-only stand-in for Firebase encoders' ObjectEncoder under the renamed name that the app's
// copied protobuf schemas (app.analytics.screen) implement: each copy writes a message to a writer,
// under the method name its file uses. Nothing reaches them.
package encoders;

public interface MessageSchema {
    default void encode(Object message, Object writer) {
        // Unlike Firebase's abstract encode, this default throws.
        throw new UnsupportedOperationException();
    }

    default void apply(Object message, Object writer) {
        encode(message, writer);
    }
}
