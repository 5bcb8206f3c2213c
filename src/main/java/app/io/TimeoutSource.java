/*
 * Wraps a byte source so each read and close runs between enter and exit of an AsyncTimeout,
 * turning failures after a fired timeout into the timeout exception. read passes checked
 * exceptions through sneakyThrow, while close declares IOException and rethrows directly.
 */
package app.io;

import java.io.IOException;

public final class TimeoutSource implements ByteSource {
    public final ByteSource source;
    public final AsyncTimeout timeout;

    public TimeoutSource(StreamTimeout timeout, StreamSource source) {
        this.timeout = timeout;
        this.source = source;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            AsyncTimeout asyncTimeout = this.timeout;
            asyncTimeout.enter();
            long j;
            try {
                try {
                    // Lets the IOException catch compile; the source may throw one undeclared.
                    if (false) {
                        throw (IOException) null;
                    }
                    // Each call reads at most the byteCount the caller asked for.
                    j = this.source.read(sink, byteCount);
                } catch (IOException e) {
                    // Replaces e with the timeout exception, keeping e as cause, only if the
                    // watchdog already fired.
                    throw asyncTimeout.intercept(e);
                }
            } catch (Throwable e) {
                // Leaves the queue without adding an exception of its own; after intercept,
                // inQueue is already false, so this does nothing.
                asyncTimeout.exit(false);
                throw e;
            }
            // A read that returns but outlasted the timeout still ends in the timeout exception,
            // and j is discarded.
            asyncTimeout.exit(true);
            return j;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final void close() throws IOException {
        AsyncTimeout asyncTimeout = this.timeout;
        asyncTimeout.enter();
        try {
            try {
                this.source.close();
            } catch (IOException e) {
                throw asyncTimeout.intercept(e);
            }
        } catch (Throwable e) {
            asyncTimeout.exit(false);
            throw e;
        }
        asyncTimeout.exit(true);
    }

    @Override
    public final String toString() {
        return "AsyncTimeout.source(" + this.source + ')';
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
