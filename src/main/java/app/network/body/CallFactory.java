/*
 * Declares Factory, which turns a Request into a Response through newCall.
 */
package app.network.body;

public interface CallFactory extends Cloneable {
    interface Factory {
        Response newCall(Request request);
    }
}
