/*
 * A Kotlin Function0 that adds an evaluate method returning R and taking no arguments.
 */
package util.function;

public interface Provider<R> extends kotlin.jvm.functions.Function0<R> {
    public abstract R evaluate();
}
