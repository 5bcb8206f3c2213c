/*
 * State hierarchy whose Idle case is one shared singleton instance.
 */
package state;

public abstract class UiState {

    public static final class Idle extends UiState {
        public static final Idle INSTANCE = new Idle();
    }
}
