package json;

/**
 * Supplies an int value.
 */
public interface IntProvider {
  /**
   * Returns a primitive int, so there is no null case.
   */
  int asInt();
}
