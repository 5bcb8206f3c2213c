/*
 * Holds one subscription offer for a paywall: a name, nullable texts for the free period, billing
 * period, price and an optional second price, plus mutable flags for selection, yearly plan and
 * discount. The constructor copies four texts into alias fields, so both names of a text read the
 * same value. equals, hashCode and toString all cover the same seven members in one order: the
 * five constructor texts and the isSelected and isYearlySub flags.
 */
package billing;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumItem {
    public final String freePeriod;
    public final String billingPeriod;
    public final String formattedPrice;
    public boolean isSelected;
    public final String fakePrice;
    public boolean isYearlySub;
    public final String name;
    // The paywall's names for the same texts: title = freePeriod, priceText = billingPeriod, price =
    // formattedPrice, originalPrice = fakePrice.
    public final String title;
    public final String priceText;
    public final String price;
    public final String originalPrice;
    /**
     * Marks the offer the paywall shows with a saving (the monthly plan); set by PremiumViewModel.
     * Not part of equals or hashCode.
     */
    public boolean isDiscounted;

    /**
     * Only bit 0x20 of defaultsMask is read: a mask of 0 keeps the passed fakePrice, while a mask
     * of 32 drops it even when a value is given.
     */
    public PremiumItem(String name, String freePeriod, String billingPeriod, String formattedPrice, String fakePrice, int defaultsMask) {
        // Both flags start false; isYearlySub becomes true only by later assignment.
        boolean yearlySub = false;
        // Bit 0x20 of the mask marks fakePrice as not passed
        if ((defaultsMask & 32) != 0) {
            fakePrice = null;
        }
        this.name = name;
        this.freePeriod = freePeriod;
        this.billingPeriod = billingPeriod;
        this.formattedPrice = formattedPrice;
        this.isSelected = false;
        this.fakePrice = fakePrice;
        this.isYearlySub = yearlySub;
        // The aliases copy the parameters after the mask check, so originalPrice is null whenever
        // fakePrice was dropped.
        this.title = freePeriod;
        this.priceText = billingPeriod;
        this.price = formattedPrice;
        this.originalPrice = fakePrice;
    }

    /**
     * Intrinsics.areEqual counts two nulls as equal, and the aliases are skipped because they
     * mirror compared fields. Since isSelected takes part, toggling it changes equality and the
     * hash, so an item whose flags change while it sits in a hash-based collection is no longer
     * found there.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PremiumItem)) {
            return false;
        }
        PremiumItem premiumItem = (PremiumItem) obj;
        if (!Intrinsics.areEqual(this.name, premiumItem.name)) return false;
        if (!Intrinsics.areEqual(this.freePeriod, premiumItem.freePeriod)) return false;
        if (!Intrinsics.areEqual(this.billingPeriod, premiumItem.billingPeriod)) return false;
        if (!Intrinsics.areEqual(this.formattedPrice, premiumItem.formattedPrice)) return false;
        if (this.isSelected != premiumItem.isSelected) {
            return false;
        }
        if (Intrinsics.areEqual(this.fakePrice, premiumItem.fakePrice)) {
            return this.isYearlySub == premiumItem.isYearlySub;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // name is dereferenced unchecked, so a null name throws NullPointerException; other null
        // texts count as 0. With every nullable text null and both flags false, the result is
        // name.hashCode() times 31^6 (887503681) with int overflow, plus 1 when isYearlySub is
        // true.
        int hashCode = this.name.hashCode() * 31;
        hashCode = (hashCode + (this.freePeriod == null ? 0 : this.freePeriod.hashCode())) * 31;
        hashCode = (hashCode + (this.billingPeriod == null ? 0 : this.billingPeriod.hashCode())) * 31;
        hashCode = (hashCode + (this.formattedPrice == null ? 0 : this.formattedPrice.hashCode())) * 31;
        int selected = this.isSelected ? 1 : 0;
        int withSelected = (hashCode + selected) * 31;
        String fakePrice = this.fakePrice;
        int hashCode2 = (withSelected + (fakePrice == null ? 0 : fakePrice.hashCode())) * 31;
        boolean yearlySub = this.isYearlySub;
        return hashCode2 + (yearlySub ? 1 : 0);
    }

    @Override
    public final String toString() {
        String name = this.name;
        String freePeriod = this.freePeriod;
        String billingPeriod = this.billingPeriod;
        String formattedPrice = this.formattedPrice;
        boolean selected = this.isSelected;
        String fakePrice = this.fakePrice;
        boolean yearlySub = this.isYearlySub;
        StringBuilder builder = new StringBuilder("PremiumItem(name=");
        builder.append(name);
        builder.append(", freePeriod=");
        builder.append(freePeriod);
        builder.append(", billingPeriod=");
        builder.append(billingPeriod);
        builder.append(", formattedPrice=");
        builder.append(formattedPrice);
        builder.append(", isSelected=");
        builder.append(selected);
        builder.append(", fakePrice=");
        builder.append(fakePrice);
        builder.append(", isYearlySub=");
        builder.append(yearlySub);
        builder.append(")");
        return builder.toString();
    }
}
