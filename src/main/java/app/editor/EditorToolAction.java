/*
 * Holds an immutable pair of an int icon and an EditorAction, compared field by field.
 */
package app.editor;

import d9.Intrinsics;

public final class EditorToolAction {
    private final int icon;
    private final EditorAction action;

    public EditorToolAction(int icon, EditorAction action) {
        this.icon = icon;
        this.action = action;
    }

    public final EditorAction getAction() {
        return action;
    }

    public final int getIcon() {
        return icon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditorToolAction)) {
            return false;
        }
        EditorToolAction toolAction = (EditorToolAction) other;
        if (icon != toolAction.icon) {
            return false;
        }
        // Actions are compared with Intrinsics.areEqual, so singleton commands match by identity
        // and OnCreateLink matches by its link.
        if (!Intrinsics.areEqual(action, toolAction.action)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 times the icon's hash plus the action's hash, so action must be non-null
        // here.
        return Integer.hashCode(icon) * 31 + action.hashCode();
    }

    @Override
    public String toString() {
        return "EditorToolAction(icon=" + icon + ", action=" + action + ")";
    }
}
