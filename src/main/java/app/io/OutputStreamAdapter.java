/*
 * OutputStream view that appends every written byte to a Buffer; flush and close do nothing
 * because the data already sits in memory.
 */
package app.io;

import java.io.OutputStream;

public final class OutputStreamAdapter extends OutputStream {
    public final Buffer buffer;

    @Override
    public final void flush() {
    }

    public OutputStreamAdapter(Buffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final void write(byte[] data, int offset, int byteCount) {
        this.buffer.write(data, offset, byteCount);
    }

    @Override
    public final void write(int b) {
        // Keeps only the low eight bits of b, as OutputStream requires.
        this.buffer.writeByte((byte) b);
    }

    @Override
    public final void close() {
    }

    @Override
    public final String toString() {
        return this.buffer + ".outputStream()";
    }
}
