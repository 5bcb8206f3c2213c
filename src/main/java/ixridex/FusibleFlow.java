/*
 * Declares fuse, which BufferedFlow implements to merge added context, capacity and overflow
 * settings.
 */
package ixridex;

public interface FusibleFlow<T> extends kotlinx.coroutines.flow.b_2<T> {
    kotlinx.coroutines.flow.b_2<T> fuse(yc.f_2 context, int capacity, pd.e_2 onBufferOverflow);
}
