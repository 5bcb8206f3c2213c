package json;

import stream.JsonReader;

/**
 * Strategy for reading a number from JSON.
 */
public interface NumberReader {

  /**
   * Reads a number from a JSON reader.
   *
   * @param in The JsonReader to read the number from.
   * @return The read number.
   */
  Number readNumber(JsonReader in);
}
