/*
 * Defines the three user actions that RatingViewModel.handleEvent matches by type: positive,
 * negative and dismiss, each with one shared INSTANCE.
 */
package app.rating;

public abstract class RatingViewEvent {

    public static final class Dismiss extends RatingViewEvent {
        public static final Dismiss INSTANCE = new Dismiss();
    }

    public static final class NegativeRating extends RatingViewEvent {
        public static final NegativeRating INSTANCE = new NegativeRating();
    }

    public static final class PositiveRating extends RatingViewEvent {
        public static final PositiveRating INSTANCE = new PositiveRating();
    }
}
