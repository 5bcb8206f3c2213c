package json;

import stream.JsonReader;
import stream.JsonWriter;

/**
 * Wraps a type adapter so that JSON nulls are read and written as null.
 */
public final class NullSafeTypeAdapter extends TypeAdapter<Object> {

  /**
   * The delegate only ever sees non-null values; nulls are handled here in both directions.
   */
  public final TypeAdapter delegate;

  public NullSafeTypeAdapter(TypeAdapter delegate) {
    super();
    this.delegate = delegate;
  }

  @Override
  public Object read(JsonReader in) {
    // token 9 is a JSON null
    if (in.peek() == 9) {
      // Consume the null so the next read starts after it.
      in.nextNull();
      return null;
    }
    return delegate.read(in);
  }

  @Override
  public void write(JsonWriter out, Object value) {
    if (value == null) {
      out.nullValue();
    } else {
      delegate.write(out, value);
    }
  }
}
