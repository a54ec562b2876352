/*
 * Wraps one Gson-mapped map from string keys to ApiCustomFieldRule values. Equality and the hash
 * delegate entirely to that map, so two configs match when their maps hold equal entries, whatever
 * the map implementation.
 */
package ru.valridex.intradesk.data.model.task.rules;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import ru.valridex.intradesk.data.remote.model.ApiCustomFieldRule;

public final class PersonalBlockVisibleConfig {
    @SerializedName("blocksVisibility")
    private final Map<String, ApiCustomFieldRule> blocksVisibility;

    public PersonalBlockVisibleConfig(Map<String, ApiCustomFieldRule> blocksVisibility) {
        this.blocksVisibility = blocksVisibility;
    }

    /**
     * Returns the stored map itself, so changes made through it are visible to this config.
     */
    public final Map<String, ApiCustomFieldRule> getBlocksVisibility() {
        return this.blocksVisibility;
    }

    public String toString() {
        return "PersonalBlockVisibleConfig(blocksVisibility=" + this.blocksVisibility + ")";
    }

    public int hashCode() {
        // A null blocksVisibility hashes to 0, like the other models.
        return this.blocksVisibility == null ? 0 : this.blocksVisibility.hashCode();
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PersonalBlockVisibleConfig) {
                PersonalBlockVisibleConfig that = (PersonalBlockVisibleConfig)other;
                // Map.equals compares the key sets and then each value through
                // ApiCustomFieldRule's own equals, and a null map only equals another null map.
                if (Intrinsics.areEqual(this.blocksVisibility, that.blocksVisibility)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
