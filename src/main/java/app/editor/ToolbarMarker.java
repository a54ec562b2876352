/*
 * Marker type with two singleton variants, SpacerMarker and DividerMarker; private constructors
 * leave each static instance as the only object of its class, so markers can be compared by
 * identity.
 */
package app.editor;

public interface ToolbarMarker {

    public static final class SpacerMarker implements ToolbarMarker {
        public static final SpacerMarker instance = new SpacerMarker();

        private SpacerMarker() {
        }
    }

    public static final class DividerMarker implements ToolbarMarker {
        public static final DividerMarker instance = new DividerMarker();

        private DividerMarker() {
        }
    }
}
