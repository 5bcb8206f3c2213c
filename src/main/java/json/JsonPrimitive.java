package json;

import internal.LazilyParsedNumber;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

/**
 * A JSON primitive value: a boolean, a number or a string.
 */
public final class JsonPrimitive extends JsonElement {

  /**
   * Always a Boolean, Number or String, because each constructor rejects null with requireNonNull.
   */
  public final Serializable value;

  public JsonPrimitive(Boolean bool) {
    super();
    value = Objects.requireNonNull(bool);
  }

  public JsonPrimitive(Number number) {
    super();
    value = Objects.requireNonNull(number);
  }


  public JsonPrimitive(String string) {
    super();
    value = Objects.requireNonNull(string);
  }

  /**
   * Check whether the value of {@code target} is an integral number.
   *
   * @return true if it is an integral number, false otherwise
   */
  public static boolean isIntegral(JsonPrimitive target) {
    // Only whole-number types count. Float, Double, other Numbers and strings are non-integral
    // even when whole, e.g. 2.0.
    Serializable value = target.value;
    if (value instanceof Number) {
      Number number = (Number) value;
      return number instanceof BigInteger
          || number instanceof Long
          || number instanceof Integer
          || number instanceof Short
          || number instanceof Byte;
    }
    return false;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    JsonPrimitive other = (JsonPrimitive) obj;
    if (value == null) {
      return other.value == null;
    }

    // Integral values compare by long value, so Integer 5 equals Long 5.
    if (isIntegral(this) && isIntegral(other)) {
      return asNumber().longValue() == other.asNumber().longValue();
    }
    // Other number pairs compare as doubles. NaN is made equal to NaN here, unlike ==, so equals
    // stays reflexive.
    if (value instanceof Number && other.value instanceof Number) {
      double a = asNumber().doubleValue();
      double b = other.asNumber().doubleValue();
      return a == b || (Double.isNaN(a) && Double.isNaN(b));
    }
    // Strings and booleans use their own equals, so the string "5" never equals the number 5.
    return value.equals(other.value);
  }

  /**
   * convenience method to get this element as a boolean value.
   *
   * @return get this element as a primitive boolean.
   */
  public boolean asBoolean() {
    Serializable value = this.value;
    // Non-Boolean values go through asString, so only a case-insensitive "true" string gives true;
    // any number gives false.
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(asString());
  }

  /**
   * convenience method to get this element as a number.
   *
   * @return get this element as a number.
   */
  public Number asNumber() {
    if (value instanceof Number) {
      return (Number) value;
    }

    Serializable value = this.value;
    if (value instanceof String) {
      return new LazilyParsedNumber((String) value);
    }
    // Reached for a Boolean value.
    throw new UnsupportedOperationException("Primitive is neither a number nor a string");
  }

  @Override
  public int hashCode() {
    Serializable value = this.value;
    if (value == null) {
      return 31;
    }
    // Integral values hash by their long value, folded like Long.hashCode, e.g. Integer 5 and Long
    // 5 both give 5.
    if (isIntegral(this)) {
      long longValue = asNumber().longValue();
      return (int) (longValue ^ (longValue >>> 32));
    }
    // Non-integral numbers hash by the bits of their double value.
    if (value instanceof Number) {
      long longValue = Double.doubleToLongBits(asNumber().doubleValue());
      return (int) (longValue ^ (longValue >>> 32));
    }
    return value.hashCode();
  }

  /**
   * convenience method to get this element as a String.
   *
   * @return get this element as a String.
   */
  public String asString() {
    Serializable value = this.value;
    if (value instanceof String) {
      return (String) value;
    } else if (value instanceof Number) {
      return asNumber().toString();
    } else if (value instanceof Boolean) {
      return ((Boolean) value).toString();
    } else {
      // Unreachable while the value is one of the three constructor types.
      throw new AssertionError("Unexpected value type: " + value.getClass());
    }
  }

}
