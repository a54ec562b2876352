package ru.valridex.support.data.remote.model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * The events of one history entry ("items"): its text (types 50 and 205) and its attachments
 * (types 80 and 90). The repository reads them as items, the converters as events.
 */
public final class ApiTicketMessageEvents {
   @SerializedName("items")
   private final List<ApiTicketMessageEvent> items;

   public ApiTicketMessageEvents(List<ApiTicketMessageEvent> items) {
      this.items = items;
   }

   public final List<ApiTicketMessageEvent> getItems() {
      return items == null ? Collections.<ApiTicketMessageEvent>emptyList() : items;
   }

   public final List<ApiTicketMessageEvent> getEvents() {
      return getItems();
   }
}
