package json;

import reflect.TypeToken;

/**
 * Creates type adapters for set of related types.
 */
public interface TypeAdapterFactory {

  /**
   * Returns a type adapter for {@code type}.
   *
   * @param gson Json builder.
   * @param type Type java type.
   * @param <T> Return type using generic.
   * @return the type adapter.
   */
  <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type);
}
