/*
 * Immutable support-ticket record with a numeric id, a number, updatedAt and showDate strings,
 * status text and a TicketType. Every reference field is checked for null in the constructor.
 * equals, hashCode and toString cover all six fields in constructor order.
 */
package support;

import d9.Intrinsics;

public final class Ticket {
    private final long id;
    private final String number;
    private final String showDate;
    private final String status;
    private final TicketType ticketType;
    private final String updatedAt;

    public Ticket(long id, String number, String updatedAt, String showDate, String status, TicketType ticketType) {
        // id is a primitive long and needs no check; any other null argument throws before a field
        // is set.
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        Intrinsics.checkNotNullParameter(showDate, "showDate");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(ticketType, "ticketType");
        this.id = id;
        this.number = number;
        this.updatedAt = updatedAt;
        this.showDate = showDate;
        this.status = status;
        this.ticketType = ticketType;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Ticket)) {
            return false;
        }
        Ticket ticket = (Ticket) other;
        // ticketType is compared by identity, which is enough for an enum constant; the strings
        // are compared by content.
        return this.id == ticket.id && Intrinsics.areEqual(this.number, ticket.number) && Intrinsics.areEqual(this.updatedAt, ticket.updatedAt) && Intrinsics.areEqual(this.showDate, ticket.showDate) && Intrinsics.areEqual(this.status, ticket.status) && this.ticketType == ticket.ticketType;
    }

    public final long getId() {
        return this.id;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getShowDate() {
        return this.showDate;
    }

    public final String getStatus() {
        return this.status;
    }

    public final TicketType getTicketType() {
        return this.ticketType;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public int hashCode() {
        // Starts from the id hash and folds in the other five fields with 31, in the order equals
        // compares them, so equal tickets hash the same.
        int hashCode = Long.hashCode(this.id);
        return (((((((((hashCode * 31) + this.number.hashCode()) * 31) + this.updatedAt.hashCode()) * 31) + this.showDate.hashCode()) * 31) + this.status.hashCode()) * 31) + this.ticketType.hashCode();
    }

    public String toString() {
        long id = this.id;
        String number = this.number;
        String updatedAt = this.updatedAt;
        String showDate = this.showDate;
        String status = this.status;
        TicketType ticketType = this.ticketType;
        return "Ticket(id=" + id + ", number=" + number + ", updatedAt=" + updatedAt + ", showDate=" + showDate + ", status=" + status + ", ticketType=" + ticketType + ")";
    }
}
