package model;

/**
 * The prompt categories, also used as the list filter: ALL (ordinal 0) lets every category
 * through, the ten categories follow at ordinals 1 to 10 (PromptCategoryProvider keys on them).
 */
public enum PromptType {
    ALL,
    GENERAL_KNOWLEDGE,
    PERSONAL_GROWTH,
    FOOD_AND_DRINK,
    TRAVEL,
    HEALTH_AND_FITNESS,
    MUSIC,
    FASHION,
    EDUCATION,
    TECHNOLOGY,
    HOME_AND_GARDEN
}
