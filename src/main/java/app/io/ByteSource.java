/*
 * Contract for a closeable byte input that reads into a Buffer and carries its own Timeout.
 */
package app.io;

import java.io.Closeable;
import java.io.IOException;

public interface ByteSource extends Closeable {
    long read(Buffer sink, long byteCount);

    @Override
    void close() throws IOException;

    Timeout timeout();
}
