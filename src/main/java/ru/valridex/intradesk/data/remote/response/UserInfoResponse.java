/*
 * Holds three identity claims of the signed-in user, set once and exposed through plain getters.
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Claims of the signed-in user as the identity server's userinfo endpoint returns them.
 */
public final class UserInfoResponse {
    /**
     * The subject claim, the user's identifier at the identity server, unlike name and email,
     * which are display values.
     */
    @Expose
    @SerializedName("sub")
    private final String sub;

    @Expose
    @SerializedName("name")
    private final String name;

    @Expose
    @SerializedName("email")
    private final String email;

    public UserInfoResponse(String sub, String name, String email) {
        this.sub = sub;
        this.name = name;
        this.email = email;
    }

    public final String getSub() {
        return this.sub;
    }

    public final String getName() {
        return this.name;
    }

    public final String getEmail() {
        return this.email;
    }
}
