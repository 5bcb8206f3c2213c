package json;

import stream.JsonReader;
import stream.JsonWriter;

/**
 * Converts Java objects to and from JSON.
 */
public abstract class TypeAdapter<T> {

  /**
   * Converts {@code value} to JSON written to {@code out}.
   *
   * @param out writer.
   * @param value the Java object to convert.
   */
  public abstract void write(JsonWriter out, T value);


  /**
   * Converts JSON read from {@code in} to a Java object.
   *
   * @param in reader.
   * @return the converted Java object.
   */
  public abstract T read(JsonReader in);

}
