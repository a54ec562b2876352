// Stands in for the shrunk build of Room's runtime (androidx.room.RoomOpenHelper under the shrunk name
// z2.t_2) for the one member that DbManager_Impl's schema check names: its ValidationResult as c_2,
// which is the real class and hands its arguments on to it.
package z2;

import androidx.room.RoomOpenHelper;

public final class t_2 {
    private t_2() {
    }

    public static final class c_2 extends RoomOpenHelper.ValidationResult {
        public c_2(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
