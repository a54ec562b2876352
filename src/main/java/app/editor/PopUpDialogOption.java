/*
 * Immutable value for one pop-up dialog option: a StringValue title, a background and a second
 * color held as packed long values, and the action to run. Instances come only through the
 * synthetic constructors, one of which fills in default colors from a bit mask. Equality, hashing
 * and the text form cover all four fields.
 */
package app.editor;

import P0.Color;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.valridex.intradesk.common.data.model.StringValue;

import theme.AppColors;

public final class PopUpDialogOption extends DialogOption {
    public static final int $stable = 8;
    private final StringValue title;
    private final long background;
    private final long color;
    private final Function0 action;

    /**
     * Both public constructors end here, which rejects a null title or action.
     */
    private PopUpDialogOption(StringValue title, long background, long color, Function0 action) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(action, "action");
        this.title = title;
        this.background = background;
        this.color = color;
        this.action = action;
    }

    // Bits 2 and 4 of the mask select the default background and color
    public /* synthetic */ PopUpDialogOption(StringValue stringValue, long j, long j2, Function0 action, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // With mask 6 both defaults apply, whatever is passed for j and j2; with mask 0 the given
        // colors are kept.
        this(stringValue, (i & 2) != 0 ? AppColors.optionBackground() : j, (i & 4) != 0 ? Color.Companion.a() : j2, action, null);
    }

    /**
     * The marker only selects this overload.
     */
    public /* synthetic */ PopUpDialogOption(StringValue stringValue, long j, long j2, Function0 action, DefaultConstructorMarker defaultConstructorMarker) {
        this(stringValue, j, j2, action);
    }


    public final Function0 getAction() {
        return action;
    }

    public final long getBackground() {
        return background;
    }

    public final long getColor() {
        return color;
    }

    public final StringValue getTitle() {
        return title;
    }

    @Override  // java.lang.Object
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PopUpDialogOption)) {
            return false;
        }
        PopUpDialogOption popupitem = (PopUpDialogOption)other;
        if(!Intrinsics.areEqual(title, popupitem.title)) {
            return false;
        }
        // Colors are compared as packed values through Color.n, not as boxed objects.
        if(!Color.n(background, ((PopUpDialogOption) other).background)) {
            return false;
        }
        if(!Color.n(color, ((PopUpDialogOption) other).color)) {
            return false;
        }
        // The action is compared with equals, so two options built with separate lambda instances
        // are unequal even when the lambdas do the same thing.
        return Intrinsics.areEqual(action, ((PopUpDialogOption) other).action);
    }

    @Override  // java.lang.Object
    public int hashCode() {
        int v = Color.t(background);
        // Fields are folded with a multiplier of 31 in the order title, background, color, action,
        // which keeps the hash consistent with equals; int overflow simply wraps.
        return ((title.hashCode() * 0x1F + v) * 0x1F + Color.t(color)) * 0x1F + action.hashCode();
    }

    @Override  // java.lang.Object
    public String toString() {
        StringValue v = title;
        // Both colors are rendered through Color.u rather than as raw longs.
        String s = Color.u(background);
        String s1 = Color.u(color);
        Function0 v1 = action;
        return "PopUpDialogOption(title=" + v + ", background=" + s + ", color=" + s1 + ", action=" + v1 + ")";
    }
}
