/*
 * Defines the destinations that ScreenNavigator.navigate accepts. Screens without parameters are
 * singletons with private constructors and Object's identity equals, so only their INSTANCE
 * matches. Screens with parameters are value objects whose equals and hashCode use their fields,
 * so two instances built from equal arguments count as the same destination. The wrappers around
 * one String or long also expose static boxImpl, constructorImpl, equalsImpl, hashCodeImpl and
 * toStringImpl helpers that work on the raw value, and their instance methods delegate to those
 * helpers so both routes give the same answers.
 */
package app.informer;

import appmodel.OpenClientsForCreate;
import kotlin.jvm.internal.Intrinsics;
import ru.valridex.intradesk.common.data.model.EditTextDetail;
import ru.valridex.intradesk.common.data.model.FiltersSearchConfig;
import ru.valridex.intradesk.common.data.model.HintsSearchConfig;
import ru.valridex.intradesk.common.data.model.IntentTaskDetail;
import ru.valridex.intradesk.common.data.model.OpenCoordinatorsData;
import ru.valridex.intradesk.common.data.model.OpenCriticalityData;
import ru.valridex.intradesk.common.data.model.OpenInfluenceData;
import ru.valridex.intradesk.common.data.model.OpenServicesData;

/**
 * Declares no methods, so code holding a Screen can tell destinations apart only by runtime type
 * and equals.
 */
public interface Screen {

    /**
     * The private constructor leaves INSTANCE as the only object, and equals is Object's identity
     * test, so MainScreen.INSTANCE matches only itself.
     */
    final class MainScreen implements Screen {
        public static final MainScreen INSTANCE = new MainScreen();

        private MainScreen() {
        }
    }

    /**
     * Same singleton shape as MainScreen: it has no state, one instance and identity equality.
     */
    final class WelcomeScreen implements Screen {
        public static final WelcomeScreen INSTANCE = new WelcomeScreen();

        private WelcomeScreen() {
        }
    }

    /**
     * Stateless singleton; reach it through INSTANCE, since the constructor is private.
     */
    final class SettingsScreen implements Screen {
        public static final SettingsScreen INSTANCE = new SettingsScreen();

        private SettingsScreen() {
        }
    }

    /**
     * Wraps one link String. The constructor stores the value without a check, and only
     * constructorImpl rejects null. A null link still compares through equalsImpl, but hashCode
     * then throws NullPointerException.
     */
    final class ExternalLinkScreen implements Screen {
        private final String link;

        public ExternalLinkScreen(String link) {
            this.link = link;
        }

        /**
         * Allocates a fresh wrapper on every call, so two boxes of the same link are equal but not
         * identical.
         */
        public static final ExternalLinkScreen boxImpl(String link) {
            return new ExternalLinkScreen(link);
        }

        /**
         * Returns the raw link unchanged after the null check; it builds no object, because the
         * String itself is the unboxed form.
         */
        public static String constructorImpl(String link) {
            Intrinsics.checkNotNullParameter(link, "link");
            return link;
        }

        /**
         * Static form of equals that takes the unboxed left side. Example: equalsImpl("a",
         * boxImpl("a")) is true, while a plain String "a" as other gives false because only an
         * ExternalLinkScreen passes the instanceof test.
         */
        public static boolean equalsImpl(String link, Object other) {
            if (!(other instanceof ExternalLinkScreen)) {
                return false;
            }
            // Intrinsics.areEqual counts two nulls as equal and otherwise calls link.equals.
            if (!Intrinsics.areEqual(link, ((ExternalLinkScreen) other).getLink())) {
                return false;
            }
            return true;
        }

        /**
         * Equals the link's own String hash, so the boxed and raw forms hash identically.
         */
        public static int hashCodeImpl(String link) {
            return link.hashCode();
        }

        public static String toStringImpl(String link) {
            return "ExternalLinkHandler(link=" + link + ")";
        }

        /**
         * Routes through the static helpers, as hashCode and toString also do, so instance and
         * unboxed comparisons always agree.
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

    /**
     * Pairs a request key with a FiltersSearchConfig; neither may be null, and both take part in
     * equality and hashing.
     */
    final class FiltersSearchScreen implements Screen {

        private final String requestResultKey;
        private final FiltersSearchConfig filtersSearchConfig;

        public FiltersSearchScreen(String requestResultKey,
                FiltersSearchConfig filtersSearchConfig) {
            // The checks run before the fields are set, so a null argument throws and no instance
            // is created.
            Intrinsics.checkNotNullParameter(requestResultKey, "requestResultKey");
            Intrinsics.checkNotNullParameter(filtersSearchConfig, "filtersSearchConfig");
            this.requestResultKey = requestResultKey;
            this.filtersSearchConfig = filtersSearchConfig;
        }

        public FiltersSearchConfig getFiltersSearchConfig() {
            return filtersSearchConfig;
        }

        public String getRequestResultKey() {
            return requestResultKey;
        }

        @Override
        public boolean equals(Object other) {
            // Identity shortcut that returns before any field comparison.
            if (this == other) {
                return true;
            }
            if (!(other instanceof FiltersSearchScreen)) {
                return false;
            }
            FiltersSearchScreen that = (FiltersSearchScreen) other;
            // The key is compared first. Config equality rests on FiltersSearchConfig.equals, so
            // if that type has no override, only the same config object matches.
            if (!Intrinsics.areEqual(requestResultKey, that.requestResultKey)) {
                return false;
            }
            if (!Intrinsics.areEqual(filtersSearchConfig, that.filtersSearchConfig)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: a key hash of 5 and a config hash of 2 give 5 * 31 + 2 = 157, and int
            // overflow simply wraps. Both fields are non-null by construction, so no null guard is
            // needed.
            return requestResultKey.hashCode() * 31 + filtersSearchConfig.hashCode();
        }

        @Override
        public String toString() {
            return "FiltersSearchScreen(requestResultKey=" + requestResultKey + ", filtersSearchConfig=" + filtersSearchConfig + ")";
        }
    }

    /**
     * Same shape as FiltersSearchScreen with a HintsSearchConfig in place of the filters config;
     * equality checks the key first, then the config.
     */
    final class HintsSearchScreen implements Screen {

        private final String requestResultKey;
        private final HintsSearchConfig hintsSearchConfig;

        public HintsSearchScreen(String requestResultKey,
                HintsSearchConfig hintsSearchConfig) {
            Intrinsics.checkNotNullParameter(requestResultKey, "requestResultKey");
            Intrinsics.checkNotNullParameter(hintsSearchConfig, "hintsSearchConfig");
            // The assignments follow both null checks, so a null key or config throws before
            // either field is set.
            this.requestResultKey = requestResultKey;
            this.hintsSearchConfig = hintsSearchConfig;
        }

        public HintsSearchConfig getHintsSearchConfig() {
            return hintsSearchConfig;
        }

        public String getRequestResultKey() {
            return requestResultKey;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HintsSearchScreen)) {
                return false;
            }
            HintsSearchScreen that = (HintsSearchScreen) other;
            if (!Intrinsics.areEqual(requestResultKey, that.requestResultKey)) {
                return false;
            }
            if (!Intrinsics.areEqual(hintsSearchConfig, that.hintsSearchConfig)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same 31 * key + config formula, so an equal key and config always hash
            // alike.
            return requestResultKey.hashCode() * 31 + hintsSearchConfig.hashCode();
        }

        @Override
        public String toString() {
            return "HintsSearchScreen(requestResultKey=" + requestResultKey + ", hintsSearchConfig=" + hintsSearchConfig + ")";
        }
    }

    /**
     * Single-field screen whose equality and hash are exactly those of the wrapped EditTextDetail.
     */
    final class EditTextScreen implements Screen {
        private final EditTextDetail editTextDetail;

        public EditTextScreen(EditTextDetail editTextDetail) {
            // Rejecting null here lets hashCode call editTextDetail.hashCode without a guard.
            Intrinsics.checkNotNullParameter(editTextDetail, "editTextDetail");
            this.editTextDetail = editTextDetail;
        }

        public EditTextDetail getEditTextDetail() {
            return editTextDetail;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EditTextScreen)) {
                return false;
            }
            EditTextScreen that = (EditTextScreen) other;
            if (!Intrinsics.areEqual(editTextDetail, that.editTextDetail)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return editTextDetail.hashCode();
        }

        @Override
        public String toString() {
            return "EditTextScreen(editTextDetail=" + editTextDetail + ")";
        }
    }

    /**
     * Wraps an OpenClientsForCreate; two screens match when their payloads are equal by that
     * type's equals.
     */
    final class ClientsForCreateScreen implements Screen {
        private final OpenClientsForCreate openClientsForCreate;

        public ClientsForCreateScreen(OpenClientsForCreate openClientsForCreate) {
            Intrinsics.checkNotNullParameter(openClientsForCreate, "openClientsForCreate");
            this.openClientsForCreate = openClientsForCreate;
        }

        public OpenClientsForCreate getOpenClientsForCreate() {
            return openClientsForCreate;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ClientsForCreateScreen)) {
                return false;
            }
            ClientsForCreateScreen that = (ClientsForCreateScreen) other;
            if (!Intrinsics.areEqual(openClientsForCreate, that.openClientsForCreate)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return openClientsForCreate.hashCode();
        }

        @Override
        public String toString() {
            return "ClientsForCreateScreen(openClientsForCreate=" + openClientsForCreate + ")";
        }
    }

    /**
     * Wraps an IntentTaskDetail and delegates hash and equality wholly to that payload.
     */
    final class TaskDetailScreen implements Screen {
        private final IntentTaskDetail intentTaskDetail;

        public TaskDetailScreen(IntentTaskDetail intentTaskDetail) {
            Intrinsics.checkNotNullParameter(intentTaskDetail, "intentTaskDetail");
            this.intentTaskDetail = intentTaskDetail;
        }

        public IntentTaskDetail getIntentTaskDetail() {
            return intentTaskDetail;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TaskDetailScreen)) {
                return false;
            }
            TaskDetailScreen that = (TaskDetailScreen) other;
            if (!Intrinsics.areEqual(intentTaskDetail, that.intentTaskDetail)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return intentTaskDetail.hashCode();
        }

        @Override
        public String toString() {
            return "TaskDetailScreen(intentTaskDetail=" + intentTaskDetail + ")";
        }
    }

    /**
     * Wraps an OpenCoordinatorsData with the same non-null, payload-based equality as the other
     * single-field screens.
     */
    final class CoordinatorsScreen implements Screen {

        private final OpenCoordinatorsData openCoordinatorsData;

        public CoordinatorsScreen(OpenCoordinatorsData openCoordinatorsData) {
            Intrinsics.checkNotNullParameter(openCoordinatorsData, "openCoordinatorsData");
            this.openCoordinatorsData = openCoordinatorsData;
        }

        public OpenCoordinatorsData getOpenCoordinatorsData() {
            return openCoordinatorsData;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CoordinatorsScreen)) {
                return false;
            }
            CoordinatorsScreen that = (CoordinatorsScreen) other;
            if (!Intrinsics.areEqual(openCoordinatorsData, that.openCoordinatorsData)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return openCoordinatorsData.hashCode();
        }

        @Override
        public String toString() {
            return "CoordinatorsScreen(openCoordinatorsData=" + openCoordinatorsData + ")";
        }
    }

    /**
     * Same single-payload pattern for OpenCriticalityData: non-null on construction, equal when
     * the payloads are equal.
     */
    final class CriticalityScreen implements Screen {

        private final OpenCriticalityData openCriticalityData;

        public CriticalityScreen(OpenCriticalityData openCriticalityData) {
            Intrinsics.checkNotNullParameter(openCriticalityData, "openCriticalityData");
            this.openCriticalityData = openCriticalityData;
        }

        public OpenCriticalityData getOpenCriticalityData() {
            return openCriticalityData;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CriticalityScreen)) {
                return false;
            }
            CriticalityScreen that = (CriticalityScreen) other;
            if (!Intrinsics.areEqual(openCriticalityData, that.openCriticalityData)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return openCriticalityData.hashCode();
        }

        @Override
        public String toString() {
            return "CriticalityScreen(openCriticalityData=" + openCriticalityData + ")";
        }
    }

    /**
     * Same single-payload pattern for OpenInfluenceData.
     */
    final class InfluenceScreen implements Screen {

        private final OpenInfluenceData openInfluenceData;

        public InfluenceScreen(OpenInfluenceData openInfluenceData) {
            Intrinsics.checkNotNullParameter(openInfluenceData, "openInfluenceData");
            this.openInfluenceData = openInfluenceData;
        }

        public OpenInfluenceData getOpenInfluenceData() {
            return openInfluenceData;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InfluenceScreen)) {
                return false;
            }
            InfluenceScreen that = (InfluenceScreen) other;
            if (!Intrinsics.areEqual(openInfluenceData, that.openInfluenceData)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return openInfluenceData.hashCode();
        }

        @Override
        public String toString() {
            return "InfluenceScreen(openInfluenceData=" + openInfluenceData + ")";
        }
    }

    /**
     * Same single-payload pattern for OpenServicesData.
     */
    final class ServicesScreen implements Screen {

        private final OpenServicesData openServicesData;

        public ServicesScreen(OpenServicesData openServicesData) {
            Intrinsics.checkNotNullParameter(openServicesData, "openServicesData");
            this.openServicesData = openServicesData;
        }

        public OpenServicesData getOpenServicesData() {
            return openServicesData;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ServicesScreen)) {
                return false;
            }
            ServicesScreen that = (ServicesScreen) other;
            if (!Intrinsics.areEqual(openServicesData, that.openServicesData)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return openServicesData.hashCode();
        }

        @Override
        public String toString() {
            return "ServicesScreen(openServicesData=" + openServicesData + ")";
        }
    }

    // Inline value wrapper: the static *Impl methods work on the unboxed value
    final class AssetsDetailScreen implements Screen {
        /**
         * The only state; every static helper takes this value directly instead of an instance.
         */
        private final long assetId;

        public AssetsDetailScreen(long assetId) {
            this.assetId = assetId;
        }

        /**
         * Each call allocates, so compare boxes with equals rather than ==.
         */
        public static final AssetsDetailScreen boxImpl(long assetId) {
            return new AssetsDetailScreen(assetId);
        }

        /**
         * Returns the id untouched: a primitive long cannot be null, so there is nothing to check
         * and the raw value is the whole unboxed form.
         */
        public static long constructorImpl(long assetId) {
            return assetId;
        }

        /**
         * A java.lang.Long passed as other fails the instanceof test, so equalsImpl(7,
         * Long.valueOf(7)) is false.
         */
        public static boolean equalsImpl(long assetId, Object other) {
            if (!(other instanceof AssetsDetailScreen)) {
                return false;
            }
            return assetId == ((AssetsDetailScreen) other).getAssetId();
        }

        public static int hashCodeImpl(long assetId) {
            // Long.hashCode xors the high and low 32-bit halves. Example: 4294967297 (2^32 + 1)
            // gives 1 xor 1 = 0, the same hash as id 0.
            return Long.hashCode(assetId);
        }

        public static String toStringImpl(long assetId) {
            // Example: assetId 42 prints as AssetsDetailScreen(id=42).
            return "AssetsDetailScreen(id=" + assetId + ")";
        }

        @Override
        public boolean equals(Object other) {
            return equalsImpl(assetId, other);
        }

        public long getAssetId() {
            return assetId;
        }

        @Override
        public int hashCode() {
            // Goes through hashCodeImpl, so a box and its raw id give the same hash.
            return hashCodeImpl(assetId);
        }

        @Override
        public String toString() {
            return toStringImpl(assetId);
        }
    }

    /**
     * Long wrapper keyed by number, with the same boxImpl, constructorImpl and equalsImpl pattern
     * as AssetsDetailScreen.
     */
    final class SupportTicketDetailScreen implements Screen {
        private final long number;

        public SupportTicketDetailScreen(long number) {
            this.number = number;
        }

        public static final SupportTicketDetailScreen boxImpl(long number) {
            return new SupportTicketDetailScreen(number);
        }

        public static long constructorImpl(long number) {
            return number;
        }

        public static boolean equalsImpl(long number, Object other) {
            if (!(other instanceof SupportTicketDetailScreen)) {
                return false;
            }
            // Two boxes are equal exactly when their numbers match, since no other field exists.
            return number == ((SupportTicketDetailScreen) other).getNumber();
        }

        public static int hashCodeImpl(long number) {
            return Long.hashCode(number);
        }

        public static String toStringImpl(long number) {
            return "SupportTicketDetailScreen(number=" + number + ")";
        }

        @Override
        public boolean equals(Object other) {
            return equalsImpl(number, other);
        }

        public long getNumber() {
            return number;
        }

        @Override
        public int hashCode() {
            return hashCodeImpl(number);
        }

        @Override
        public String toString() {
            return toStringImpl(number);
        }
    }

    /**
     * Long wrapper keyed by userId that has an extra box entry point beside boxImpl.
     */
    final class ClientsUsersDetailScreen implements Screen {
        private final long userId;

        public ClientsUsersDetailScreen(long userId) {
            this.userId = userId;
        }

        /** Same as boxImpl, under the name the dialogs call. */
        public static ClientsUsersDetailScreen box(long userId) {
            return boxImpl(userId);
        }

        public static final ClientsUsersDetailScreen boxImpl(long userId) {
            return new ClientsUsersDetailScreen(userId);
        }

        public static long constructorImpl(long userId) {
            return userId;
        }

        public static boolean equalsImpl(long userId, Object other) {
            if (!(other instanceof ClientsUsersDetailScreen)) {
                return false;
            }
            // Reads the other side through getUserId, which returns its userId field unchanged.
            return userId == ((ClientsUsersDetailScreen) other).getUserId();
        }

        public static int hashCodeImpl(long userId) {
            return Long.hashCode(userId);
        }

        public static String toStringImpl(long userId) {
            return "ClientsUsersDetailScreen(id=" + userId + ")";
        }

        @Override
        public boolean equals(Object other) {
            return equalsImpl(userId, other);
        }

        public long getUserId() {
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
     * Long wrapper whose field is named id but whose getter is getClientId; equality and hash use
     * only that id.
     */
    final class ClientsDetailScreen implements Screen {
        private final long id;

        public ClientsDetailScreen(long id) {
            this.id = id;
        }

        /** Same as boxImpl, under the name the dialogs call. */
        public static ClientsDetailScreen box(long id) {
            return boxImpl(id);
        }

        public static final ClientsDetailScreen boxImpl(long id) {
            return new ClientsDetailScreen(id);
        }

        public static long constructorImpl(long id) {
            return id;
        }

        /** Same as constructorImpl, under the name the asset card calls. */
        public static long create(long id) {
            // The result is a plain long rather than a screen, so pass it to box or boxImpl to get
            // an instance for navigate.
            return constructorImpl(id);
        }

        public static boolean equalsImpl(long id, Object other) {
            if (!(other instanceof ClientsDetailScreen)) {
                return false;
            }
            // Two boxes match exactly when their client ids are equal.
            return id == ((ClientsDetailScreen) other).getClientId();
        }

        public static int hashCodeImpl(long id) {
            return Long.hashCode(id);
        }

        public static String toStringImpl(long id) {
            return "ClientsDetailScreen(id=" + id + ")";
        }

        @Override
        public boolean equals(Object other) {
            return equalsImpl(id, other);
        }

        public long getClientId() {
            return id;
        }

        @Override
        public int hashCode() {
            return hashCodeImpl(id);
        }

        @Override
        public String toString() {
            return toStringImpl(id);
        }
    }

    /**
     * Stateless singleton, matched only by its INSTANCE reference.
     */
    final class ProfileScreen implements Screen {
        public static final ProfileScreen INSTANCE = new ProfileScreen();

        private ProfileScreen() {
        }
    }

    /**
     * Long wrapper that exposes its id through getArticleId; equality and hash use only that id.
     */
    final class ArticlesDetailScreen implements Screen {
        private final long id;

        public ArticlesDetailScreen(long id) {
            this.id = id;
        }

        public static final ArticlesDetailScreen boxImpl(long id) {
            return new ArticlesDetailScreen(id);
        }

        public static long constructorImpl(long id) {
            return id;
        }

        public static boolean equalsImpl(long id, Object other) {
            if (!(other instanceof ArticlesDetailScreen)) {
                return false;
            }
            // Compares the raw id with the other box's getArticleId value using ==.
            return id == ((ArticlesDetailScreen) other).getArticleId();
        }

        public static int hashCodeImpl(long id) {
            return Long.hashCode(id);
        }

        public static String toStringImpl(long id) {
            return "ArticlesDetailScreen(id=" + id + ")";
        }

        @Override
        public boolean equals(Object other) {
            return equalsImpl(id, other);
        }

        public long getArticleId() {
            return id;
        }

        @Override
        public int hashCode() {
            return hashCodeImpl(id);
        }

        @Override
        public String toString() {
            return toStringImpl(id);
        }
    }

    /**
     * Stateless singleton like MainScreen.
     */
    final class RequestsScreen implements Screen {
        public static final RequestsScreen INSTANCE = new RequestsScreen();

        private RequestsScreen() {
        }
    }

    /**
     * Stateless singleton like MainScreen.
     */
    final class OverviewScreen implements Screen {
        public static final OverviewScreen INSTANCE = new OverviewScreen();

        private OverviewScreen() {
        }
    }

    /**
     * Stateless singleton like MainScreen.
     */
    final class NotificationsScreen implements Screen {
        public static final NotificationsScreen INSTANCE = new NotificationsScreen();

        private NotificationsScreen() {
        }
    }

    /**
     * Singleton compared by identity; use INSTANCE. Leaves for the sign-in screen (log out).
     */
    final class LoginScreen implements Screen {
        public static final LoginScreen INSTANCE = new LoginScreen();

        private LoginScreen() {
        }
    }

    /**
     * Singleton compared by identity; use INSTANCE. The support chat, reached from Settings.
     */
    final class SupportChatScreen implements Screen {
        public static final SupportChatScreen INSTANCE = new SupportChatScreen();

        private SupportChatScreen() {
        }
    }

    /**
     * Singleton compared by identity; use INSTANCE. Goes back one screen.
     */
    final class Back implements Screen {
        public static final Back INSTANCE = new Back();

        private Back() {
        }
    }
}
