package app.debug2;

/**
 * Each entry kind is one shared instance. There is no equals override, so entries compare by
 * identity.
 */
public abstract class DebugEntry {

    /**
     * The premium switch was toggled.
     */
    public static final class EntryOne extends DebugEntry {

        public static final EntryOne INSTANCE = new EntryOne();
    }

    /**
     * EntryOne under the name the premium switch sends it by.
     */
    public static final class PremiumToggled {

        public static final EntryOne INSTANCE = EntryOne.INSTANCE;
    }

    /**
     * The share button was tapped.
     */
    public static final class EntryTwo extends DebugEntry {

        public static final EntryTwo INSTANCE = new EntryTwo();
    }
}
