/*
 * Holds the history entries parsed from the "lifetimes" key and always hands callers a non-null
 * list.
 */
package ru.valridex.support.data.remote.response;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import ru.valridex.support.data.remote.model.ApiTicketMessage;

/** Reply of taskhistory/api/v2.0/lifetime/{id}/full: the request's history entries ("lifetimes"). */
public final class TicketLifetimeResponse {
    @SerializedName("lifetimes")
    private final List<ApiTicketMessage> lifetimes;

    public TicketLifetimeResponse(List<ApiTicketMessage> lifetimes) {
        this.lifetimes = lifetimes;
    }

    /**
     * A null list becomes an immutable empty list, so callers may iterate it without a null check
     * but cannot add to it.
     */
    public final List<ApiTicketMessage> getLifetimes() {
        return lifetimes == null ? Collections.<ApiTicketMessage>emptyList() : lifetimes;
    }
}
