/*
 * Messages passed through ToolbarEventBus: commands that show or hide parts of the toolbar and
 * bottom bar, click notices, and carriers of a single value. Events with a payload (visibility
 * flag, star count, sound state, back-click function) mostly define equality and hashing by that
 * payload, so two built with the same value are equal. Payload-free events are singletons reached
 * through INSTANCE. Holder classes and static fields near the end give these same singleton
 * objects second names. Some click classes extend plain base classes, so an instanceof test
 * against the base also matches the click.
 */
package app.toolbar;

import kotlin.jvm.internal.Intrinsics;

public abstract class ToolbarEvent {

    /**
     * Has no field: any two instances are equal and hash to 0, and toString always reports
     * isScrollOnTop=false.
     */
    public static final class ChangeElevation extends ToolbarEvent {

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof ChangeElevation;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        @Override
        public final String toString() {
            return "ChangeElevation(isScrollOnTop=false)";
        }
    }

    public static final class ChangeTitle extends ToolbarEvent {

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // No field is compared, so every ChangeTitle equals every other.
            return o instanceof ChangeTitle;
        }

        // The title is always null, so hashing it throws.
        @Override
        public final int hashCode() {
            // throw null raises a NullPointerException, so a ChangeTitle can't be a HashMap key or
            // HashSet member.
            throw null;
        }

        @Override
        public final String toString() {
            return "ChangeTitle(title=null)";
        }
    }

    /**
     * Holds the function to run on back click.
     */
    public static final class OverrideBackClickCallback extends ToolbarEvent {
        public final kotlin.jvm.functions.Function0<kotlin.Unit> click;

        public OverrideBackClickCallback(kotlin.jvm.functions.Function0<kotlin.Unit> click) {
            this.click = click;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OverrideBackClickCallback)) {
                return false;
            }
            OverrideBackClickCallback other = (OverrideBackClickCallback) o;
            // Delegates to the function's own equals, which for an ordinary lambda object is
            // identity, so two callbacks created separately are unequal.
            return Intrinsics.areEqual(click, other.click);
        }

        @Override
        public final int hashCode() {
            // click must be non-null to hash.
            return click.hashCode();
        }

        @Override
        public final String toString() {
            return "OverrideBackClickCallback(click=" + click + ")";
        }
    }

    public static final class PremiumButtonVisibility extends ToolbarEvent {
        public final boolean isVisible;

        public PremiumButtonVisibility(boolean isVisible) {
            this.isVisible = isVisible;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PremiumButtonVisibility)) {
                return false;
            }
            PremiumButtonVisibility other = (PremiumButtonVisibility) o;
            return isVisible == other.isVisible;
        }

        @Override
        public final int hashCode() {
            // true hashes to 1 and false to 0, so all instances share just two hash values; the
            // other visibility events below hash the same way.
            return isVisible ? 1 : 0;
        }

        @Override
        public final String toString() {
            return "PremiumButtonVisibility(isVisible=" + isVisible + ")";
        }
    }

    /**
     * The no-argument constructor sets isVisible to false (the button hidden).
     */
    public static final class RestoreButtonVisibility extends ToolbarEvent {
        public final boolean isVisible;

        public RestoreButtonVisibility() {
            isVisible = false;
        }

        /** Shows (true) or hides the restore button; the subscriptions screen shows it. */
        public RestoreButtonVisibility(boolean isVisible) {
            this.isVisible = isVisible;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RestoreButtonVisibility)) {
                return false;
            }
            RestoreButtonVisibility other = (RestoreButtonVisibility) o;
            return isVisible == other.isVisible;
        }

        @Override
        public final int hashCode() {
            return isVisible ? 1 : 0;
        }

        @Override
        public final String toString() {
            return "RestoreButtonVisibility(isVisible=" + isVisible + ")";
        }
    }

    /**
     * Same flag-only shape as PremiumButtonVisibility: equal exactly when isVisible matches.
     */
    public static final class SettingsButtonVisibility extends ToolbarEvent {
        public final boolean isVisible;

        public SettingsButtonVisibility(boolean isVisible) {
            this.isVisible = isVisible;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SettingsButtonVisibility)) {
                return false;
            }
            SettingsButtonVisibility other = (SettingsButtonVisibility) o;
            return isVisible == other.isVisible;
        }

        @Override
        public final int hashCode() {
            return isVisible ? 1 : 0;
        }

        @Override
        public final String toString() {
            return "SettingsButtonVisibility(isVisible=" + isVisible + ")";
        }
    }

    /**
     * These payload-free events keep Object's equals, so a new instance never equals INSTANCE;
     * post and match INSTANCE itself.
     */
    public static final class ToolbarEventC extends ToolbarEvent {

        public static final ToolbarEventC INSTANCE = new ToolbarEventC();
    }

    public static final class ToolbarEventQ extends ToolbarEvent {

        public static final ToolbarEventQ INSTANCE = new ToolbarEventQ();
    }

    public static final class ToolbarEventR extends ToolbarEvent {

        public static final ToolbarEventR INSTANCE = new ToolbarEventR();
    }

    /**
     * Carries the sound state to show, and is equal and hashed by that flag alone.
     */
    public static final class ShowSoundButton extends ToolbarEvent {
        public final boolean isOn;

        public ShowSoundButton(boolean isOn) {
            this.isOn = isOn;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowSoundButton)) {
                return false;
            }
            ShowSoundButton other = (ShowSoundButton) o;
            return isOn == other.isOn;
        }

        @Override
        public final int hashCode() {
            return isOn ? 1 : 0;
        }

        @Override
        public final String toString() {
            return "ShowSoundButton(isOn=" + isOn + ")";
        }
    }

    public static final class ShowStarsButton extends ToolbarEvent {
        public final int count;

        public ShowStarsButton(int count) {
            this.count = count;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowStarsButton)) {
                return false;
            }
            ShowStarsButton other = (ShowStarsButton) o;
            return count == other.count;
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode returns the value itself, so a count of 3 hashes to 3.
            return Integer.hashCode(count);
        }

        @Override
        public final String toString() {
            return "ShowStarsButton(count=" + count + ")";
        }
    }

    /**
     * Flag-only event: equal and hashed by isVisible like the other visibility events.
     */
    public static final class StarsButtonVisibility extends ToolbarEvent {
        public final boolean isVisible;

        public StarsButtonVisibility(boolean isVisible) {
            this.isVisible = isVisible;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StarsButtonVisibility)) {
                return false;
            }
            StarsButtonVisibility other = (StarsButtonVisibility) o;
            return isVisible == other.isVisible;
        }

        @Override
        public final int hashCode() {
            return isVisible ? 1 : 0;
        }

        @Override
        public final String toString() {
            return "StarsButtonVisibility(isVisible=" + isVisible + ")";
        }
    }

    /**
     * More identity-compared singletons, like ToolbarEventC.
     */
    public static final class ToolbarEventD extends ToolbarEvent {

        public static final ToolbarEventD INSTANCE = new ToolbarEventD();
    }

    public static final class ToolbarEventE extends ToolbarEvent {

        public static final ToolbarEventE INSTANCE = new ToolbarEventE();
    }

    public static final class ToolbarEventF extends ToolbarEvent {

        public static final ToolbarEventF INSTANCE = new ToolbarEventF();
    }

    public static final class ToolbarEventG extends ToolbarEvent {

        public static final ToolbarEventG INSTANCE = new ToolbarEventG();
    }

    public static final class ToolbarEventH extends ToolbarEvent {

        public static final ToolbarEventH INSTANCE = new ToolbarEventH();
    }

    public static final class ToolbarEventI extends ToolbarEvent {

        public static final ToolbarEventI INSTANCE = new ToolbarEventI();
    }

    public static final class ToolbarEventJ extends ToolbarEvent {

        public static final ToolbarEventJ INSTANCE = new ToolbarEventJ();
    }

    public static final class ToolbarEventK extends ToolbarEvent {

        public static final ToolbarEventK INSTANCE = new ToolbarEventK();
    }

    public static final class ToolbarEventP extends ToolbarEvent {

        public static final ToolbarEventP INSTANCE = new ToolbarEventP();
    }

    public static final class ToolbarEventV extends ToolbarEvent {

        public static final ToolbarEventV INSTANCE = new ToolbarEventV();
    }
    // The toolbar's own events: its buttons post the clicks, and ToolbarController applies the
    // show and hide commands.
    public static final class ActionClick extends DeleteButton {

        public static final ActionClick INSTANCE = new ActionClick();
    }

    /**
     * An instanceof ActionClicked test matches this click.
     */
    public static final class RestoreClick extends ActionClicked {

        public static final RestoreClick INSTANCE = new RestoreClick();
    }

    /**
     * Two levels down: it is a SettingsButtonClick and so also an OpenSettings, matching a test
     * for either.
     */
    public static final class SettingsClick extends SettingsButtonClick {

        public static final SettingsClick INSTANCE = new SettingsClick();
    }

    /**
     * An instanceof HideSoundButton test matches this sound-on click.
     */
    public static final class SoundOnClick extends HideSoundButton {

        public static final SoundOnClick INSTANCE = new SoundOnClick();
    }

    /**
     * Extends ToolbarEvent directly, so only a test for SoundOffClick itself matches it.
     */
    public static final class SoundOffClick extends ToolbarEvent {

        public static final SoundOffClick INSTANCE = new SoundOffClick();
    }

    /**
     * It is a StarsButtonClick and so also an OpenPremium, matching a test for either.
     */
    public static final class StarsClick extends StarsButtonClick {

        public static final StarsClick INSTANCE = new StarsClick();
    }

    /**
     * Payload-free commands; the holders and static fields further down hand out these same
     * objects under other names.
     */
    public static final class ShowDeleteButton extends ToolbarEvent {

        public static final ShowDeleteButton INSTANCE = new ShowDeleteButton();
    }

    public static final class ShowSettingsButton extends ToolbarEvent {

        public static final ShowSettingsButton INSTANCE = new ShowSettingsButton();
    }

    public static final class ShowBackIcon extends ToolbarEvent {

        public static final ShowBackIcon INSTANCE = new ShowBackIcon();
    }

    public static final class HideBackIcon extends ToolbarEvent {

        public static final HideBackIcon INSTANCE = new HideBackIcon();
    }

    public static final class HideBottomBar extends ToolbarEvent {

        public static final HideBottomBar INSTANCE = new HideBottomBar();
    }

    public static final class ShowBottomBar extends ToolbarEvent {

        public static final ShowBottomBar INSTANCE = new ShowBottomBar();
    }

    public static final class HideBottomNav extends ToolbarEvent {

        public static final HideBottomNav INSTANCE = new HideBottomNav();
    }

    // Other names the screens use for the events above. A screen that listens for one of these
    // types gets the click posted under its toolbar name, and a screen that posts one of these
    // names posts the toolbar's own command.
    public static class OpenSettings extends ToolbarEvent {
    }

    /**
     * Open so SettingsClick can extend it; it adds no members, and the same holds for the other
     * open bases below.
     */
    public static class SettingsButtonClick extends OpenSettings {
    }

    public static class OpenPremium extends ToolbarEvent {
    }

    public static class StarsButtonClick extends OpenPremium {
    }

    /**
     * Among these classes only ActionClick extends it, as RestoreClick alone extends ActionClicked
     * and SoundOnClick alone extends HideSoundButton.
     */
    public static class DeleteButton extends ToolbarEvent {
    }

    public static class ActionClicked extends ToolbarEvent {
    }

    public static class HideSoundButton extends ToolbarEvent {
    }

    /**
     * INSTANCE is ShowSettingsButton.INSTANCE itself, so posting it posts that very object and
     * identity checks against it succeed.
     */
    public static final class ScreenCreated {
        public static final ToolbarEvent INSTANCE = ShowSettingsButton.INSTANCE;
    }

    /**
     * Holds ShowBottomBar.INSTANCE, the same object as HomeReady.
     */
    public static final class ToolbarRefresh {
        public static final ToolbarEvent INSTANCE = ShowBottomBar.INSTANCE;
    }

    /**
     * Holds HideBackIcon.INSTANCE, the same object as EnterHome.
     */
    public static final class SettingsOpened {
        public static final ToolbarEvent INSTANCE = HideBackIcon.INSTANCE;
    }

    /**
     * Each field is one of the singletons above, so a listener cannot tell which name a poster
     * used; for example, EnterHome and SettingsOpened.INSTANCE are one object.
     */
    public static final ToolbarEvent EnterHome = HideBackIcon.INSTANCE;
    public static final ToolbarEvent HomeReady = ShowBottomBar.INSTANCE;
    public static final ToolbarEvent EnterChat = ShowBackIcon.INSTANCE;
    public static final ToolbarEvent ChatReady = HideBottomBar.INSTANCE;
    public static final ToolbarEvent RestoreChat = ShowDeleteButton.INSTANCE;
    /**
     * Points at ShowSettingsButton.INSTANCE, the same object as ScreenCreated.INSTANCE.
     */
    public static final ToolbarEvent ShowSoundButtonOff = ShowSettingsButton.INSTANCE;

    /** The chat's name for ShowSoundButton: the sound is now on or off. */
    public static final class VoiceStateChanged extends ToolbarEvent {
        public final boolean isOn;

        public VoiceStateChanged(boolean isOn) {
            this.isOn = isOn;
        }
    }
}
