/*
 * Holds the string resource ids of the hints search as named constants. The list then labels hint
 * types and sections through these names. Each value is an id, not the text itself.
 */
package ids;

import ru.valridex.intradesk.R;

/**
 * Type labels and section headers of the hints search list (string ids).
 */
public abstract class HintTypeIds {
    public static final int SEARCH_HEADER = R.string.hints_search_results;

    /**
     * SearchResults shows this text above the services when the search key is blank.
     */
    public static final int SERVICES_HEADER = R.string.services;

    /**
     * Several ids here, such as EMPLOYEE, PRIORITY and CLIENT, point at strings not named
     * hint_type_. Any other user of those strings sees any change to their text.
     */
    public static final int EMPLOYEE = R.string.employee_info;

    public static final int CLIENT_COMPANY = R.string.client_company;

    public static final int EMPLOYEE_GROUP = R.string.hint_type_employee_group;

    public static final int TASK_NUMBER = R.string.hint_type_task_number;

    public static final int TAG = R.string.hint_type_tag;

    public static final int CREATION_DATE = R.string.hint_type_creation_date;

    public static final int PRIORITY = R.string.priority;

    public static final int ASSETS = R.string.assets_title;

    public static final int ASSET_ADDRESSES = R.string.hint_type_asset_addresses;

    public static final int DUE_DATE = R.string.hint_type_due_date;

    public static final int TASK_TYPE = R.string.hint_type_task_type;

    public static final int CLIENT = R.string.task_client;

    public static final int STATUS = R.string.task_field_status;

    public static final int MODIFICATION_DATE = R.string.hint_type_modification_date;
}
