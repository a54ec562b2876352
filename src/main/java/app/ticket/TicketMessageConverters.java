/*
 * Builds a client ticket message from an API message, taking the id, author and formatted event
 * time from the message and the body text from the caller. Attachments come from the message's
 * events: those of the attachment-bearing types are parsed from JSON, and any that fail to parse
 * are logged and dropped.
 */
package app.ticket;

import app.hints.DateFormatter;

import support.TicketMessage;

import d9.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import logging.AppLogger;

import ru.valridex.intradesk.common.data.model.Attachment;
import ru.valridex.support.data.remote.model.ApiTicketMessage;
import ru.valridex.support.data.remote.model.ApiTicketMessageEvent;
import ru.valridex.support.data.remote.model.ApiTicketMessageEvents;

public abstract class TicketMessageConverters {
    /**
     * Two passes: keep events of types 90 and 80, then parse each kept event's string value; an
     * empty event list gives an empty list.
     */
    private static final List<Attachment> parseAttachments(ApiTicketMessageEvents apiTicketMessageEvents) {
        Iterable<ApiTicketMessageEvent> events = apiTicketMessageEvents.getEvents();
        ArrayList filtered = new ArrayList();
        for (Object obj : events) {
            ApiTicketMessageEvent event = (ApiTicketMessageEvent) obj;
            // Only events of types 90 and 80 carry attachments.
            if (event.getType() == 90 || event.getType() == 80) {
                filtered.add(obj);
            }
        }
        ArrayList attachments = new ArrayList();
        Iterator it = filtered.iterator();
        while (it.hasNext()) {
            ApiTicketMessageEvent event = (ApiTicketMessageEvent) it.next();
            Object attachment;
            // A parse failure is caught per event, so one bad attachment is logged with its block
            // name and skipped without losing the rest.
            try {
                attachment = Attachment.Companion.fromJson2(event.getStringvalue());
            } catch (Exception e) {
                AppLogger.logger.warning("TicketMessageConverters", "parsAttachments " + event.getBlockname() + " exception " + e);
                attachment = null;
            }
            // Skips both failed parses and a null result from the parser, so the list can be
            // shorter than the number of matching events.
            if (attachment != null) {
                attachments.add(attachment);
            }
        }
        return attachments;
    }

    /**
     * Attachments are parsed again on every call, as nothing is cached between conversions.
     */
    public static final TicketMessage toTicketMessage(ApiTicketMessage apiTicketMessage, String parsText) {
        Intrinsics.checkNotNullParameter(apiTicketMessage, "<this>");
        Intrinsics.checkNotNullParameter(parsText, "parsText");
        return new TicketMessage(apiTicketMessage.getId(), apiTicketMessage.getUsername(), DateFormatter.INSTANCE.formatIsoDateTime(apiTicketMessage.getEventat()), parsText, parseAttachments(apiTicketMessage.getEvents()));
    }
}
