/*
 * Holds a media type, a length and a source, and returns each unchanged from contentType,
 * contentLength and source.
 */
package app.network.body;

import app.io.Buffer;
import app.io.BufferedSource;

public final class StreamingRequestBody extends StreamingBody {

    public final MediaType contentType;
    public final long length;
    public final BufferedSource source;

    /**
     * The Buffer is kept under its BufferedSource type, so source returns this same buffer.
     */
    public StreamingRequestBody(MediaType contentType, long length, Buffer source) {
        this.contentType = contentType;
        this.length = length;
        this.source = source;
    }

    @Override
    final public long contentLength() {
        return this.length;
    }

    @Override
    final public MediaType contentType() {
        return this.contentType;
    }

    @Override
    final public BufferedSource source() {
        return this.source;
    }
}
