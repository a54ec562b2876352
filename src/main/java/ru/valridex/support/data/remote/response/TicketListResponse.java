/*
 * Reply body holding a list of ApiTicket entries under "value" and a list of Dictionary objects
 * under "dictionaries"; the constructor requires both to be non-null. equals, hashCode and
 * toString treat value first, then dictionaries. Because List equality compares elements in order,
 * the same tickets in a different order count as unequal.
 */
package ru.valridex.support.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.valridex.intradesk.common.data.model.Dictionary;
import ru.valridex.support.data.remote.model.ApiTicket;

public final class TicketListResponse {
    @Expose
    @SerializedName("dictionaries")
    private final List<Dictionary> dictionaries;
    @Expose
    @SerializedName("value")
    private final List<ApiTicket> value;

    public final List<Dictionary> getDictionaries() {
        return this.dictionaries;
    }

    public final List<ApiTicket> getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {

    if (this == other) {
            return true;
    } else if (!(other instanceof TicketListResponse)) {
            return false;
    } else {
            TicketListResponse response = (TicketListResponse) other;
            // areEqual delegates to List.equals, which compares element by element using
            // ApiTicket.equals.
            if (!Intrinsics.areEqual(this.value, response.value)) {
                    return false;
            } else {
                    return Intrinsics.areEqual(this.dictionaries, response.dictionaries);
            }
        }
    }

    @Override
    public int hashCode() {
            // Each list's hashCode combines its element hashes in order, so this calls
            // ApiTicket.hashCode on every ticket and grows with the list size.
            return this.value.hashCode() * 31 + this.dictionaries.hashCode();
        }

        @Override
        public String toString() {
                List value = this.value;
                List dictionaries = this.dictionaries;
                return "TicketListResponse(value=" + value + ", dictionaries=" + dictionaries + ")";
            }

            /**
             * Both lists are stored as given, not copied, so changes the caller makes later show
             * up in this response.
             */
            public TicketListResponse(List<ApiTicket> value, List<Dictionary> dictionaries) {
                    super();
                    Intrinsics.checkNotNullParameter(value, "value");
                    Intrinsics.checkNotNullParameter(dictionaries, "dictionaries");
                    this.value = value;
                    this.dictionaries = dictionaries;
                }
}
