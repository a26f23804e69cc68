// Shape-only stand-in for Firebase encoders' ObjectEncoderContext (the writer a schema is handed).
package encoding;

public interface SchemaWriter {
}
