/*
 * Incoming body whose media type is stored in one of two forms, chosen by kind. Kind 0 holds a
 * ContentType directly, and any other kind holds a String that is parsed on each getType call. The
 * length and source are returned as stored, whatever the kind.
 */
package media.buffer;

import http.ContentType;
import http.IncomingBody;

import stream.ByteSource;

public final class TypedValueSource extends IncomingBody {
    public final int kind;
    public final Object rawValue;
    public final long timestamp;
    public final ByteSource sourceInfo;

    public TypedValueSource(Object rawValue, long timestamp, ByteSource sourceInfo, int kind) {
        this.kind = kind;
        this.rawValue = rawValue;
        this.timestamp = timestamp;
        this.sourceInfo = sourceInfo;
    }

    @Override // IncomingBody
    public final long getLength() {
        switch (this.kind) {
            case 0:
                // The reported length is the timestamp field.
                return this.timestamp;
            default:
                return this.timestamp;
        }
    }

    @Override // IncomingBody
    public final ByteSource getSourceInfo() {
        switch (this.kind) {
            case 0:
                return this.sourceInfo;
            default:
                return this.sourceInfo;
        }
    }

    @Override // IncomingBody
    public final ContentType getType() {
        switch (this.kind) {
            case 0:
                // Kind 0 requires rawValue to be a ContentType or null.
                return (ContentType) this.rawValue;
            default:
                ContentType contentType = null;
                // Other kinds require rawValue to be a String; null gives a null type without
                // parsing.
                String str = (String) this.rawValue;
                if (str != null) {
                    // A value that cannot be parsed leaves the type unset.
                    try {
                        // Parsed on every call, with no caching; for example, an unparsable string
                        // yields null each time.
                        contentType = ContentTypes.parse(str);
                    } catch (IllegalArgumentException unused) {
                    }
                }
                return contentType;
        }
    }
}
