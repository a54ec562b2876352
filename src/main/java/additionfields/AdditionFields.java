package additionfields;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One additional field as a task save returns it (TaskChangeResponse.resultSaveAdditionFields).
 */
public class AdditionFields {
    @SerializedName("id")
    @Expose
    private final Long id;

    public AdditionFields(Long id) {
        this.id = id;
    }

    public final Long getId() {
        return this.id;
    }
}
