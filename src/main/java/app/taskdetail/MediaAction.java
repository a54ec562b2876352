/*
 * ShowCamera and ShowGallery are two final value types under MediaAction, each carrying a
 * fieldAlias string and a single flag. They have the same structure but are distinct classes. Both
 * store their two constructor arguments unchanged and compare, hash and print by them. So two
 * instances of one class with the same alias and flag are equal, while a ShowCamera never equals a
 * ShowGallery.
 */
package app.taskdetail;

import d9.p_2;

/**
 * MediaAction declares no methods; it only groups the two classes so callers can accept either
 * one.
 */
public interface MediaAction {
    public final class ShowCamera implements app.taskdetail.MediaAction {

        private final String fieldAlias;
        private final boolean single;

        public ShowCamera(String fieldAlias, boolean single) {
            // fieldAlias goes through p_2.g with its parameter name before it is stored; single is
            // a primitive boolean, so it cannot be null and gets no such call.
            p_2.g(fieldAlias, "fieldAlias");
            this.fieldAlias = fieldAlias;
            this.single = single;
        }

        public final String getFieldAlias() {
            return this.fieldAlias;
        }

        public final boolean isSingle() {
            return this.single;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof on a final class keeps equals symmetric, and a ShowGallery with the same
            // fields is still not equal.
            if (!(obj instanceof app.taskdetail.MediaAction.ShowCamera)) {
                return false;
            }
            app.taskdetail.MediaAction.ShowCamera type = (app.taskdetail.MediaAction.ShowCamera) obj;
            if (!p_2.b(this.fieldAlias, type.fieldAlias)) {
                return false;
            }
            if (this.single != type.single) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For fieldAlias "a" (hash 97) and single true this gives 97 * 31 +
            // Boolean.hashCode(true) = 3007 + 1231 = 4238; with false the last term is 1237,
            // giving 4244.
            return (this.fieldAlias.hashCode() * 31) + Boolean.hashCode(this.single);
        }

        @Override
        public String toString() {
            return "ShowCamera(fieldAlias=" + this.fieldAlias + ", single=" + this.single + ")";
        }
    }

    public final class ShowGallery implements app.taskdetail.MediaAction {

        private final String fieldAlias;
        private final boolean single;

        public ShowGallery(String fieldAlias, boolean single) {
            p_2.g(fieldAlias, "fieldAlias");
            this.fieldAlias = fieldAlias;
            this.single = single;
        }

        public final String getFieldAlias() {
            return this.fieldAlias;
        }

        public final boolean isSingle() {
            return this.single;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof app.taskdetail.MediaAction.ShowGallery)) {
                return false;
            }
            app.taskdetail.MediaAction.ShowGallery type = (app.taskdetail.MediaAction.ShowGallery) obj;
            if (!p_2.b(this.fieldAlias, type.fieldAlias)) {
                return false;
            }
            if (this.single != type.single) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // This is the same formula as in ShowCamera, so equal fields in the two classes give
            // equal hashes; equals still keeps the classes apart.
            return (this.fieldAlias.hashCode() * 31) + Boolean.hashCode(this.single);
        }

        @Override
        public String toString() {
            return "ShowGallery(fieldAlias=" + this.fieldAlias + ", single=" + this.single + ")";
        }
    }
}
