/*
 * Result of a billing server call. Success holds the BillingServerModel in both value and data,
 * while Failure keeps only a message and leaves both fields null.
 */
package billing.subscription;

import com.miterio.chatbot.billing.model.BillingServerModel;

public abstract class ApiResult<T> {
    public final T value;
    // The value under the name Kotlin callers read.
    public final T data;
    public final String message;

    public ApiResult(BillingServerModel billingServerModel, String message, Throwable error) {
        // An unchecked cast stores the model as T; data then refers to the same object.
        this.value = (T) billingServerModel;
        this.data = this.value;
        this.message = message;
    }

    public ApiResult() {
        // Throwing null raises a NullPointerException, so this constructor can never complete;
        // subclasses use the three-argument one.
        throw null;
    }

    public static final class Failure<T> extends ApiResult<T> {
        public Failure(String message, Throwable error) {
            super(null, message, error);
        }
    }

    public static final class Success<T> extends ApiResult<T> {
        public Success(BillingServerModel billingServerModel) {
            super(billingServerModel, null, null);
        }
    }
}
