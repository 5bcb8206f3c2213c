/*
 * Contract for a byte source backed by a Buffer, with reads of fixed-size integers, UTF-8 text,
 * decimal numbers and byte strings, and use as an InputStream or NIO ReadableByteChannel.
 */
package app.io;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;

public interface BufferedSource extends ByteSource, ReadableByteChannel {
    @Deprecated
    Buffer buffer();

    boolean exhausted();

    void require(long byteCount) throws EOFException;

    int select(Options options);

    ByteString readByteString(long byteCount);

    String readUtf8(long byteCount) throws EOFException;

    String readUtf8Line() throws EOFException;

    byte readByte();

    long readAll(Buffer sink);

    long readDecimalLong();

    InputStream inputStream();

    int readInt();

    short readShort();

    void skip(long byteCount);
}
