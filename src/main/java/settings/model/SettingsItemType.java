/*
 * Lists eleven kinds of settings row that a RowItem can carry as its type.
 */
package settings.model;

public enum SettingsItemType {
    LICENSE,
    CHATS_REMAINS,
    LANGUAGE,
    CLEAR_HISTORY,
    VOICE,
    SUBSCRIPTIONS,
    CONTACT_SUPPORT,
    SHARE_OUR_APP,
    PRIVACY_POLICY,
    TERMS_OF_USAGE,
    EXIT_FROM_THE_APP
}
