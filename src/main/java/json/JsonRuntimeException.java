/*
 * Unchecked exception for JSON errors, with constructors for no detail, a cause, a message, or
 * both.
 */
package json;

public class JsonRuntimeException extends RuntimeException {

  public JsonRuntimeException() {
  }

  public JsonRuntimeException(Exception cause) {
    super(cause);
  }

  public JsonRuntimeException(String message) {
    super(message);
  }

  public JsonRuntimeException(String message, Throwable cause) {
    super(message, cause);
  }
}
