package app.taskfield;

/** A field of the task form as the server lists it: its id, key, title, and whether it is an additional field. */
public final class TaskField {
    private final int id;
    private final String field;
    private final String title;
    private final boolean isAdditionalField;

    public TaskField(int id, String field, String title, boolean isAdditionalField) {
        this.id = id;
        this.field = field;
        this.title = title;
        this.isAdditionalField = isAdditionalField;
    }

    public int getId() {
        return id;
    }

    public String getField() {
        return field;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAdditionalField() {
        return isAdditionalField;
    }
}
