/*
 * Base request body; contentLength returns -1 unless a subclass overrides it.
 */
package app.network.body;

import app.io.BufferedSink;

public abstract class RequestBody {

    public long contentLength() {
        return -1L;
    }

    public abstract MediaType contentType();

    public abstract void writeTo(BufferedSink sink);
}
