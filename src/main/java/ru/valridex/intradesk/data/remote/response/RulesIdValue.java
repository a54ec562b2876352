package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The id a rule sets for a member field (executor, executor group, observers).
 */
public final class RulesIdValue {
    @SerializedName("id")
    @Expose
    private final Long id;

    public RulesIdValue(Long id) {
        this.id = id;
    }

    public final Long getId() {
        return this.id;
    }
}
