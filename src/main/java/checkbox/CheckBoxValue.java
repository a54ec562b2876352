package checkbox;

/**
 * State of one check-list box: ticked, cleared, or not yet set.
 */
public enum CheckBoxValue {
    Checked,
    UnChecked,
    Empty;

    /** The box's isChecked flag: true, false, or null while the box is not set. */
    public final Boolean toBoolean() {
        switch (this) {
            case Checked:
                return Boolean.TRUE;
            case UnChecked:
                return Boolean.FALSE;
            default:
                return null;
        }
    }
}
