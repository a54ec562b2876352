/*
 * Wraps the two lists Gson decodes from an assets payload: Dictionary entries and ApiAssets
 * records, each under its own JSON key. Neither list is copied or checked. equals, hashCode and
 * toString defer to the lists' own, so element order matters for equality.
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.valridex.intradesk.common.data.model.Dictionary;
import ru.valridex.intradesk.data.remote.model.ApiAssets;

public final class TaskAssetsResponse {

    @Expose
    @SerializedName("dictionary")
    private final List<Dictionary> dictionary;

    @Expose
    @SerializedName("assets")
    private final List<ApiAssets> assets;

    public TaskAssetsResponse(List<Dictionary> dictionary, List<ApiAssets> assets) {
        this.dictionary = dictionary;
        this.assets = assets;
    }

    public final List<ApiAssets> getAssets() {
        return this.assets;
    }

    public final List<Dictionary> getDictionary() {
        return this.dictionary;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskAssetsResponse)) {
            return false;
        }
        TaskAssetsResponse that = (TaskAssetsResponse) other;
        return Intrinsics.areEqual(this.dictionary, that.dictionary)
                && Intrinsics.areEqual(this.assets, that.assets);
    }

    /**
     * Example: an empty dictionary list hashes to 1, and a null assets list adds 0, giving 31;
     * both null gives 0.
     */
    @Override
    public int hashCode() {
        int result = this.dictionary == null ? 0 : this.dictionary.hashCode();
        result = result * 31 + (this.assets == null ? 0 : this.assets.hashCode());
        return result;
    }

    @Override
    public String toString() {
        List<Dictionary> dictionary = this.dictionary;
        List<ApiAssets> assets = this.assets;
        StringBuilder sb = new StringBuilder("TaskAssetsResponse(dictionary=");
        sb.append(dictionary);
        sb.append(", assets=");
        sb.append(assets);
        sb.append(")");
        return sb.toString();
    }
}
