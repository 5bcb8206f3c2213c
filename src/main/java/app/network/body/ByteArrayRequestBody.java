/*
 * Request body over a byte array with no media type; writing it sends length bytes of content,
 * starting at index 0, to the sink.
 */
package app.network.body;

import app.io.BufferedSink;

public final class ByteArrayRequestBody extends RequestBody {
    public final MediaType contentType = null;
    public final int length;
    public final byte[] content;
    public final int offset = 0;

    public ByteArrayRequestBody(int length, byte[] content) {
        this.length = length;
        this.content = content;
    }

    @Override
    final public long contentLength() {
        return (long) length;
    }

    @Override
    final public MediaType contentType() {
        return contentType;
    }

    @Override
    final public void writeTo(BufferedSink sink) {
        // Offset is fixed at 0, so length must fit within content.
        sink.write(this.content, this.offset, this.length);
    }
}
