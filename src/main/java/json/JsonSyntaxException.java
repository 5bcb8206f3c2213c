/*
 * Final subclass of the JSON runtime exception; each constructor passes its message and cause
 * straight to the parent.
 */
package json;

public final class JsonSyntaxException extends JsonRuntimeException {

  public JsonSyntaxException(Exception e) {
    super(e);
  }

  public JsonSyntaxException(String message) {
    super(message);
  }

  public JsonSyntaxException(String message, Exception e) {
    super(message, e);
  }

}
