/*
 * Recomputes pricing on each products emission, suspending while the flow emits.
 */
package premium

import kotlinx.coroutines.flow.collect

suspend fun PremiumFragment.getProductDetails() {
    viewModel.mutableProducts.collect {
        updatePricing()
    }
}
