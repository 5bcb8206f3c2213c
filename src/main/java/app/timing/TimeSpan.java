/*
 * AutoValue type holding start, end and duration in milliseconds as three separate values.
 */
package app.timing;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TimeSpan {
  public abstract long startMillis();

  public abstract long endMillis();

  public abstract long durationMillis();
}
