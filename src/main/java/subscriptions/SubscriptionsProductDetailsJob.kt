/*
 * Fills two subscription cards from the product lists the view model emits, redrawing on each
 * emission. The card named first shows the item at index 1 and the card named second shows the
 * item at index 0. A card with no item is hidden, so an empty list hides both cards and a one-item
 * list shows only the second. Items past index 1 are never shown.
 */
package subscriptions

import billing.PremiumItem
import com.miterio.chatbot.R
import com.miterio.chatbot.settings.fragments.subscriptions.SubscriptionsFragment
import kotlinx.coroutines.flow.FlowCollector
import lifecycleextensions.setVisible
import androidx.core.content.ContextCompat
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The job as a coroutine block, for launch. The continuation argument is not used; callers pass
 * null.
 */
fun SubscriptionsProductDetailsJob(fragment: SubscriptionsFragment, completion: Continuation<Unit>?): suspend CoroutineScope.() -> Unit =
    { SubscriptionsProductDetailsJob(fragment).run() }

/**
 * run suspends while the products flow is collected.
 */
class SubscriptionsProductDetailsJob(private val fragment: SubscriptionsFragment) {
    suspend fun run() {
        fragment.viewModel.products.collect(SubscriptionsPricesCollector(fragment))
    }

    private class SubscriptionsPricesCollector(private val fragment: SubscriptionsFragment) :
        FlowCollector<List<PremiumItem>> {
        override suspend fun emit(premiums: List<PremiumItem>) = with(fragment.getBinding()) {
            // Index 1, not 0: for the list [a, b], this card shows b.
            val firstSubscription = premiums.getOrNull(1)
            firstSubscription?.let {
                // Without a free period, the label is hidden and the fragment centres the period
                // line instead.
                fsubFirstPaymentFreePeriod.setVisible(it.freePeriod != null)
                fsubFirstPaymentFreePeriod.text = it.freePeriod
                if (it.freePeriod == null) {
                    fragment.centerVertically(fsubFirstPaymentSecondString)
                }
                // Falls back to the product name when there is no billing period.
                fsubFirstPaymentSecondString.text = it.billingPeriod ?: it.name
                paymentItemFirstPrice.text = it.formattedPrice

                // The tint is only assigned for a selected item. An unselected item keeps whatever
                // tint the card already had.
                if (it.isSelected) {
                    fsubFirstPayment.backgroundTintList =
                        fragment.context?.let { context -> ContextCompat.getColorStateList(context, R.color.turquoise) }
                }
            }
            // A missing item only hides the card and leaves its earlier texts in place.
            fsubFirstPayment.setVisible(firstSubscription != null)
            // This is index 0, so the list's first item goes to the second card.
            val secondSubscription = premiums.firstOrNull()
            secondSubscription?.let {
                fsubSecondPaymentFreePeriod.setVisible(it.freePeriod != null)
                fsubSecondPaymentFreePeriod.text = it.freePeriod
                if (it.freePeriod == null) {
                    fragment.centerVertically(fsubSecondPaymentSecondString)
                }
                // The same fallback as the first card: the billing period, or else the name.
                fsubSecondPaymentSecondString.text = it.billingPeriod ?: it.name
                paymentItemSecondPrice.text = it.formattedPrice

                if (it.isSelected) {
                    fsubSecondPayment.backgroundTintList =
                        fragment.context?.let { context -> ContextCompat.getColorStateList(context, R.color.turquoise) }
                }
            }
            // Shown only when the list has at least one item.
            fsubSecondPayment.setVisible(secondSubscription != null)
        }
    }
}
