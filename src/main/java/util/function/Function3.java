package util.function;

/**
 * Three-argument function from P1, P2 and P3 to R.
 */
public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    /** The same function as invoke, under this interface's name for it. */
    public default R transform(P1 p1, P2 p2, P3 p3) {
        return invoke(p1, p2, p3);
    }
}
