/*
 * Maps each keyword-hint type label, and the text placed between hints, to a string resource id
 * kept as a static int constant. Several labels reuse general strings of the app, such as assets,
 * executor, initiator and priority, rather than hint-only strings.
 */
package app.images;

import ru.valridex.intradesk.R;

/**
 * Type labels of the keyword hints and the separator between hints.
 */
public abstract class StringIds {
    public static final int typeTaskType = R.string.hint_type_task_type;

    public static final int typeKeyword = R.string.hint_type_keyword;

    /**
     * The assets label reuses the assets screen title.
     */
    public static final int typeAssets = R.string.assets_title;

    public static final int typeAssetAddress = R.string.hint_type_asset_addresses;

    public static final int typeExecutor = R.string.executor;

    public static final int typeInitiator = R.string.initiator;

    public static final int typeInitiatorOrObserver = R.string.incident_role_initiator_or_observer;

    public static final int typePriority = R.string.priority;

    public static final int typeHint = R.string.hint_type_hint;

    public static final int typeService = R.string.hint_type_service;

    public static final int typeFilter = R.string.hint_type_filter;

    /**
     * The resolution-date label is the due-date string.
     */
    public static final int typeDateResolution = R.string.hint_type_due_date;

    public static final int typeDateCreate = R.string.hint_type_creation_date;

    public static final int typeDateUpdate = R.string.hint_type_modification_date;

    public static final int orSeparator = R.string.hint_or;
}
