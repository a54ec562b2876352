/*
 * Contact actions as event types, each wrapping one string: a number to call, a web address to
 * open or an email address to send to. All three follow one scheme: a private constructor reached
 * only through box, static Impl functions that work on the raw string, and instance methods that
 * forward the stored string to them. Equality, hashing and text therefore depend only on the class
 * and that one string.
 */
package app.clientdetail;

import d9.Intrinsics;

public interface ContactEvent {

    public static final class OnCallNumber implements ContactEvent {
        private final String number;

        private OnCallNumber(String str) {
            this.number = str;
        }

        /** The name the contact rows call box by. */
        public static final OnCallNumber boxImpl(String str) {
            return box(str);
        }

        /**
         * box itself does not check for null; only constructorImpl does, throwing for a null
         * number.
         */
        public static final OnCallNumber box(String str) {
            return new OnCallNumber(str);
        }

        /**
         * Returns its argument unchanged once the null check passes; it builds no instance, so it
         * only validates a raw string.
         */
        public static String constructorImpl(String number) {
            Intrinsics.checkNotNullParameter(number, "number");
            return number;
        }

        /**
         * Compares a raw string with a boxed value: a plain String equal to str gives false,
         * because only an OnCallNumber passes the type test.
         */
        public static boolean equalsImpl(String str, Object obj) {
            if (!(obj instanceof OnCallNumber)) {
                return false;
            }
            return Intrinsics.areEqual(str, ((OnCallNumber) obj).getNumber());
        }

        /**
         * Calls hashCode on the string directly, so a null value throws NullPointerException here
         * and in the instance hashCode.
         */
        public static int hashCodeImpl(String str) {
            return str.hashCode();
        }

        /**
         * For the number 555 the text is OnCallNumber(number=555).
         */
        public static String toStringImpl(String str) {
            return "OnCallNumber(number=" + str + ')';
        }

        @Override
        public boolean equals(Object obj) {
            return equalsImpl(this.number, obj);
        }

        public final String getNumber() {
            return this.number;
        }

        @Override
        public int hashCode() {
            return hashCodeImpl(this.number);
        }

        @Override
        public String toString() {
            return toStringImpl(this.number);
        }
    }

    /**
     * Same scheme as OnCallNumber for a web address; equalsImpl rejects an OnCallNumber holding
     * the same string, because its type test names OnOpenWeb.
     */
    public static final class OnOpenWeb implements ContactEvent {
        private final String url;

        private OnOpenWeb(String str) {
            this.url = str;
        }

        /** The name the contact rows call box by. */
        public static final OnOpenWeb boxImpl(String str) {
            return box(str);
        }

        public static final OnOpenWeb box(String str) {
            return new OnOpenWeb(str);
        }

        public static String constructorImpl(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            return url;
        }

        public static boolean equalsImpl(String str, Object obj) {
            if (!(obj instanceof OnOpenWeb)) {
                return false;
            }
            return Intrinsics.areEqual(str, ((OnOpenWeb) obj).getUrl());
        }

        public static int hashCodeImpl(String str) {
            return str.hashCode();
        }

        public static String toStringImpl(String str) {
            return "OnOpenWeb(url=" + str + ')';
        }

        @Override
        public boolean equals(Object obj) {
            return equalsImpl(this.url, obj);
        }

        public final String getUrl() {
            return this.url;
        }

        @Override
        public int hashCode() {
            return hashCodeImpl(this.url);
        }

        @Override
        public String toString() {
            return toStringImpl(this.url);
        }
    }

    /**
     * Same scheme again for an email address; for the value x, toStringImpl gives
     * OnSendEmail(email=x), and hashCodeImpl throws on a null value.
     */
    public static final class OnSendEmail implements ContactEvent {
        private final String email;

        private OnSendEmail(String str) {
            this.email = str;
        }

        /** The name the contact rows call box by. */
        public static final OnSendEmail boxImpl(String str) {
            return box(str);
        }

        public static final OnSendEmail box(String str) {
            return new OnSendEmail(str);
        }

        public static String constructorImpl(String email) {
            Intrinsics.checkNotNullParameter(email, "email");
            return email;
        }

        public static boolean equalsImpl(String str, Object obj) {
            if (!(obj instanceof OnSendEmail)) {
                return false;
            }
            return Intrinsics.areEqual(str, ((OnSendEmail) obj).getEmail());
        }

        public static int hashCodeImpl(String str) {
            return str.hashCode();
        }

        public static String toStringImpl(String str) {
            return "OnSendEmail(email=" + str + ')';
        }

        @Override
        public boolean equals(Object obj) {
            return equalsImpl(this.email, obj);
        }

        public final String getEmail() {
            return this.email;
        }

        @Override
        public int hashCode() {
            return hashCodeImpl(this.email);
        }

        @Override
        public String toString() {
            return toStringImpl(this.email);
        }
    }
}
