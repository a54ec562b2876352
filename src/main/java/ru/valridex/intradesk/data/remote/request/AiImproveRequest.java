package ru.valridex.intradesk.data.remote.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the AI text improvement call (ApiService2.improveText): the reply text to improve.
 */
public final class AiImproveRequest {
    @SerializedName("text")
    private final String text;

    public AiImproveRequest(String text) {
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }
}
