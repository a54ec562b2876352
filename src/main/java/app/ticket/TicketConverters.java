/*
 * Maps ticket data from the support API into client Ticket objects, either from a listed ticket
 * plus a status dictionary or from a ticket-creation response. The listing converter demands
 * several fields and returns null after logging when any is missing or fails, while the creation
 * converter substitutes empty text for a missing update time. Ticket type is inferred from the
 * ticket name by matching type labels.
 */
package app.ticket;

import app.hints.DateFormatter;

import d9.Intrinsics;

import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import logging.AppLogger;

import support.Ticket;
import support.TicketType;

import ru.valridex.intradesk.common.data.model.Dictionary;
import ru.valridex.support.data.remote.model.ApiTicket;
import ru.valridex.support.data.remote.response.TicketCreateResponse;

public abstract class TicketConverters {
    /**
     * Case-insensitive substring match with ERROR tested first, so a name containing both the
     * ERROR and QUESTION labels becomes ERROR, and a name containing neither becomes OTHER.
     */
    private static final TicketType parseTicketType(String name) {
        TicketType ticketType = TicketType.ERROR;
        if (StringsKt.contains(name, ticketType.getLabel(), true)) {
            return ticketType;
        }
        TicketType question = TicketType.QUESTION;
        return StringsKt.contains(name, question.getLabel(), true) ? question : TicketType.OTHER;
    }

    /**
     * Id, task number, update time and name are required; a null in any makes checkNotNull throw,
     * which the catch below logs as a warning before returning null.
     */
    public static final Ticket toClientLite(ApiTicket apiTicket, List<Dictionary> dictionaries) {
        Object next;
        Intrinsics.checkNotNullParameter(apiTicket, "<this>");
        Intrinsics.checkNotNullParameter(dictionaries, "dictionaries");
        try {
            Long id = apiTicket.getId();
            Intrinsics.checkNotNull(id);
            long idValue = id.longValue();
            Long taskNumber = apiTicket.getTaskNumber();
            Intrinsics.checkNotNull(taskNumber);
            // The task number becomes its decimal text, so 1057 becomes "1057".
            String number = String.valueOf(taskNumber.longValue());
            String updatedAt = apiTicket.getUpdatedAt();
            Intrinsics.checkNotNull(updatedAt);
            String formattedUpdatedAt = DateFormatter.INSTANCE.formatIsoDateTime(apiTicket.getUpdatedAt());
            // Linear search for the first dictionary entry whose id equals the ticket's status;
            // the loop leaves next null when nothing matches.
            Iterator<Dictionary> it = dictionaries.iterator();
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                if (((Dictionary) next).getId() == apiTicket.getStatus()) {
                    break;
                }
            }
            Dictionary dictionary = (Dictionary) next;
            String statusName = dictionary != null ? dictionary.getName() : null;
            // An unknown status gives an empty status name rather than a failed conversion.
            if (statusName == null) {
                statusName = "";
            }
            String ticketName = apiTicket.getName();
            Intrinsics.checkNotNull(ticketName);
            return new Ticket(idValue, number, updatedAt, formattedUpdatedAt, statusName, parseTicketType(ticketName));
        } catch (Exception e) {
            AppLogger.logger.warning("TicketConverters", "ClientApi.toClientLite() " + apiTicket.getId() + " exception " + e);
            return null;
        }
    }

    /**
     * Never returns null: a missing update time becomes an empty string both as the raw value and
     * as the formatter's input, and status and type come from the caller.
     */
    public static final Ticket fromCreateResponse(TicketCreateResponse ticketCreateResponse, TicketType ticketType, String status) {
        Intrinsics.checkNotNullParameter(ticketCreateResponse, "<this>");
        Intrinsics.checkNotNullParameter(ticketType, "ticketType");
        Intrinsics.checkNotNullParameter(status, "status");
        long id = ticketCreateResponse.getId();
        String number = String.valueOf(ticketCreateResponse.getNumber());
        String updateAt = ticketCreateResponse.getUpdateAt();
        if (updateAt == null) {
            updateAt = "";
        }
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        String rawUpdateAt = ticketCreateResponse.getUpdateAt();
        return new Ticket(id, number, updateAt, dateFormatter.formatIsoDateTime(rawUpdateAt != null ? rawUpdateAt : ""), status, ticketType);
    }
}
