/*
 * Wraps a sink so each write, flush and close runs between enter and exit of an AsyncTimeout.
 * Writes are cut into chunks of about 64 KiB, so each chunk gets its own timeout window. Checked
 * exceptions leave through sneakyThrow because these methods declare none.
 */
package app.io;

import java.io.IOException;

public final class TimeoutSink implements Sink {
    public final Sink sink;
    public final AsyncTimeout timeout;

    public TimeoutSink(StreamTimeout timeout, StreamSink sink) {
        this.timeout = timeout;
        this.sink = sink;
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        try {
            long j = byteCount;
            Util.checkOffsetAndCount(source.size, 0L, j);
            while (true) {
                long j2 = 0L;
                if (j <= 0L) {
                    return;
                }
                // Gather whole segments until 64 KiB or the rest of byteCount is reached.
                Segment segment = source.head;
                // Example with 8 KiB segments: 100,000 bytes go out as 65,536 and then 34,464,
                // since a chunk stops as soon as the sum reaches what is left.
                while (j2 < 65536L) {
                    j2 += segment.limit - segment.pos;
                    // Whole segments are counted, so a chunk can pass 64 KiB by up to one
                    // segment's bytes.
                    if (j2 >= j) {
                        j2 = j;
                        break;
                    }
                    segment = segment.next;
                }
                AsyncTimeout asyncTimeout = this.timeout;
                asyncTimeout.enter();
                try {
                    try {
                        // Lets the IOException catch compile; the sink may throw one undeclared.
                        if (false) {
                            throw (IOException) null;
                        }
                        this.sink.write(source, j2);
                    } catch (IOException e) {
                        // If the timeout already fired, the IOException is replaced by the timeout
                        // exception with it as cause; otherwise it passes through.
                        throw asyncTimeout.intercept(e);
                    }
                } catch (Throwable e) {
                    // Unlinks the node without throwing, so the original failure is the one seen.
                    // After intercept, this second exit finds inQueue false and does nothing.
                    asyncTimeout.exit(false);
                    throw e;
                }
                j -= j2;
                // Throws the timeout exception if the watchdog fired during a write that still
                // completed.
                asyncTimeout.exit(true);
            }
        } catch (Throwable e) {
            // sneakyThrow never returns; the throw only satisfies the compiler.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void flush() {
        try {
            AsyncTimeout asyncTimeout = this.timeout;
            asyncTimeout.enter();
            try {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    this.sink.flush();
                } catch (IOException e) {
                    throw asyncTimeout.intercept(e);
                }
            } catch (Throwable e) {
                asyncTimeout.exit(false);
                throw e;
            }
            asyncTimeout.exit(true);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void close() {
        try {
            AsyncTimeout asyncTimeout = this.timeout;
            asyncTimeout.enter();
            try {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    this.sink.close();
                } catch (IOException e) {
                    throw asyncTimeout.intercept(e);
                }
            } catch (Throwable e) {
                asyncTimeout.exit(false);
                throw e;
            }
            asyncTimeout.exit(true);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "AsyncTimeout.sink(" + this.sink + ')';
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
