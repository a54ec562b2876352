/*
 * One ticket message: a numeric id, an author name, date text, body text and a list of Attachment
 * values. Non-null checks guard every reference field, and equality, hashing and text cover all
 * five fields.
 */
package support;

import d9.Intrinsics;

import java.util.List;
import ru.valridex.intradesk.common.data.model.Attachment;

public final class TicketMessage {
    private final List<Attachment> attachments;
    private final String date;
    private final long id;
    private final String text;
    private final String username;

    public TicketMessage(long id, String username, String date, String text, List<Attachment> attachments) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(text, "text");
        // An empty attachment list passes the check; only null is rejected.
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.id = id;
        this.username = username;
        this.date = date;
        this.text = text;
        // The list is stored as passed, not copied here. Later changes to it by the caller show
        // through getAttachments and change the results of equals and hashCode.
        this.attachments = attachments;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketMessage)) {
            return false;
        }
        TicketMessage ticketMessage = (TicketMessage) other;
        // attachments are compared with List.equals, so two messages match only when they have
        // equal attachments in the same order.
        return this.id == ticketMessage.id && Intrinsics.areEqual(this.username, ticketMessage.username) && Intrinsics.areEqual(this.date, ticketMessage.date) && Intrinsics.areEqual(this.text, ticketMessage.text) && Intrinsics.areEqual(this.attachments, ticketMessage.attachments);
    }

    public final List<Attachment> getAttachments() {
        return this.attachments;
    }

    public final String getDate() {
        return this.date;
    }

    public final long getId() {
        return this.id;
    }

    public final String getText() {
        return this.text;
    }

    public final String getUsername() {
        return this.username;
    }

    public int hashCode() {
        // Uses the list's own hashCode, which depends on element order.
        return (((((((Long.hashCode(this.id) * 31) + this.username.hashCode()) * 31) + this.date.hashCode()) * 31) + this.text.hashCode()) * 31) + this.attachments.hashCode();
    }

    public String toString() {
        long id = this.id;
        String username = this.username;
        String date = this.date;
        String text = this.text;
        List attachments = this.attachments;
        return "TicketMessage(id=" + id + ", username=" + username + ", date=" + date + ", text=" + text + ", attachments=" + attachments + ")";
    }
}
