// Shape-only stand-in for Firebase encoders' ObjectEncoder under the renamed name that the app's
// copied protobuf schemas (app.orders.ui) implement. Nothing reaches them.
package encoding;

public interface MessageSchema {
    void write(Object message, Object output);
}
