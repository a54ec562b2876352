/*
 * Models two actions on a service list: opening or closing a branch by service id, and choosing a
 * Service. The base has only a private no-argument constructor, reached through a public one that
 * takes a DefaultConstructorMarker, and both nested actions call it with null. Each action is a
 * value with equality over its one field.
 */
package appmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.valridex.intradesk.common.data.model.Service;

public abstract class ServiceAction {
    private ServiceAction() {
    }

    public /* synthetic */ ServiceAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class ExpendAction extends ServiceAction {
        private final long serviceId;

        public ExpendAction(long serviceId) {
            super(null);
            this.serviceId = serviceId;
        }

        /**
         * Returns the same stored id as getService.
         */
        public final long getServiceId() {
            return this.serviceId;
        }

        /** The id of the service whose branch is opened or closed. */
        public final long getService() {
            return this.serviceId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ExpendAction)) {
                return false;
            }
            return this.serviceId == ((ExpendAction) other).serviceId;
        }

        public int hashCode() {
            return Long.hashCode(this.serviceId);
        }

        public String toString() {
            return "Expend(serviceId=" + this.serviceId + ")";
        }
    }

    public static final class SelectAction extends ServiceAction {
        private final Service service;

        /**
         * The service must be non-null. The check runs after the super call because Java requires
         * the super call to come first.
         */
        public SelectAction(Service service) {
            super(null);
            Intrinsics.checkNotNullParameter(service, "service");
            this.service = service;
        }

        public final Service getService() {
            return this.service;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SelectAction)) {
                return false;
            }
            return Intrinsics.areEqual(this.service, ((SelectAction) other).service);
        }

        public int hashCode() {
            // Hash and equality follow the equals and hashCode of Service, so two SelectAction
            // objects match exactly when their services do.
            return this.service.hashCode();
        }

        public String toString() {
            return "Select(service=" + this.service + ")";
        }
    }
}
