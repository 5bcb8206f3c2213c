package premium

import billing.PremiumItem
import kotlinx.coroutines.flow.StateFlow

/**
 * The view model's products under the name the paywall's collector reads; outside the view
 * model its own mutableProducts is private.
 */
val PremiumViewModel.mutableProducts: StateFlow<List<PremiumItem>> get() = products
