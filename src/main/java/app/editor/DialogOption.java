package app.editor;

import kotlin.jvm.functions.Function0;

import ru.valridex.intradesk.common.data.model.StringValue;

/**
 * An option button of the dialog cards (DialogComposables.OptionsCard / MessageOptionsCard): its
 * text, colours and click action, read under the names the cards use. PopUpDialogOption is the
 * option that callers build.
 */
public abstract class DialogOption {

    public abstract StringValue getTitle();

    public abstract long getBackground();

    public abstract long getColor();

    public abstract Function0 getAction();

    public final StringValue getText() {
        return getTitle();
    }

    public final long getBackgroundColor() {
        return getBackground();
    }

    public final long getTextColor() {
        return getColor();
    }

    public final Function0 getOnClick() {
        return getAction();
    }
}
