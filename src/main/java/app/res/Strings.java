/*
 * Holds an R.string id for each field title on the client card. Some of the ids are shared with
 * task screens.
 */
package app.res;

import ru.valridex.intradesk.R;

/**
 * Field titles of the client card.
 */
public abstract class Strings {
    public static final int description = R.string.description;

    /**
     * Address, web and phones use task_onium_client ids rather than client_ ones.
     */
    public static final int address = R.string.task_onium_client_address;

    public static final int inn = R.string.client_inn;

    public static final int web = R.string.task_onium_client_contact_create_web;

    public static final int phones = R.string.task_onium_client_numbers;

    public static final int email = R.string.email;

    public static final int domains = R.string.client_domains;

    public static final int tags = R.string.tags;

    public static final int language = R.string.language;

    /**
     * The contact person and manager titles close the card's field list.
     */
    public static final int contactName = R.string.client_contact_person;

    public static final int manager = R.string.client_manager;
}
