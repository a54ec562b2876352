/*
 * Holds R.string ids for the informer dialogs: an info message, an error title, an action hint,
 * and yes and no button texts.
 */
package app.strings;

import ru.valridex.intradesk.R;

/**
 * Texts of the informer dialog contents.
 */
public abstract class StringIds {
    public static final int dialogInformer = R.string.informer_info_message;

    public static final int dialogInformerTwo = R.string.informer_error_title;

    public static final int dialogOptionsInformer = R.string.task_action_hint;

    public static final int textButtonOne = R.string.xml_yes;

    public static final int textButtonTwo = R.string.xml_no;
}
