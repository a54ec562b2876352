/*
 * Models editor commands as implementations of one marker interface. Twelve stateless commands are
 * final classes whose private constructor leaves a single INSTANCE each, so two references to the
 * same command are the same object and the inherited Object equality suffices. OnCreateLink is the
 * only command carrying data, a link string. Its equals, hashCode and toString delegate to static
 * helpers that take the bare string, and instances come only from box or boxImpl.
 */
package app.editor;

import d9.Intrinsics;

public interface EditorAction {

    public static final class UndoAction implements EditorAction {
        /**
         * Created when UndoAction is initialised; every other stateless command below gets its one
         * instance the same way.
         */
        public static final EditorAction.UndoAction INSTANCE = new EditorAction.UndoAction();

        private UndoAction() {
        }
    }

    public static final class RedoAction implements EditorAction {
        public static final EditorAction.RedoAction INSTANCE = new EditorAction.RedoAction();

        private RedoAction() {
        }
    }

    public static final class BoldAction implements EditorAction {
        public static final EditorAction.BoldAction INSTANCE = new EditorAction.BoldAction();

        private BoldAction() {
        }
    }

    public static final class OnCreateLink implements EditorAction {
        private final String link;

        /**
         * Private, so code outside the class can build one only through box or boxImpl; the string
         * is stored as given, with no null or format check.
         */
        private OnCreateLink(String link) {
            this.link = link;
        }

        public static final EditorAction.OnCreateLink box(String link) {
            return new EditorAction.OnCreateLink(link);
        }

        /** The same wrapping as box, under the name the editor's link field calls. */
        public static final EditorAction.OnCreateLink boxImpl(String link) {
            return box(link);
        }

        /**
         * Returns its argument unchanged, with no validation or normalisation of the string.
         */
        public static String constructorImpl(String link) {
            return link;
        }

        /**
         * True only for another OnCreateLink whose link compares equal through
         * Intrinsics.areEqual; for example, a link of "a" matches box("a") but not the plain
         * string "a".
         */
        public static boolean equalsImpl(String link, Object other) {
            if (!(other instanceof EditorAction.OnCreateLink)) {
                return false;
            }
            if (!Intrinsics.areEqual(link, ((EditorAction.OnCreateLink) other).getLink())) {
                return false;
            }
            return true;
        }

        /**
         * Dereferences link directly, so hashing requires a non-null link; equal links give equal
         * hashes, which keeps it consistent with equalsImpl.
         */
        public static int hashCodeImpl(String link) {
            return link.hashCode();
        }

        /**
         * For example, a link of "x" yields "OnCreateLink(link=x)".
         */
        public static String toStringImpl(String link) {
            return "OnCreateLink(link=" + link + ")";
        }

        /**
         * Equality rests on the link alone, so two boxes of the same string are equal even though
         * they are distinct objects.
         */
        @Override
        public boolean equals(Object other) {
            return equalsImpl(link, other);
        }

        public final String getLink() {
            return link;
        }

        @Override
        public int hashCode() {
            return hashCodeImpl(link);
        }

        @Override
        public String toString() {
            return toStringImpl(link);
        }
    }

    public static final class ItalicAction implements EditorAction {
        public static final EditorAction.ItalicAction INSTANCE = new EditorAction.ItalicAction();

        private ItalicAction() {
        }
    }

    public static final class UnderlineAction implements EditorAction {
        public static final EditorAction.UnderlineAction INSTANCE = new EditorAction.UnderlineAction();

        private UnderlineAction() {
        }
    }

    public static final class StrikeAction implements EditorAction {
        public static final EditorAction.StrikeAction INSTANCE = new EditorAction.StrikeAction();

        private StrikeAction() {
        }
    }

    public static final class QuoteAction implements EditorAction {
        public static final EditorAction.QuoteAction INSTANCE = new EditorAction.QuoteAction();

        private QuoteAction() {
        }
    }

    public static final class ListAction implements EditorAction {
        public static final EditorAction.ListAction INSTANCE = new EditorAction.ListAction();

        private ListAction() {
        }
    }

    public static final class CodeAction implements EditorAction {
        public static final EditorAction.CodeAction INSTANCE = new EditorAction.CodeAction();

        private CodeAction() {
        }
    }

    public static final class HeadingAction implements EditorAction {
        public static final EditorAction.HeadingAction INSTANCE = new EditorAction.HeadingAction();

        private HeadingAction() {
        }
    }

    public static final class ImageAction implements EditorAction {
        public static final EditorAction.ImageAction INSTANCE = new EditorAction.ImageAction();

        private ImageAction() {
        }
    }

    public static final class TableAction implements EditorAction {
        public static final EditorAction.TableAction INSTANCE = new EditorAction.TableAction();

        private TableAction() {
        }
    }
}
