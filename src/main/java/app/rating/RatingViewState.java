/*
 * Lists the four states RatingViewModel sets: Initial at construction, then ShowStore,
 * ShowFeedback or Dismissed, one for each event type.
 */
package app.rating;

public abstract class RatingViewState {

    public static final class Dismissed extends RatingViewState {
        public static final Dismissed INSTANCE = new Dismissed();
    }

    public static final class Initial extends RatingViewState {
        public static final Initial INSTANCE = new Initial();
    }

    public static final class ShowFeedback extends RatingViewState {
        public static final ShowFeedback INSTANCE = new ShowFeedback();
    }

    public static final class ShowStore extends RatingViewState {
        public static final ShowStore INSTANCE = new ShowStore();
    }
}
