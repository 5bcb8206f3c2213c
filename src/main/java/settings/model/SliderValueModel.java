/*
 * Wraps a single string that the only constructor always sets to the text 1.0f. Every instance
 * therefore equals every other and all share one hash code.
 */
package settings.model;

import kotlin.jvm.internal.Intrinsics;

public final class SliderValueModel {
    /**
     * Stored as text, not as a float; the trailing f is part of the string.
     */
    public final String value;

    public SliderValueModel() {
        this.value = "1.0f";
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SliderValueModel)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.value, (Object) ((SliderValueModel) object).value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "SliderValueModel(value=" + this.value + ")";
    }
}
