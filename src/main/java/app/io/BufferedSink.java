/*
 * Contract for a sink with an accessible Buffer and chainable write methods, each returning the
 * sink, that can also serve as an NIO WritableByteChannel.
 */
package app.io;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    Buffer buffer();

    @Override
    void flush();

    BufferedSink write(byte[] source);

    BufferedSink write(byte[] source, int offset, int byteCount);

    BufferedSink writeByte(int b);

    BufferedSink writeDecimalLong(long v);

    BufferedSink writeInt(int i);

    BufferedSink writeLong(long v);

    BufferedSink writeShort(int i);

    BufferedSink write(ByteString byteString);

    BufferedSink writeUtf8(String string);
}
