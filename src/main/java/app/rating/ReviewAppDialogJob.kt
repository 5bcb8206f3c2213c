package app.rating

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.delay

class ReviewAppDialogJob(private val manager: ReviewAppManager) {

    suspend operator fun invoke() {
        with(manager) {
            // Waits 5 seconds before checking. Only an AppCompatActivity provides the fragment
            // manager used below.
            delay(5000)
            if (activity !is AppCompatActivity) return

            // Ask only if the user has not rated yet and a day has passed since the stored time
            if (!preferencesManager.preferences.getBoolean("PREFERENCES_KEY_WAS_USER_RATED_APP", false) &&
                System.currentTimeMillis() >
                    preferencesManager.preferences.getLong("PREFERENCES_KEY_WHEN_USER_RATED_APP", 0L) + 86_400_000L
            ) {

                // Any exception thrown while showing the sheet is caught, and the prompt is
                // skipped.
                runCatching {
                    AppRatingBottomSheet.newInstance().show(
                        (activity as AppCompatActivity).supportFragmentManager.beginTransaction(),
                        AppRatingBottomSheet::class.simpleName
                    )
                }
            }
        }
    }

    /**
     * The sheet's pendingCallback: a tap handled by the sheet's own listeners needs nothing more.
     */
    object ReviewAppNoOpAction : util.function.Provider<Unit> {
        override fun invoke() {}

        override fun evaluate() {}
    }
}
