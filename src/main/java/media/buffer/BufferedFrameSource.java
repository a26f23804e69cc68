/*
 * Outgoing body backed by a slice of a byte array. It reports the slice length as its size and
 * writes just that slice to the sink.
 */
package media.buffer;

import http.ContentType;
import http.OutgoingBody;

import stream.ByteSink;

public final class BufferedFrameSource extends OutgoingBody {
    public final ContentType format;
    public final int length;
    public final byte[] payload;
    public final int offset;

    public BufferedFrameSource(ContentType format, int length, byte[] payload, int offset) {
        this.format = format;
        this.length = length;
        this.payload = payload;
        this.offset = offset;
    }

    @Override // OutgoingBody
    public final long getLength() {
        return this.length;
    }

    @Override // OutgoingBody
    public final ContentType getType() {
        return this.format;
    }

    @Override // OutgoingBody
    public final void writeTo(ByteSink sink) {
        // offset plus length must lie within payload; for example, offset 4 with length 10 needs
        // at least 14 bytes.
        sink.write(this.payload, this.offset, this.length);
    }
}
