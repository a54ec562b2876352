/*
 * Defines the actions a task history screen can send, each as a class implementing HistoryAction
 * with value-based equals, hashCode and a readable toString. ScrollToTop and IsOpenAllItems carry
 * no data; each is a singleton reached through INSTANCE and equals any instance of its own class.
 * Three single-value wrappers keep their logic in static constructorImpl, equalsImpl, hashCodeImpl
 * and toStringImpl helpers, forward their instance methods to them and are created through box.
 * The other classes reject null reference arguments in their constructors and compare every field
 * in equals. Those with several fields fold their hashes together with a factor of 31, in
 * declaration order.
 */
package app.taskdetail;

import app.history.HistoryEvent;
import app.history.HistoryItem;
import com.google.android.exoplayer2.ui.PlayerControlView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public interface HistoryAction {

    // Value-class style wrapper: behaviour lives in the static *Impl helpers.
    final class LoadHistoryMails implements HistoryAction {
        /**
         * The only state of this wrapper, and equality, hashing and text are all derived from it.
         */
        private final String uid;

        /**
         * Private, so instances come only from box.
         */
        private LoadHistoryMails(String uid) {
            this.uid = uid;
        }

        public static final HistoryAction.LoadHistoryMails box(String uid) {
            return new HistoryAction.LoadHistoryMails(uid);
        }

        /**
         * Validates the raw identifier and returns it unchanged without building a wrapper, and a
         * null uid throws here.
         */
        public static String constructorImpl(String uid) {
            Intrinsics.checkNotNullParameter(uid, "uid");
            return uid;
        }

        /**
         * A plain String is never equal even with the same text, because only another
         * LoadHistoryMails passes the type check. After that check, uids are compared with
         * null-aware equality.
         */
        public static boolean equalsImpl(String uid, Object other) {
            if (!(other instanceof HistoryAction.LoadHistoryMails)) {
                return false;
            }
            if (!Intrinsics.areEqual(uid, ((HistoryAction.LoadHistoryMails) other).getUid())) {
                return false;
            }
            return true;
        }

        /**
         * Uses the string's own hash, so wrappers that equalsImpl treats as equal also hash alike.
         */
        public static int hashCodeImpl(String uid) {
            return uid.hashCode();
        }

        /**
         * A uid of "42" gives the text LoadHistoryMails(uid=42).
         */
        public static String toStringImpl(String uid) {
            return "LoadHistoryMails(uid=" + uid + ")";
        }

        @Override
        public boolean equals(Object other) {
            // Forwards to the static helper, so the boxed form and the static callers share one
            // definition of equality.
            return equalsImpl(uid, other);
        }

        public final String getUid() {
            return uid;
        }

        @Override
        public int hashCode() {
            return hashCodeImpl(uid);
        }

        @Override
        public String toString() {
            return toStringImpl(uid);
        }
    }

    // Value-class style wrapper: behaviour lives in the static *Impl helpers.
    final class LoadHistoryVisitors implements HistoryAction {
        /**
         * Holds the identifier that equality, hashing and text are based on for this wrapper.
         */
        private final String uid;

        private LoadHistoryVisitors(String uid) {
            this.uid = uid;
        }

        public static final HistoryAction.LoadHistoryVisitors box(String uid) {
            return new HistoryAction.LoadHistoryVisitors(uid);
        }

        /**
         * Returns the identifier unchanged after the null check and does not allocate a wrapper.
         */
        public static String constructorImpl(String uid) {
            Intrinsics.checkNotNullParameter(uid, "uid");
            return uid;
        }

        /**
         * Only another LoadHistoryVisitors can match, so a LoadHistoryMails with the same uid is
         * still unequal.
         */
        public static boolean equalsImpl(String uid, Object other) {
            if (!(other instanceof HistoryAction.LoadHistoryVisitors)) {
                return false;
            }
            if (!Intrinsics.areEqual(uid, ((HistoryAction.LoadHistoryVisitors) other).getUid())) {
                return false;
            }
            return true;
        }

        /**
         * Mirrors equalsImpl by hashing the uid alone.
         */
        public static int hashCodeImpl(String uid) {
            return uid.hashCode();
        }

        public static String toStringImpl(String uid) {
            return "LoadHistoryVisitors(uid=" + uid + ")";
        }

        @Override
        public boolean equals(Object other) {
            return equalsImpl(uid, other);
        }

        public final String getUid() {
            return uid;
        }

        @Override
        public int hashCode() {
            return hashCodeImpl(uid);
        }

        @Override
        public String toString() {
            return toStringImpl(uid);
        }
    }

    /**
     * Carries no data, so one shared instance is used and any IsOpenAllItems equals any other.
     */
    final class IsOpenAllItems implements HistoryAction {
        public static final HistoryAction.IsOpenAllItems INSTANCE = new HistoryAction.IsOpenAllItems();

        /**
         * The private constructor leaves INSTANCE as the only instance available outside the
         * class.
         */
        private IsOpenAllItems() {}

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HistoryAction.IsOpenAllItems)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant meets the hashCode contract because equals treats every instance of
            // this class as equal.
            return 1245173050;
        }

        @Override
        public String toString() {
            return "IsOpenAllItems";
        }
    }

    // Value-class style wrapper: behaviour lives in the static *Impl helpers.
    final class OpenUserDetail implements HistoryAction {
        private final long userId;

        private OpenUserDetail(long userId) {
            this.userId = userId;
        }

        public static final HistoryAction.OpenUserDetail box(long userId) {
            return new HistoryAction.OpenUserDetail(userId);
        }

        /**
         * A primitive long cannot be null, so unlike the string wrappers there is nothing to check
         * before returning it.
         */
        public static long constructorImpl(long userId) {
            return userId;
        }

        public static boolean equalsImpl(long userId, Object other) {
            if (!(other instanceof HistoryAction.OpenUserDetail)) {
                return false;
            }
            // Primitive longs are compared with ==, which is exact.
            return userId == ((HistoryAction.OpenUserDetail) other).getUserId();
        }

        public static int hashCodeImpl(long userId) {
            // Long.hashCode XORs the high 32 bits into the low ones. A userId of 5 hashes to 5,
            // while 4294967297 (2^32 + 1) hashes to 0, because 1 XOR 1 leaves nothing in the low
            // bits.
            return Long.hashCode(userId);
        }

        public static String toStringImpl(long userId) {
            return "OpenUserDetail(userId=" + userId + ")";
        }

        @Override
        public boolean equals(Object other) {
            return equalsImpl(userId, other);
        }

        public final long getUserId() {
            return userId;
        }

        @Override
        public int hashCode() {
            return hashCodeImpl(userId);
        }

        @Override
        public String toString() {
            return toStringImpl(userId);
        }
    }

    /**
     * Carries no data and is shared through INSTANCE, and equality depends on the class alone.
     */
    final class ScrollToTop implements HistoryAction {
        public static final HistoryAction.ScrollToTop INSTANCE = new HistoryAction.ScrollToTop();

        private ScrollToTop() {}

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HistoryAction.ScrollToTop)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1204305798;
        }

        @Override
        public String toString() {
            return "ScrollToTop";
        }
    }

    final class OpenAttachment implements HistoryAction {
        private final HistoryEvent event;

        /**
         * Public constructor, unlike the wrappers, and a null event throws at construction.
         */
        public OpenAttachment(HistoryEvent event) {
            Intrinsics.checkNotNullParameter(event, "event");
            this.event = event;
        }

        public final HistoryEvent getEvent() {
            return event;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HistoryAction.OpenAttachment)) {
                return false;
            }
            HistoryAction.OpenAttachment that = (HistoryAction.OpenAttachment) other;
            // The event is compared with its own equals, so equality is whatever HistoryEvent
            // defines.
            if (!Intrinsics.areEqual(event, that.event)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Calls hashCode directly on the event, relying on the constructor's null check.
            return event.hashCode();
        }

        @Override
        public String toString() {
            return "OpenAttachment(event=" + event + ")";
        }
    }

    final class SetViewingCommentFact implements HistoryAction {
        private final HistoryItem item;

        /**
         * A null item is rejected at construction, so equals and hashCode can use it without
         * further checks.
         */
        public SetViewingCommentFact(HistoryItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.item = item;
        }

        public final HistoryItem getItem() {
            return item;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HistoryAction.SetViewingCommentFact)) {
                return false;
            }
            HistoryAction.SetViewingCommentFact that = (HistoryAction.SetViewingCommentFact) other;
            if (!Intrinsics.areEqual(item, that.item)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return item.hashCode();
        }

        @Override
        public String toString() {
            return "SetViewingCommentFact(item=" + item + ")";
        }
    }

    final class OpenDetailDescription implements HistoryAction {
        private final long userId;
        private final String historyItemUId;
        private final HistoryEvent.CommentEvent commentEvent;

        /**
         * Only the two reference arguments are checked, because userId is a primitive and always
         * present.
         */
        public OpenDetailDescription(long userId, String historyItemUId, HistoryEvent.CommentEvent commentEvent) {
            Intrinsics.checkNotNullParameter(historyItemUId, "historyItemUId");
            Intrinsics.checkNotNullParameter(commentEvent, "commentEvent");
            this.userId = userId;
            this.historyItemUId = historyItemUId;
            this.commentEvent = commentEvent;
        }

        public final HistoryEvent.CommentEvent getCommentEvent() {
            return commentEvent;
        }

        public final String getHistoryItemUId() {
            return historyItemUId;
        }

        public final long getUserId() {
            return userId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HistoryAction.OpenDetailDescription)) {
                return false;
            }
            HistoryAction.OpenDetailDescription that = (HistoryAction.OpenDetailDescription) other;
            // The primitive id is compared first, then the identifier string and the comment
            // event, and the first difference ends the check.
            if (userId != that.userId) {
                return false;
            }
            if (!Intrinsics.areEqual(historyItemUId, that.historyItemUId)) {
                return false;
            }
            if (!Intrinsics.areEqual(commentEvent, that.commentEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For userId 1, an identifier of "a" (hash 97) and a comment hash c, the result is
            // (1*31 + 97)*31 + c = 3968 + c, wrapping silently on int overflow.
            return (Long.hashCode(userId) * 31 + historyItemUId.hashCode()) * 31 + commentEvent.hashCode();
        }

        @Override
        public String toString() {
            return "OpenDetailDescription(userId=" + userId + ", historyItemUId=" + historyItemUId + ", commentEvent="
                    + commentEvent + ")";
        }
    }

    final class SetLikeState implements HistoryAction {
        private final String historyItemUId;
        private final boolean isLike;
        /**
         * Stored with the action and included in both equals and hashCode.
         */
        private final Function1 onResultEvent;

        public SetLikeState(String historyItemUId, boolean isLike, Function1 onResultEvent) {
            Intrinsics.checkNotNullParameter(historyItemUId, "historyItemUId");
            Intrinsics.checkNotNullParameter(onResultEvent, "onResultEvent");
            this.historyItemUId = historyItemUId;
            this.isLike = isLike;
            this.onResultEvent = onResultEvent;
        }

        public final String getHistoryItemUId() {
            return historyItemUId;
        }

        public final Function1 getOnResultEvent() {
            return onResultEvent;
        }

        public final boolean isLike() {
            return isLike;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HistoryAction.SetLikeState)) {
                return false;
            }
            HistoryAction.SetLikeState that = (HistoryAction.SetLikeState) other;
            if (!Intrinsics.areEqual(historyItemUId, that.historyItemUId)) {
                return false;
            }
            if (isLike != that.isLike) {
                return false;
            }
            // The callback is compared with its own equals. Two actions built with different
            // callback objects therefore compare unequal, even with the same id and flag, unless
            // the callback class overrides equals.
            if (!Intrinsics.areEqual(onResultEvent, that.onResultEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false. With an identifier hash h,
            // a liked item hashes to (h*31 + 1231)*31 plus the callback's hash.
            return (historyItemUId.hashCode() * 31 + Boolean.hashCode(isLike)) * 31 + onResultEvent.hashCode();
        }

        @Override
        public String toString() {
            return "SetLikeState(historyItemUId=" + historyItemUId + ", isLike=" + isLike + ", onResultEvent="
                    + onResultEvent + ")";
        }
    }

    final class SetPlayerControlView implements HistoryAction {
        private final PlayerControlView view;

        /**
         * A null view throws here, so getView never returns null.
         */
        public SetPlayerControlView(PlayerControlView view) {
            Intrinsics.checkNotNullParameter(view, "view");
            this.view = view;
        }

        public final PlayerControlView getView() {
            return view;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HistoryAction.SetPlayerControlView)) {
                return false;
            }
            HistoryAction.SetPlayerControlView that = (HistoryAction.SetPlayerControlView) other;
            // Equality is delegated to the view's own equals.
            if (!Intrinsics.areEqual(view, that.view)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return view.hashCode();
        }

        @Override
        public String toString() {
            return "SetPlayerControlView(view=" + view + ")";
        }
    }

    final class PreloadAudio implements HistoryAction {
        private final String attachId;
        private final String attachName;
        private final String audioAttachmentId;
        private final boolean isPlay;

        /**
         * All three identifier strings must be non-null, and the play flag is a primitive.
         */
        public PreloadAudio(String attachId, String attachName, String audioAttachmentId, boolean isPlay) {
            Intrinsics.checkNotNullParameter(attachId, "attachId");
            Intrinsics.checkNotNullParameter(attachName, "attachName");
            Intrinsics.checkNotNullParameter(audioAttachmentId, "audioAttachmentId");
            this.attachId = attachId;
            this.attachName = attachName;
            this.audioAttachmentId = audioAttachmentId;
            this.isPlay = isPlay;
        }

        public final String getAttachId() {
            return attachId;
        }

        public final String getAttachName() {
            return attachName;
        }

        public final String getAudioAttachmentId() {
            return audioAttachmentId;
        }

        public final boolean isPlay() {
            return isPlay;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HistoryAction.PreloadAudio)) {
                return false;
            }
            HistoryAction.PreloadAudio that = (HistoryAction.PreloadAudio) other;
            // The three strings are compared in declaration order before the flag, and the first
            // mismatch returns false.
            if (!Intrinsics.areEqual(attachId, that.attachId)) {
                return false;
            }
            if (!Intrinsics.areEqual(attachName, that.attachName)) {
                return false;
            }
            if (!Intrinsics.areEqual(audioAttachmentId, that.audioAttachmentId)) {
                return false;
            }
            return isPlay == that.isPlay;
        }

        @Override
        public int hashCode() {
            // Folds four hashes in declaration order, multiplying by 31 between steps. Reordering
            // the terms changes the hash but not equality.
            return ((attachId.hashCode() * 31 + attachName.hashCode()) * 31 + audioAttachmentId.hashCode()) * 31
                    + Boolean.hashCode(isPlay);
        }

        @Override
        public String toString() {
            return "PreloadAudio(attachId=" + attachId + ", attachName=" + attachName + ", audioAttachmentId="
                    + audioAttachmentId + ", isPlay=" + isPlay + ")";
        }
    }

    final class LoadMore implements HistoryAction {
        private final int nowShow;

        public LoadMore(int nowShow) {
            // No validation is done, so zero and negative counts are accepted as given.
            this.nowShow = nowShow;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HistoryAction.LoadMore)) {
                return false;
            }
            HistoryAction.LoadMore that = (HistoryAction.LoadMore) other;
            // The count is compared by value.
            return nowShow == that.nowShow;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the value itself, so LoadMore(3) hashes to 3.
            return Integer.hashCode(nowShow);
        }

        @Override
        public String toString() {
            return "LoadMore(nowShow=" + nowShow + ")";
        }
    }
}
