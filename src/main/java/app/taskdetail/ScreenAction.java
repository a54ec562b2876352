/*
 * Defines the ScreenAction implementations. OpenPageAction carries a tag and
 * ChangeMassIncidentAction carries an AudienceType; both have private constructors reached through
 * of(). Both route equals, hashCode and toString through static Impl helpers that look only at the
 * wrapped value. NoneAction and SelectResolutionDate hold no data and each exposes a single
 * INSTANCE.
 */
package app.taskdetail;

import d9.p_2;

import app.incident.AudienceType;

public interface ScreenAction {

    public final class OpenPageAction implements ScreenAction {

        private final String tag;

        private OpenPageAction(String tag) {
            this.tag = tag;
        }

        public static final OpenPageAction of(String tag) {
            return new OpenPageAction(tag);
        }

        @Override
        public boolean equals(Object obj) {
            return equalsImpl(this.tag, obj);
        }

        public final String getTag() {
            return this.tag;
        }

        @Override
        public int hashCode() {
            return hashCodeImpl(this.tag);
        }

        @Override
        public String toString() {
            return toStringImpl(this.tag);
        }

        public static String checkTag(String tag) {
            p_2.g(tag, "tag");
            return tag;
        }

        /**
         * Any object that is not an OpenPageAction, null included, compares unequal; otherwise the
         * result comes from p_2.b on the two tags.
         */
        public static boolean equalsImpl(String str, Object obj) {
            if (!(obj instanceof OpenPageAction)) {
                return false;
            }
            if (!p_2.b(str, ((OpenPageAction) obj).getTag())) {
                return false;
            }
            return true;
        }

        public static int hashCodeImpl(String str) {
            // str.hashCode() throws NullPointerException on a null tag, so a hashed action needs a
            // non-null tag.
            return str.hashCode();
        }

        public static String toStringImpl(String str) {
            // Example: of("inbox").toString() gives OpenPage(tag=inbox).
            return "OpenPage(tag=" + str + ")";
        }
    }

    public final class ChangeMassIncidentAction implements ScreenAction {

        private final AudienceType massIncidentType;

        private ChangeMassIncidentAction(AudienceType massIncidentType) {
            this.massIncidentType = massIncidentType;
        }

        public static final ChangeMassIncidentAction of(AudienceType massIncidentType) {
            return new ChangeMassIncidentAction(massIncidentType);
        }

        @Override
        public boolean equals(Object obj) {
            return equalsImpl(this.massIncidentType, obj);
        }

        public final AudienceType getMassIncidentType() {
            return this.massIncidentType;
        }

        @Override
        public int hashCode() {
            return hashCodeImpl(this.massIncidentType);
        }

        @Override
        public String toString() {
            return toStringImpl(this.massIncidentType);
        }

        public static AudienceType checkMassIncidentType(AudienceType massIncidentType) {
            p_2.g(massIncidentType, "massIncidentType");
            return massIncidentType;
        }

        public static boolean equalsImpl(AudienceType audienceType, Object obj) {
            if (!(obj instanceof ChangeMassIncidentAction)) {
                return false;
            }
            // AudienceType values are compared by reference with ==, so two actions are equal only
            // when they hold the same instance.
            return audienceType == ((ChangeMassIncidentAction) obj).getMassIncidentType();
        }

        public static int hashCodeImpl(AudienceType audienceType) {
            return audienceType.hashCode();
        }

        public static String toStringImpl(AudienceType audienceType) {
            // The type appears through its own toString, for example
            // ChangeMassIncident(massIncidentType=X) for a value whose toString is X.
            return "ChangeMassIncident(massIncidentType=" + audienceType + ")";
        }
    }

    public final class NoneAction implements ScreenAction {

        /**
         * With a private constructor, INSTANCE is the only instance; there is no equals override,
         * so comparison is by identity.
         */
        public static final NoneAction INSTANCE = new NoneAction();

        private NoneAction() {
        }
    }

    /**
     * The plan date row was tapped: the card opens its date picker.
     */
    public final class SelectResolutionDate implements ScreenAction {

        /**
         * Same single-instance, identity-equality pattern as NoneAction.
         */
        public static final SelectResolutionDate INSTANCE = new SelectResolutionDate();

        private SelectResolutionDate() {
        }
    }
}
