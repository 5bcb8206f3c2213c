/*
 * Four-argument function type whose query takes four Objects and returns an SQLiteCursor rather
 * than R.
 */
package util.function;

import android.database.sqlite.SQLiteCursor;

import kotlin.Function;

public interface Function4<P1, P2, P3, P4, R> extends Function<R> {
    public abstract SQLiteCursor query(Object p1, Object p2, Object p3, Object p4);
}
