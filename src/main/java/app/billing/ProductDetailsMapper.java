/*
 * Turns Play Billing ProductDetails into PremiumItem values for display, logging each product as
 * Gson JSON first. The two subscription ids are priced from the pricing phases of their first
 * offer: a free phase gives a trial label, and a paid phase gives the per-period price and a
 * doubled reference price. Every other product takes its one-time offer's formatted price.
 * formatBillingPeriod turns three ISO 8601 period codes into resource strings and leaves all other
 * codes untouched.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.ProductDetails;
import com.miterio.chatbot.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import app.core.GsonHolder;
import app.core.ResourceProvider;
import billing.PremiumItem;

import kotlin.collections.CollectionsKt;

public final class ProductDetailsMapper {
    public final GsonHolder objectToStringConverter;
    public final ResourceProvider resourceProvider;


    public ProductDetailsMapper(ResourceProvider resourceProvider, GsonHolder gsonHolder) {
        super();
        this.resourceProvider = resourceProvider;
        this.objectToStringConverter = gsonHolder;
    }
    /**
     * Returns null for null, a localized string for P1M, P1Y or P3D, and any other code as given,
     * so P1W comes back as P1W.
     */
    public final String formatBillingPeriod(String str) {
        String period = str;
        if(period != null) {
            int hashCode = period.hashCode();
            // The case values are the String hash codes of the three codes, and equals then
            // confirms the match, so another string with the same hash is returned unchanged.
            switch(hashCode) {
                case 78476: {
                    if(period.equals("P1M")) {
                        final ResourceProvider resourceProvider = this.resourceProvider;
                        return resourceProvider.getString2(R.string.billing_period_month);
                    }
                    return period;
                }
                case 78488: {
                    if(period.equals("P1Y")) {
                        final ResourceProvider resourceProvider = this.resourceProvider;
                        return resourceProvider.getString2(R.string.billing_period_year);
                    }
                    return period;
                }
                case 78529: {
                    if(period.equals("P3D")) {
                        final ResourceProvider resourceProvider = this.resourceProvider;
                        return resourceProvider.getString2(R.string.billing_period_3_days);
                    }
                    return period;
                }
                default: {
                    return period;
                }
            }
        }
        return null;
    }

    public final PremiumItem toProductItem(ProductDetails product) {
        String priceText = null;
        if(product == null) {
            return null;
        }
        // The whole product is serialized and logged at debug level on every call, before any
        // branching.
        final String json = this.objectToStringConverter.gson.toJson(product);
        Log.d("ProductDetails", json);
        final String productId = product.getProductId();
        // Only these two ids take the subscription path; any other id, subscription or not, is
        // priced as a one-time product.
        final boolean isSubscription = Objects.equals(productId, "com.chatbot.1month") || Objects.equals(productId, "com.chatbot.1year");
        final String name = product.getName();
        if(isSubscription) {
            final List offers = product.getSubscriptionOfferDetails();
            ProductDetails.SubscriptionOfferDetails offer;
            ProductDetails.PricingPhases pricingPhases;
            List phaseList;
            String trialPeriod = null;
            String billingPeriod = null;
            String formattedPrice = null;
            String fullPrice = null;
            // Only the first offer is read. If any link in the chain is null, every
            // price field stays null.
            if(offers != null && (offer = (ProductDetails.SubscriptionOfferDetails) CollectionsKt.firstOrNull(offers)) != null && (pricingPhases = offer.getPricingPhases()) != null && (phaseList = pricingPhases.getPricingPhaseList()) != null) {
                // Later phases overwrite earlier ones: the last free phase sets the trial text,
                // and the last paid phase sets the period and both prices.
                for(ProductDetails.PricingPhase phase : (List<ProductDetails.PricingPhase>) phaseList) {
                    final long priceMicros = phase.getPriceAmountMicros();
                    final String phasePeriod = phase.getBillingPeriod();
                    // a phase without price is the free trial
                    if(priceMicros == 0L) {
                        trialPeriod = formatBillingPeriod(phasePeriod);
                        if(trialPeriod == null) {
                            trialPeriod = "";
                        }
                        continue;
                    }
                    // The character class matches runs of digits, dots, commas and the '|'
                    // character, so it covers grouped and decimal numbers in either notation.
                    final Pattern pattern = Pattern.compile("[\\d|.,]+");
                    billingPeriod = formatBillingPeriod(phasePeriod);
                    if(billingPeriod == null) {
                        billingPeriod = "";
                    }
                    // twice the phase price, put in place of the number in the formatted price
                    final String doubledAmount = String.format("%.2f",
                            (double) phase.getPriceAmountMicros() / 1000000 * 2);
                    formattedPrice = phase.getFormattedPrice();
                    final String replaced = pattern.matcher(formattedPrice).replaceAll(doubledAmount);
                    // If the pattern matched nothing, the text is unchanged and fullPrice stays
                    // null, so no reference price is set.
                    fullPrice = Objects.equals(formattedPrice, replaced) ? null : replaced;
                }
            }
            final ResourceProvider resourceProvider = this.resourceProvider;
            String freeText;
            // A trial phase, even one whose period text is empty, yields the trial period, a space
            // and the subscription_free text.
            if(trialPeriod != null) {
                final String free = resourceProvider.getString2(R.string.subscription_free);
                freeText = String.format(trialPeriod + " " + free, Arrays.copyOf(new Object[0], 0));
            } else {
                freeText = null;
            }
            // With no paid phase, priceText stays null; otherwise it reads formattedPrice /
            // period, prefixed by the subscription_then text when a trial exists.
            if(billingPeriod != null) {
                final StringBuilder builder = new StringBuilder();
                if(trialPeriod != null) {
                    builder.append(resourceProvider.getString2(R.string.subscription_then).concat(" "));
                }
                priceText = builder.append(formattedPrice + " / " + billingPeriod).toString();
            }
            return new PremiumItem(name, freeText, priceText, formattedPrice, fullPrice, 64);
        }
        final ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer = product.getOneTimePurchaseOfferDetails();
        // priceText is still null here, so a product without a one-time offer gets a null price.
        final String oneTimePrice = oneTimeOffer != null ? oneTimeOffer.getFormattedPrice() : priceText;
        return new PremiumItem(name, null, null, oneTimePrice, null, 96);
    }

    /**
     * Another name of toProductItem.
     */
    public final PremiumItem map(ProductDetails product) {
        return toProductItem(product);
    }
}
