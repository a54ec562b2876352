/*
 * Describes two fixed editor toolbars, each a size in dp paired with an ordered list of
 * EditorToolAction entries that tie an EditorIcons icon to an EditorAction singleton. The abstract
 * base only stores the two values and exposes them. The nested CompactMenuActions and
 * ExpandedMenuActions singletons supply those values once, when each INSTANCE is built.
 */
package app.editor;

import A1.Dp;

import icons.EditorIcons;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MenuActionSet {
    private final float size;
    private final List actions;

    /**
     * Private, so the only subclasses are the nested ones, which reach it through the marker
     * overload; a null action list fails here.
     */
    private MenuActionSet(float size, List actions) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.size = size;
        this.actions = actions;
    }

    /**
     * The marker is never read; subclasses pass null just to select this overload.
     */
    public /* synthetic */ MenuActionSet(float size, List actions, DefaultConstructorMarker defaultConstructorMarker) {
        this(size, actions);
    }


    public final List getActions() {
        return actions;
    }

    public final float getSize() {
        return size;
    }

    public static final class CompactMenuActions extends MenuActionSet {
        public static final CompactMenuActions INSTANCE = new CompactMenuActions();
        private CompactMenuActions() {
                // Uses 35 dp and five actions in this order: redo, italic, image, heading, bold.
                super(Dp.o(35), CollectionsKt.listOf(new EditorToolAction[]{new EditorToolAction(EditorIcons.redo, EditorAction.RedoAction.INSTANCE), new EditorToolAction(EditorIcons.italic, EditorAction.ItalicAction.INSTANCE), new EditorToolAction(EditorIcons.image, EditorAction.ImageAction.INSTANCE), new EditorToolAction(EditorIcons.heading, EditorAction.HeadingAction.INSTANCE), new EditorToolAction(EditorIcons.bold, EditorAction.BoldAction.INSTANCE)}), null);
        }
    }

    public static final class ExpandedMenuActions extends MenuActionSet {
        public static final ExpandedMenuActions INSTANCE = new ExpandedMenuActions();
        private ExpandedMenuActions() {
            // Holds the same five actions as the compact set with a table action in front, six in
            // all, at 40 dp.
            super(Dp.o(40), CollectionsKt.listOf(new EditorToolAction[]{new EditorToolAction(EditorIcons.table, EditorAction.TableAction.INSTANCE), new EditorToolAction(EditorIcons.redo, EditorAction.RedoAction.INSTANCE), new EditorToolAction(EditorIcons.italic, EditorAction.ItalicAction.INSTANCE), new EditorToolAction(EditorIcons.image, EditorAction.ImageAction.INSTANCE), new EditorToolAction(EditorIcons.heading, EditorAction.HeadingAction.INSTANCE), new EditorToolAction(EditorIcons.bold, EditorAction.BoldAction.INSTANCE)}), null);
        }
    }
}
