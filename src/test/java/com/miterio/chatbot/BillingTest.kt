/*
 * Robolectric tests of billing. One starts the whole app with a purchase in the test store and
 * follows it through start-up and the paywall's restore button. The others call SubscriptionStore
 * and ProductDetailsMapper directly, against preferences written through AppHost or against the
 * product details the billing client holds after launch. The test store is emptied after each
 * test, so a purchase never carries over.
 */
package com.miterio.chatbot

import app.billing.ProductDetailsMapper
import app.billing.SubscriptionStore
import com.android.billingclient.api.BillingClient
import com.miterio.chatbot.billing.ConnectionState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BillingTest {
    /**
     * Passed to launch so the onboarding-shown preference is stored true before the app starts.
     */
    private val shown = "PREFERENCES_KEY_ONBOARDING_WAS_SHOWN" to true

    @After
    fun emptyTheStore() = BillingClient.TestStore.clear()

    /** B1: a purchase in the store goes to verification at start and on restore; the refusal leaves premium off. */
    @Test
    fun aRefusedPurchaseLeavesPremiumOff() {
        // Added before launch, so the purchase is in the store from the moment the app starts.
        BillingClient.TestStore.addPurchase("com.chatbot.1month", "token-1")
        val activity = AppHost.launch(shown).get()
        val billing = AppHost.component.billingClientLifecycle.get()
        assertTrue("verified at start", AppHost.waitFor { billing.subscriptionStatusFlow.value == ConnectionState.Connected })
        // The default true means this passes only when false was actually stored, not when the key
        // is absent.
        assertFalse(AppHost.settings.getBoolean("PREFERENCES_HAS_PREMIUM", true))
        assertNull(AppHost.settings.getString("PREFERENCES_PRODUCT_ID", null))

        // click only finds fpRestore in a window that shows it, so the paywall must be on screen
        // at this point.
        AppHost.click(R.id.fpRestore)
        val refused = activity.getString(R.string.validation_error_alert_message)
        assertTrue("restore verifies again", AppHost.waitFor { AppHost.texts().contains(refused) })
        assertFalse(billing.premiumFlow.value)
        assertFalse(AppHost.settings.getBoolean("PREFERENCES_HAS_PREMIUM", true))
        assertNotNull("the paywall stays", AppHost.view(R.id.fpClose))
    }

    /** SubscriptionStore: active for the one-time product or an expiry still ahead, else not. */
    @Test
    fun subscriptionIsActiveOnlyForTheOneTimeProductOrAnExpiryAhead() {
        val app = AppHost.startApp()
        fun active(vararg prefs: Pair<String, Any>): Boolean {
            AppHost.settings.edit().clear().commit()
            AppHost.startApp(*prefs)
            return SubscriptionStore(app).isSubscriptionActive()
        }
        val now = System.currentTimeMillis()
        assertFalse(active())
        assertTrue(active("PREFERENCES_PRODUCT_ID" to "com.chatbot.onetime"))
        assertTrue(active("PREFERENCES_EXPIRE_TIME" to now + 60_000))
        // An expired year plan: the product is not the one-time one and the expiry is 1 ms past,
        // so it is inactive.
        assertFalse(active("PREFERENCES_PRODUCT_ID" to "com.chatbot.1year", "PREFERENCES_EXPIRE_TIME" to now - 1))
    }

    /** SubscriptionStore: purchases are checked again after 5 minutes for a span up to an hour, else after a day. */
    @Test
    fun nextCheckComesAfterFiveMinutesOrADay() {
        val app = AppHost.startApp()
        fun minutesToNextCheck(span: Long?): Long {
            AppHost.settings.edit().clear().commit()
            // The span is expiry minus start. 3_600_000 is exactly one hour and gets 5 minutes;
            // 3_600_001 gets 24 × 60 = 1440. With null nothing is stored and the result is -1.
            if (span != null) AppHost.startApp("PREFERENCES_START_TIME" to 1_000L, "PREFERENCES_EXPIRE_TIME" to 1_000L + span)
            val before = System.currentTimeMillis()
            val next = SubscriptionStore(app).getNextCheckTime()
            // Integer division drops the milliseconds spent between before and the call, so 5
            // minutes plus a few ms still reads 5.
            return if (next == -1L) -1L else (next - before) / 60_000
        }
        assertEquals(5L, minutesToNextCheck(3_600_000L))
        assertEquals(24 * 60L, minutesToNextCheck(3_600_001L))
        assertEquals(-1L, minutesToNextCheck(null))
    }

    /** ProductDetailsMapper: the store's price with its period, a doubled full price, and the trial texts. */
    @Test
    fun storeProductsMapToPriceAndTrialTexts() {
        AppHost.launch(shown)
        val component = AppHost.component
        val mapper = ProductDetailsMapper(component.languageManager.get(), component.gsonManager.get())
        // Keyed by product id, so each plan's details are looked up by name; a missing one makes
        // the !! below throw.
        val products = component.billingClientLifecycle.get().productDetails.value.associateBy { it.productId }

        val month = mapper.map(products["com.chatbot.1month"])!!
        assertNull(month.freePeriod)
        assertEquals("$4.99 / month", month.billingPeriod)
        assertEquals("$4.99", month.formattedPrice)
        // The doubled full price: 2 × 4.99 = 9.98.
        assertEquals("$9.98", month.fakePrice)

        val year = mapper.map(products["com.chatbot.1year"])!!
        assertEquals("3 days free", year.freePeriod)
        assertEquals("then $29.99 / year", year.billingPeriod)
        assertEquals("$29.99", year.formattedPrice)
    }
}
