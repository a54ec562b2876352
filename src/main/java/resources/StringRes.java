/*
 * The card's keys point at differently named resources; phones_label, for instance, gives the
 * client-numbers text and client_label the task-client text.
 */
package resources;

import ru.valridex.intradesk.R;

/**
 * Texts of the client user card.
 */
public abstract class StringRes {
    public static final int client_label = R.string.task_client;

    public static final int emails_label = R.string.email;

    /**
     * Two user titles: this one points at the entity text, user_title at the individual text.
     */
    public static final int entity_user_title = R.string.client_user_title_entity;

    public static final int user_title = R.string.client_user_title_individual;

    public static final int error_title = R.string.client_user_error;

    public static final int loading_title = R.string.loading;

    public static final int language_label = R.string.language;

    public static final int phones_label = R.string.task_onium_client_numbers;

    public static final int roles_label = R.string.roles;

    public static final int tags_label = R.string.tags;
}
