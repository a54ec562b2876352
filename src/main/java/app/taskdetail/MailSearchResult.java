/*
 * Models the outcome of a mail search as either the shared EmptyResult singleton or a Result
 * holding a history uid and the list of mails found; both compare by value.
 */
package app.taskdetail;

import d9.p_2;

import java.util.List;

public interface MailSearchResult {
    public static final class EmptyResult implements MailSearchResult {
        public static final EmptyResult INSTANCE = new EmptyResult();

        private EmptyResult() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EmptyResult)) {
                return false;
            }
            return true;
        }

        /**
         * A constant is enough because EmptyResult has one instance and equals checks only the
         * type.
         */
        public int hashCode() {
            return -1754416508;
        }

        public String toString() {
            return "EmptyResult";
        }
    }

    /**
     * Both fields are passed to p_2.g on construction and stored as given. The list is kept by
     * reference, so later changes to it show through getMails, equals and hashCode.
     */
    public static final class Result implements MailSearchResult {
        private final String historyUid;
        private final List mails;

        public Result(String historyUid, List mails) {
            p_2.g(historyUid, "historyUid");
            p_2.g(mails, "mails");
            this.historyUid = historyUid;
            this.mails = mails;
        }

        public final String getHistoryUid() {
            return this.historyUid;
        }

        public final List getMails() {
            return this.mails;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Result)) {
                return false;
            }
            Result result = (Result) other;
            return p_2.b(this.historyUid, result.historyUid) && p_2.b(this.mails, result.mails);
        }

        public int hashCode() {
            // Combines the two hashes with the usual multiplier of 31: a uid hash of 2 and a list
            // hash of 5 give 2*31+5 = 67.
            return (this.historyUid.hashCode() * 31) + this.mails.hashCode();
        }

        public String toString() {
            return "Result(historyUid=" + this.historyUid + ", mails=" + this.mails + ")";
        }
    }
}
