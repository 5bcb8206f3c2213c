/*
 * Fragment-component entry point that HiltBaseFragment casts its component to; it calls inject
 * once on first attach.
 */
package app.rating;

public interface RatingSheetInjector {
    void inject(AppRatingBottomSheet sheet);
}
