/*
 * Persists and restores app state in one SharedPreferences instance: server URIs, the access token
 * fields, push tokens and push config, the cached user profile, login name, host and password,
 * list-display options, support ticket numbers and a short list of popular services. Each save
 * method writes through an editor and finishes with apply(), so a later read in this process sees
 * the new value at once while the disk write happens in the background. Readers fall back to
 * defaults when a key is absent. The option-set and popular-service readers also remove a stored
 * value that fails to parse. The clear methods remove groups of related keys together.
 */
package db;

import android.content.SharedPreferences;

import appmodel.ArticleListConfig;
import appmodel.ArticleListConfigKeys;
import appmodel.ArticleListOption;
import appmodel.CustomPushConfig;
import appmodel.UriConfiguration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.task.KeyFormatKt;
import app.task.PopularService;

import ru.valridex.intradesk.data.model.AccessToken;
import ru.valridex.intradesk.data.model.user.Profile;

import app.task.model.ClientKind;
import app.task.model.TaskListConfig;
import app.task.model.TaskListConfigKt;

import userrules.UserType;

public final class AppPreferences {
    /**
     * These constants are the key names inside the preference file; renaming one leaves any value
     * already stored under the old name unreachable.
     */
    @NotNull
    private static final String KEY_PUSH_CONFIG_API_KEY = "KEY_PUSH_CONFIG_API_KEY";

    @NotNull
    private static final String KEY_PUSH_CONFIG_PROJECT_ID = "KEY_PUSH_CONFIG_PROJECT_ID";

    @NotNull
    private static final String KEY_PUSH_CONFIG_APP_ID = "KEY_PUSH_CONFIG_APP_ID";

    @NotNull
    private static final String PREF_BASE_URI = "PREF_BASE_URI";

    @NotNull
    private static final String PREF_IDENTITY_SERVER_URI = "PREF_IDENTITY_SERVER_URI";

    @NotNull
    private static final String PREF_API_GATEWAY_URI = "PREF_API_GATEWAY_URI";

    @NotNull
    private static final String PREF_PRODUCT_VERSION = "PREF_PRODUCT_VERSION";

    /**
     * The five token keys from here on are written together by saveAccessToken, read by
     * getAccessToken and removed by clearAccessToken.
     */
    @NotNull
    private static final String PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN";

    @NotNull
    private static final String PREF_KEY_REFRESH_TOKEN = "PREF_KEY_REFRESH_TOKEN";

    @NotNull
    private static final String PREF_KEY_ID_TOKEN = "PREF_KEY_ID_TOKEN";

    @NotNull
    private static final String PREF_KEY_TOKEN_TYPE = "PREF_KEY_TOKEN_TYPE";

    @NotNull
    private static final String PREF_KEY_TOKEN_EXPIRES_IN = "PREF_KEY_TOKEN_EXPIRES_IN";

    @NotNull
    private static final String PREF_KEY_GMS_TOKEN = "PREF_KEY_GMS_TOKEN";

    @NotNull
    private static final String PREF_KEY_HMS_TOKEN = "PREF_KEY_HMS_TOKEN";

    @NotNull
    private static final String PREF_KEY_SHOW_ACTIVE_TASK = "PREF_KEY_SHOW_ACTIVE_TASK";

    @NotNull
    private static final String KEY_TASK_LIST_INITIATOR_CONFIG_KEY = "KEY_TASK_LIST_INITIATOR_CONFIG_KEY";

    @NotNull
    private static final String KEY_ARTICLE_LIST_CONFIG_KEY = "KEY_ARTICLE_LIST_CONFIG_KEY";

    /**
     * Profile keys are written by saveProfile, read by getProfile and removed by clearProfile;
     * addUserGroupId also rewrites the user group key.
     */
    @NotNull
    private static final String PREF_KEY_PROFILE_USER_ID = "PREF_KEY_PROFILE_USER_ID";

    @NotNull
    private static final String PREF_KEY_PROFILE_FULL_NAME = "PREF_KEY_PROFILE_FULL_NAME";

    @NotNull
    private static final String PREF_KEY_PROFILE_CUSTOMER_ID = "PREF_KEY_PROFILE_CUSTOMER_ID";

    @NotNull
    private static final String PREF_KEY_PROFILE_USER_TYPE = "PREF_KEY_PROFILE_USER_TYPE";

    @NotNull
    private static final String PREF_KEY_PROFILE_ROLE_ID = "PREF_KEY_PROFILE_ROLE_ID";

    @NotNull
    private static final String PREF_KEY_PROFILE_COMMENT_SORT_DIRECTION = "PREF_KEY_PROFILE_COMMENT_SORT_DIRECTION";

    @NotNull
    private static final String PREF_KEY_PROFILE_PERMISSION = "PREF_KEY_PROFILE_PERMISSION";

    @NotNull
    private static final String PREF_KEY_PROFILE_ADMIN_SERVICE_ID = "PREF_KEY_PROFILE_ADMIN_SERVICE_ID";

    @NotNull
    private static final String PREF_KEY_PROFILE_NOT_ADMIN_SERVICE_ID = "PREF_KEY_PROFILE_NOT_ADMIN_SERVICE_ID";

    @NotNull
    private static final String PREF_KEY_PROFILE_USER_GROUP_ID = "PREF_KEY_PROFILE_USER_GROUP_ID";

    /**
     * Password, host and user name are each stored as a string under their own key, with matching
     * save, get and clear methods.
     */
    @NotNull
    private static final String PREF_KEY_PASSWORD = "PREF_KEY_PASSWORD";

    @NotNull
    private static final String PREF_KEY_HOST = "PREF_KEY_HOST";

    @NotNull
    private static final String PREF_KEY_USER_NAME = "PREF_KEY_USER_NAME";

    @NotNull
    private static final String KEY_USER_LOCATION_PERMISSION = "KEY_USER_LOCATION_PERMISSION";

    @NotNull
    private static final String KEY_SUPPORT_API_KEY_IS_VALID = "KEY_SUPPORT_API_KEY_IS_VALID";

    @NotNull
    private static final String KEY_USER_SUPPORT_TICKETS = "KEY_USER_SUPPORT_TICKETS";

    @NotNull
    private static final String PREF_KEY_HIDE_MASS_INCIDENTS = "PREF_KEY_HIDE_MASS_INCIDENTS";

    /**
     * Holds popular services as one comma-joined string rather than a string set, so the order in
     * which they were added is kept.
     */
    @NotNull
    private static final String PREF_KEY_POPULAR_SERVICES = "PREF_KEY_POPULAR_SERVICES";

    /**
     * Backing store for every key used by this class; all reads and writes in the methods below go
     * through it.
     */
    @NotNull
    private final SharedPreferences prefs;

    @NotNull
    public static final Companion Companion = new Companion();

    public static final int $stable = 8;

    /**
     * The caller decides which preference file backs this object; this class does not open one
     * itself.
     */
    public AppPreferences(@NotNull SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Removes the four server keys so the next getServerConfiguration call returns its built-in
     * defaults; each removal is applied in its own edit.
     */
    public final void clearServerConfiguration() {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.remove(PREF_BASE_URI);
        editor.apply();
        SharedPreferences.Editor editor2 = this.prefs.edit();
        editor2.remove(PREF_IDENTITY_SERVER_URI);
        editor2.apply();
        SharedPreferences.Editor editor3 = this.prefs.edit();
        editor3.remove(PREF_API_GATEWAY_URI);
        editor3.apply();
        SharedPreferences.Editor editor4 = this.prefs.edit();
        editor4.remove(PREF_PRODUCT_VERSION);
        editor4.apply();
    }

    /**
     * Stores the config as a set of option values produced by ArticleListConfigKeys.toKeys;
     * getArticleListConfig reads the flags back by set membership, so both sides must use the same
     * ArticleListOption values.
     */
    public final void saveArticleListConfig(@NotNull ArticleListConfig config) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putStringSet(KEY_ARTICLE_LIST_CONFIG_KEY, ArticleListConfigKeys.toKeys(config));
        editor.apply();
    }

    @NotNull
    public final ArticleListConfig getArticleListConfig() {
        try {
            // With nothing stored, the default set holds SHOW_TITLE and SHOW_TAGS, which yields
            // title on, description off and tags on.
            Set<String> options = this.prefs.getStringSet(KEY_ARTICLE_LIST_CONFIG_KEY, SetsKt.setOf(ArticleListOption.SHOW_TITLE.getValue(), ArticleListOption.SHOW_TAGS.getValue()));
            // A null set throws here and falls into the catch like any other read failure.
            Objects.requireNonNull(options);
            // Each flag is true only when its option value is in the set, and unknown values are
            // ignored; for example, a stored set holding only SHOW_DESC gives false, true, false.
            return new ArticleListConfig(options.contains(ArticleListOption.SHOW_TITLE.getValue()), options.contains(ArticleListOption.SHOW_DESC.getValue()), options.contains(ArticleListOption.SHOW_TAGS.getValue()));
        } catch (Exception e) {
            // A broken stored value is dropped and the defaults are used.
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.remove(KEY_ARTICLE_LIST_CONFIG_KEY);
            editor.apply();
            return new ArticleListConfig(false, false, false, 7, null);
        }
    }

    /**
     * All three fields go into one edit, so they are applied together; getPushConfig needs every
     * one of them to rebuild a config.
     */
    public final void savePushConfig(@NotNull CustomPushConfig config) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString(KEY_PUSH_CONFIG_API_KEY, config.getApiKey());
        editor.putString(KEY_PUSH_CONFIG_PROJECT_ID, config.getProjectId());
        editor.putString(KEY_PUSH_CONFIG_APP_ID, config.getAppId());
        editor.apply();
    }

    @Nullable
    public final CustomPushConfig getPushConfig() {
        // A missing field makes requireNonNull throw, and the catch turns that into null, so a
        // partly stored config reads as no config at all.
        try {
            String apiKey = this.prefs.getString(KEY_PUSH_CONFIG_API_KEY, null);
            Objects.requireNonNull(apiKey);
            String projectId = this.prefs.getString(KEY_PUSH_CONFIG_PROJECT_ID, null);
            Objects.requireNonNull(projectId);
            String appId = this.prefs.getString(KEY_PUSH_CONFIG_APP_ID, null);
            Objects.requireNonNull(appId);
            return new CustomPushConfig(apiKey, projectId, appId);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Removes all three fields in a single edit, after which getPushConfig returns null.
     */
    public final void clearPushConfig() {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.remove(KEY_PUSH_CONFIG_API_KEY);
        editor.remove(KEY_PUSH_CONFIG_PROJECT_ID);
        editor.remove(KEY_PUSH_CONFIG_APP_ID);
        editor.apply();
    }

    public final void saveGmsToken(@NotNull String token) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString(PREF_KEY_GMS_TOKEN, token);
        editor.apply();
    }

    @Nullable
    public final String getGmsToken() {
        return this.prefs.getString(PREF_KEY_GMS_TOKEN, null);
    }

    public final void saveHmsToken(@NotNull String token) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString(PREF_KEY_HMS_TOKEN, token);
        editor.apply();
    }

    @Nullable
    public final String getHmsToken() {
        return this.prefs.getString(PREF_KEY_HMS_TOKEN, null);
    }

    /**
     * Removes both push tokens; getGmsToken and getHmsToken return null until a new token is
     * saved.
     */
    public final void clearPushTokens() {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.remove(PREF_KEY_GMS_TOKEN);
        editor.apply();
        SharedPreferences.Editor editor2 = this.prefs.edit();
        editor2.remove(PREF_KEY_HMS_TOKEN);
        editor2.apply();
    }

    /**
     * The given set replaces whatever was stored under this key; it is not merged with the old
     * set.
     */
    public final void saveHideMassIncidents(@NotNull Set<String> massIncidents) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putStringSet(PREF_KEY_HIDE_MASS_INCIDENTS, massIncidents);
        editor.apply();
    }

    @NotNull
    public final Set<String> getHideMassIncidents() {
        // The stored set is copied with toSet, because a set returned by getStringSet must not be
        // modified by callers.
        Set<String> stored = this.prefs.getStringSet(PREF_KEY_HIDE_MASS_INCIDENTS, SetsKt.emptySet());
        if (stored != null) {
            return CollectionsKt.toSet(stored);
        }
        return SetsKt.emptySet();
    }

    public final void savePassword(@NotNull String password) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString(PREF_KEY_PASSWORD, password);
        editor.apply();
    }

    @Nullable
    public final String getPassword() {
        return this.prefs.getString(PREF_KEY_PASSWORD, null);
    }

    public final void clearPassword() {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.remove(PREF_KEY_PASSWORD);
        editor.apply();
    }

    public final void saveHost(@NotNull String host) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString(PREF_KEY_HOST, host);
        editor.apply();
    }

    @Nullable
    public final String getHost() {
        return this.prefs.getString(PREF_KEY_HOST, null);
    }

    public final void clearHost() {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.remove(PREF_KEY_HOST);
        editor.apply();
    }

    public final void saveUserName(@NotNull String username) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString(PREF_KEY_USER_NAME, username);
        editor.apply();
    }

    @Nullable
    public final String getUserName() {
        return this.prefs.getString(PREF_KEY_USER_NAME, null);
    }

    public final void clearUserName() {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.remove(PREF_KEY_USER_NAME);
        editor.apply();
    }

    public final void saveUserLocationPermission(boolean isResolved) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean(KEY_USER_LOCATION_PERMISSION, isResolved);
        editor.apply();
    }

    public final boolean getUserLocationPermission() {
        // Defaults to true when nothing has been saved, so a fresh store reports the permission as
        // resolved until false is saved.
        return this.prefs.getBoolean(KEY_USER_LOCATION_PERMISSION, true);
    }

    /**
     * Copies the input into a list and then into a new set before storing, so the stored set is
     * not the caller's instance.
     */
    public final void saveSupportTickets(@NotNull Set<String> numbersList) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // collectionSizeOrDefault uses the set's size as the initial capacity, since a Set is a
        // Collection.
        Collection<String> tickets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(numbersList, 10));
        for (String ticket : numbersList) {
            tickets.add(ticket);
        }
        editor.putStringSet(KEY_USER_SUPPORT_TICKETS, CollectionsKt.toSet(tickets));
        editor.apply();
    }

    @NotNull
    public final Set<String> getSupportTickets() {
        Set<String> stored = this.prefs.getStringSet(KEY_USER_SUPPORT_TICKETS, SetsKt.emptySet());
        if (stored != null) {
            return CollectionsKt.toSet(stored);
        }
        return SetsKt.emptySet();
    }

    /**
     * Read-modify-write: fetches a copy of the stored tickets, adds the number and saves the whole
     * set again; adding a number that is already present leaves the set unchanged.
     */
    public final void addSupportTicket(@NotNull String ticketNumber) {
        Set<String> tickets = this.getSupportTickets();
        // An empty store is written as a one-element set; otherwise a mutable copy of the current
        // set is extended.
        if (tickets.isEmpty()) {
            this.saveSupportTickets(SetsKt.setOf(ticketNumber));
        } else {
            Set<String> newSet = CollectionsKt.toMutableSet(tickets);
            newSet.add(ticketNumber);
            this.saveSupportTickets(newSet);
        }
    }

    public final void saveSupportApiKeyValid(boolean keyIsValid) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean(KEY_SUPPORT_API_KEY_IS_VALID, keyIsValid);
        editor.apply();
    }

    public final boolean isSupportApiKeyValid() {
        // Defaults to false until saveSupportApiKeyValid(true) has been stored.
        return this.prefs.getBoolean(KEY_SUPPORT_API_KEY_IS_VALID, false);
    }

    /**
     * Each profile field is applied in its own edit; the user type is stored as its API string
     * through UserType.Companion.toApiValue and read back by fromString, so those two must stay
     * inverse.
     */
    public final void saveProfile(@NotNull Profile profile) {
        SharedPreferences.Editor editor = this.prefs.edit();
        Long userId = profile.getId();
        // A missing id is stored as 0, which getProfile returns unchanged, so a missing id and a
        // real id of 0 read back the same.
        editor.putLong(PREF_KEY_PROFILE_USER_ID, userId != null ? userId.longValue() : 0L);
        editor.apply();
        SharedPreferences.Editor editor2 = this.prefs.edit();
        // SharedPreferences treats a null value as a removal, so a null field or set on the
        // profile removes its key and getProfile then reads null for it.
        editor2.putString(PREF_KEY_PROFILE_FULL_NAME, profile.getFullName());
        editor2.apply();
        SharedPreferences.Editor editor3 = this.prefs.edit();
        editor3.putString(PREF_KEY_PROFILE_CUSTOMER_ID, profile.getCustomerId());
        editor3.apply();
        SharedPreferences.Editor editor4 = this.prefs.edit();
        editor4.putString(PREF_KEY_PROFILE_USER_TYPE, UserType.Companion.toApiValue(profile.getUserType()));
        editor4.apply();
        SharedPreferences.Editor editor5 = this.prefs.edit();
        editor5.putString(PREF_KEY_PROFILE_ROLE_ID, profile.getRoleId());
        editor5.apply();
        SharedPreferences.Editor editor6 = this.prefs.edit();
        editor6.putString(PREF_KEY_PROFILE_COMMENT_SORT_DIRECTION, profile.getCommentSortDirection());
        editor6.apply();
        SharedPreferences.Editor editor7 = this.prefs.edit();
        editor7.putStringSet(PREF_KEY_PROFILE_PERMISSION, profile.getPermission());
        editor7.apply();
        SharedPreferences.Editor editor8 = this.prefs.edit();
        editor8.putStringSet(PREF_KEY_PROFILE_ADMIN_SERVICE_ID, profile.getAdminServiceId());
        editor8.apply();
        SharedPreferences.Editor editor9 = this.prefs.edit();
        editor9.putStringSet(PREF_KEY_PROFILE_NOT_ADMIN_SERVICE_ID, profile.getNotAdminServiceId());
        editor9.apply();
        SharedPreferences.Editor editor10 = this.prefs.edit();
        editor10.putStringSet(PREF_KEY_PROFILE_USER_GROUP_ID, profile.getUserGroupId());
        editor10.apply();
    }

    @NotNull
    public final Profile getProfile() {
        // Rebuilds the profile one key at a time; absent strings and sets come back null and an
        // absent id comes back 0, so a cleared store yields a Profile with id 0 and no other data.
        return new Profile(Long.valueOf(this.prefs.getLong(PREF_KEY_PROFILE_USER_ID, 0L)), this.prefs.getString(PREF_KEY_PROFILE_FULL_NAME, null), this.prefs.getString(PREF_KEY_PROFILE_CUSTOMER_ID, null), UserType.Companion.fromString(this.prefs.getString(PREF_KEY_PROFILE_USER_TYPE, null)), this.prefs.getString(PREF_KEY_PROFILE_ROLE_ID, null), this.prefs.getString(PREF_KEY_PROFILE_COMMENT_SORT_DIRECTION, null), this.prefs.getStringSet(PREF_KEY_PROFILE_PERMISSION, null), this.prefs.getStringSet(PREF_KEY_PROFILE_ADMIN_SERVICE_ID, null), this.prefs.getStringSet(PREF_KEY_PROFILE_NOT_ADMIN_SERVICE_ID, null), this.prefs.getStringSet(PREF_KEY_PROFILE_USER_GROUP_ID, null), null, 1024, null);
    }

    /**
     * Extends the stored group set only if one already exists; when no set was saved, the call
     * does nothing. The int is stored as its decimal string, e.g. 42 becomes "42".
     */
    public final void addUserGroupId(int userGroupId) {
        Set<String> storedIds = this.prefs.getStringSet(PREF_KEY_PROFILE_USER_GROUP_ID, null);
        if (storedIds != null) {
            // A mutable copy is built because the set returned by getStringSet must not be
            // modified in place.
            Set<String> newUserGroupIdSet = CollectionsKt.toMutableSet(storedIds);
            newUserGroupIdSet.add(String.valueOf(userGroupId));
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putStringSet(PREF_KEY_PROFILE_USER_GROUP_ID, newUserGroupIdSet);
            editor.apply();
        }
    }

    /**
     * Besides the profile keys, this also removes the hidden mass incidents and the popular
     * services, so both start empty afterwards; tokens, credentials and server URIs are left to
     * their own clear methods.
     */
    public final void clearProfile() {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.remove(PREF_KEY_PROFILE_USER_ID);
        editor.apply();
        SharedPreferences.Editor editor2 = this.prefs.edit();
        editor2.remove(PREF_KEY_PROFILE_FULL_NAME);
        editor2.apply();
        SharedPreferences.Editor editor3 = this.prefs.edit();
        editor3.remove(PREF_KEY_PROFILE_CUSTOMER_ID);
        editor3.apply();
        SharedPreferences.Editor editor4 = this.prefs.edit();
        editor4.remove(PREF_KEY_PROFILE_USER_TYPE);
        editor4.apply();
        SharedPreferences.Editor editor5 = this.prefs.edit();
        editor5.remove(PREF_KEY_PROFILE_ROLE_ID);
        editor5.apply();
        SharedPreferences.Editor editor6 = this.prefs.edit();
        editor6.remove(PREF_KEY_PROFILE_COMMENT_SORT_DIRECTION);
        editor6.apply();
        SharedPreferences.Editor editor7 = this.prefs.edit();
        editor7.remove(PREF_KEY_PROFILE_PERMISSION);
        editor7.apply();
        SharedPreferences.Editor editor8 = this.prefs.edit();
        editor8.remove(PREF_KEY_PROFILE_ADMIN_SERVICE_ID);
        editor8.apply();
        SharedPreferences.Editor editor9 = this.prefs.edit();
        editor9.remove(PREF_KEY_PROFILE_NOT_ADMIN_SERVICE_ID);
        editor9.apply();
        SharedPreferences.Editor editor10 = this.prefs.edit();
        editor10.remove(PREF_KEY_PROFILE_USER_GROUP_ID);
        editor10.apply();
        SharedPreferences.Editor editor11 = this.prefs.edit();
        editor11.remove(PREF_KEY_HIDE_MASS_INCIDENTS);
        editor11.apply();
        SharedPreferences.Editor editor12 = this.prefs.edit();
        editor12.remove(PREF_KEY_POPULAR_SERVICES);
        editor12.apply();
    }

    /**
     * Each missing key falls back to a fixed default on its own, so a partly stored configuration
     * mixes stored and default values.
     */
    @NotNull
    public final UriConfiguration getServerConfiguration() {
        String baseUri = this.prefs.getString(PREF_BASE_URI, null);
        if (baseUri == null) {
            baseUri = "https://bv.service.example/";
        }

        String identityServerUri = this.prefs.getString(PREF_IDENTITY_SERVER_URI, null);
        if (identityServerUri == null) {
            identityServerUri = "https://login.service.example/";
        }

        String apiGatewayUri = this.prefs.getString(PREF_API_GATEWAY_URI, null);
        if (apiGatewayUri == null) {
            apiGatewayUri = "https://apigw.service.example/";
        }

        String productVersion = this.prefs.getString(PREF_PRODUCT_VERSION, null);
        if (productVersion == null) {
            // The product version defaults to "1" when none has been saved.
            productVersion = "1";
        }

        return new UriConfiguration(baseUri, identityServerUri, apiGatewayUri, productVersion, null, 16, null);
    }

    /**
     * Writes the five token fields in separate edits; expiresIn is stored as a long.
     */
    public final void saveAccessToken(@NotNull AccessToken token) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString(PREF_KEY_ACCESS_TOKEN, token.getAccessToken());
        editor.apply();
        SharedPreferences.Editor editor2 = this.prefs.edit();
        editor2.putString(PREF_KEY_REFRESH_TOKEN, token.getRefreshToken());
        editor2.apply();
        SharedPreferences.Editor editor3 = this.prefs.edit();
        editor3.putString(PREF_KEY_ID_TOKEN, token.getIdToken());
        editor3.apply();
        SharedPreferences.Editor editor4 = this.prefs.edit();
        editor4.putString(PREF_KEY_TOKEN_TYPE, token.getTokenType());
        editor4.apply();
        SharedPreferences.Editor editor5 = this.prefs.edit();
        editor5.putLong(PREF_KEY_TOKEN_EXPIRES_IN, token.getExpiresIn());
        editor5.apply();
    }

    @NotNull
    public final AccessToken getAccessToken() {
        // With nothing stored, every string comes back null and the expiry comes back 0.
        return new AccessToken(this.prefs.getString(PREF_KEY_ACCESS_TOKEN, null), this.prefs.getString(PREF_KEY_TOKEN_TYPE, null), this.prefs.getString(PREF_KEY_REFRESH_TOKEN, null), this.prefs.getLong(PREF_KEY_TOKEN_EXPIRES_IN, 0L), this.prefs.getString(PREF_KEY_ID_TOKEN, null));
    }

    public final void clearAccessToken() {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.remove(PREF_KEY_ACCESS_TOKEN);
        editor.apply();
        SharedPreferences.Editor editor2 = this.prefs.edit();
        editor2.remove(PREF_KEY_REFRESH_TOKEN);
        editor2.apply();
        SharedPreferences.Editor editor3 = this.prefs.edit();
        editor3.remove(PREF_KEY_ID_TOKEN);
        editor3.apply();
        SharedPreferences.Editor editor4 = this.prefs.edit();
        editor4.remove(PREF_KEY_TOKEN_TYPE);
        editor4.apply();
        SharedPreferences.Editor editor5 = this.prefs.edit();
        editor5.remove(PREF_KEY_TOKEN_EXPIRES_IN);
        editor5.apply();
    }

    public final void saveActiveTaskId(@NotNull String taskId) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString(PREF_KEY_SHOW_ACTIVE_TASK, taskId);
        editor.apply();
    }

    @Nullable
    public final String getActiveTaskId() {
        return this.prefs.getString(PREF_KEY_SHOW_ACTIVE_TASK, null);
    }

    public final void clearActiveTaskId() {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.remove(PREF_KEY_SHOW_ACTIVE_TASK);
        editor.apply();
    }

    /**
     * Stores the visible kinds as a set of client kind codes from TaskListConfigKt.toVisibleKinds;
     * getTaskListInitiatorConfig decodes the same codes.
     */
    public final void saveTaskListInitiatorConfig(@NotNull TaskListConfig config) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putStringSet(KEY_TASK_LIST_INITIATOR_CONFIG_KEY, TaskListConfigKt.toVisibleKinds(config));
        editor.apply();
    }

    @NotNull
    public final TaskListConfig getTaskListInitiatorConfig() {
        try {
            // With nothing stored, the default set holds only the USER_CLIENT code, which gives
            // showUsers false, showInspectors true and no custom kinds.
            Set<String> kinds = this.prefs.getStringSet(KEY_TASK_LIST_INITIATOR_CONFIG_KEY, SetsKt.setOf(ClientKind.USER_CLIENT.getCode()));
            Objects.requireNonNull(kinds);
            // showUsers follows the CLIENT code and showInspectors follows the USER_CLIENT code.
            boolean showUsers = kinds.contains(ClientKind.CLIENT.getCode());
            boolean showInspectors = kinds.contains(ClientKind.USER_CLIENT.getCode());
            // Every stored code other than the two built-in kinds is a custom kind.
            Collection<String> customKindCodes = new ArrayList<>();
            for (String code : kinds) {
                // For example, a stored set holding the CLIENT code and "x" gives showUsers true,
                // showInspectors false and custom kinds ["x"].
                if (!Objects.equals(code, ClientKind.CLIENT.getCode()) && !Objects.equals(code, ClientKind.USER_CLIENT.getCode())) {
                    customKindCodes.add(code);
                }
            }

            // Custom kinds keep the stored set's iteration order, and a set does not fix that
            // order.
            List<String> customKinds = CollectionsKt.toList(customKindCodes);
            return new TaskListConfig(showUsers, showInspectors, customKinds);
        } catch (Exception e) {
            // A broken stored value is dropped and the defaults are used.
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.remove(KEY_TASK_LIST_INITIATOR_CONFIG_KEY);
            editor.apply();
            return new TaskListConfig(false, false, null, 7, null);
        }
    }

    /**
     * Each URI is saved with a trailing slash, added only when missing: a base ending in "api" is
     * saved ending in "api/", and one already ending in "/" is saved unchanged. The product
     * version is saved as given.
     */
    public final void saveUriConfiguration(@NotNull UriConfiguration configuration) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString(PREF_BASE_URI, StringsKt.endsWith(configuration.getBaseUri(), "/", false) ? configuration.getBaseUri() : configuration.getBaseUri() + "/");
        editor.apply();
        SharedPreferences.Editor editor2 = this.prefs.edit();
        editor2.putString(PREF_IDENTITY_SERVER_URI, StringsKt.endsWith(configuration.getIdentityServerUri(), "/", false) ? configuration.getIdentityServerUri() : configuration.getIdentityServerUri() + "/");
        editor2.apply();
        SharedPreferences.Editor editor3 = this.prefs.edit();
        editor3.putString(PREF_API_GATEWAY_URI, StringsKt.endsWith(configuration.getApiGatewayUri(), "/", false) ? configuration.getApiGatewayUri() : configuration.getApiGatewayUri() + "/");
        editor3.apply();
        SharedPreferences.Editor editor4 = this.prefs.edit();
        editor4.putString(PREF_PRODUCT_VERSION, configuration.getProductVersion());
        editor4.apply();
    }

    /**
     * Keeps only the last two entries of the list and joins them with commas, so older entries
     * drop off once a third is added; for example, [a, b, c] is saved as "b,c".
     */
    private void savePopularServices(List<String> services) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString(PREF_KEY_POPULAR_SERVICES, CollectionsKt.joinToString(CollectionsKt.takeLast(services, 2), ",", "", "", -1, "...", null));
        editor.apply();
    }

    /**
     * Turns the current services back into keys with formatKey and compares the new key by string
     * equality, so formatKey has to produce the same "customerServiceId||serviceTypeId" form for a
     * duplicate to be detected.
     */
    public final void addPopularService(long customerServiceId, long serviceTypeId) {
        List<PopularService> services = this.getPopularServices();
        List<String> keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(services, 10));
        for (PopularService service : services) {
            keys.add(KeyFormatKt.formatKey(service));
        }

        // Keys are stored as "customerServiceId||serviceTypeId".
        String newKey = customerServiceId + "||" + serviceTypeId;
        // A key that is already present is neither re-added nor moved to the end, so adding it
        // again does not protect it from being dropped by the two-entry limit.
        if (keys.isEmpty()) {
            this.savePopularServices(CollectionsKt.listOf(newKey));
        } else if (!keys.contains(newKey)) {
            List<String> newKeys = CollectionsKt.toMutableList(keys);
            newKeys.add(newKey);
            this.savePopularServices(newKeys);
        }
    }

    @NotNull
    public final List<PopularService> getPopularServices() {
        List<PopularService> services;
        try {
            String stored = this.prefs.getString(PREF_KEY_POPULAR_SERVICES, null);
            if (stored != null) {
                // Splits on commas, then splits each entry at the first "||": the text before it
                // is the customer service id and the text after it is the service type id.
                List<String> keys = StringsKt.split(stored, new String[]{","}, false, 0);
                services = new ArrayList<>();
                for (String key : keys) {
                    PopularService service = null;
                    try {
                        // An entry without "||" uses the whole entry for both parts, so "5"
                        // becomes a service with ids 5 and 5; text that is not a number throws and
                        // the entry is skipped.
                        service = new PopularService(Long.parseLong(StringsKt.substringBefore(key, "||", key)), Long.parseLong(StringsKt.substringAfter(key, "||", key)), false);
                    } catch (Exception e) {
                        // Malformed entries are skipped.
                        service = null;
                    }

                    if (service != null) {
                        services.add(service);
                    }
                }
                return services;
            }

            // With no stored string, the result is an empty list and nothing is written.
            services = CollectionsKt.emptyList();
        } catch (Exception e) {
            // Any failure outside the per-entry parsing removes the stored string and yields an
            // empty list.
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.remove(PREF_KEY_POPULAR_SERVICES);
            editor.apply();
            services = CollectionsKt.emptyList();
        }

        return services;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
