/*
 * Models purchase states as subclasses of one abstract type: eight stateless variants, each with
 * one shared INSTANCE, and Failure, which carries a message. The singleton states can be tested by
 * identity, but a Failure must be matched by its type.
 */
package premium;

public abstract class PurchaseState {

    public static final class Loading extends PurchaseState {
        /**
         * The variant holds no data, so one shared object stands for every occurrence of this
         * state.
         */
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success extends PurchaseState {
        public static final Success INSTANCE = new Success();
    }

    public static final class Cancelled extends PurchaseState {
        public static final Cancelled INSTANCE = new Cancelled();
    }

    public static final class Empty extends PurchaseState {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Expired extends PurchaseState {
        public static final Expired INSTANCE = new Expired();
    }

    public static final class Unknown extends PurchaseState {
        public static final Unknown INSTANCE = new Unknown();
    }

    public static final class Closed extends PurchaseState {
        public static final Closed INSTANCE = new Closed();
    }

    public static final class Failure extends PurchaseState {
        public final String message;

        /**
         * Each call makes a new Failure that holds the given message, which may be null; separate
         * failures are distinct objects, so match them with instanceof.
         */
        public Failure(String str) {
            this.message = str;
        }
    }

    public static final class Idle extends PurchaseState {
        public static final Idle INSTANCE = new Idle();
    }

    // The singletons under their own names, so Kotlin reads PurchaseState.Loading as a value.
    public static final Loading Loading = PurchaseState.Loading.INSTANCE;
    public static final Success Success = PurchaseState.Success.INSTANCE;
    public static final Cancelled Cancelled = PurchaseState.Cancelled.INSTANCE;
    public static final Empty Empty = PurchaseState.Empty.INSTANCE;
    public static final Expired Expired = PurchaseState.Expired.INSTANCE;
    public static final Unknown Unknown = PurchaseState.Unknown.INSTANCE;
    public static final Closed Closed = PurchaseState.Closed.INSTANCE;
    public static final Idle Idle = PurchaseState.Idle.INSTANCE;
}
