/*
 * Entry screen that turns the launching Intent into a request for SplashViewModel and then
 * forwards to the screen the view model picks. onCreate chooses one of two paths. Intents with the
 * app's own scheme or the TASK_LIST action are reduced to a key/value map by parseIntentData and
 * passed to launchCheckAuthIntent. Any other intent yields a single string for handleDeepLink.
 * observeViewModel subscribes four handlers to the auth, employee, client and share-article
 * events. Each handler builds an Intent for its target activity, copies the matching detail from
 * the event's map into an extra, starts the activity and finishes the splash screen.
 */
package ru.valridex.intradesk.ui.splash;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import appmodel.IntentDetail;

import app.event.MapEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;

import ui.base.BaseActivity;

import kotlin.ranges.RangesKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m9.StringsKt;

import logging.AppLogger;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import app.di2.ActivityInjector;
import app.splash.SplashViewModel;

import ru.valridex.intradesk.common.data.model.IntentArticleDetail;
import ru.valridex.intradesk.common.data.model.IntentAssetsDetail;
import ru.valridex.intradesk.common.data.model.IntentAuthDetail;
import ru.valridex.intradesk.common.data.model.IntentShareArticleShow;
import ru.valridex.intradesk.common.data.model.IntentTaskCreate;
import ru.valridex.intradesk.common.data.model.IntentTaskDetail;
import ru.valridex.intradesk.ui.login.LoginActivity;
import ru.valridex.intradesk.ui.main.ArticleViewerActivity;
import ru.valridex.intradesk.ui.main.EmployeeActivity;

public final class SplashActivity extends BaseActivity {
    public static final SplashActivity.Companion Companion = new SplashActivity.Companion(null);

    /**
     * Builds the map for launchCheckAuthIntent from one of three sources, tried in order: the
     * extras of a TASK_LIST intent, the data URI's query when it passes the customerurl check, or
     * else every query parameter of the data URI. An Exception thrown along the way is logged and
     * turned into an empty map, so it does not propagate to onCreate.
     */
    private final Map<String, String> parseIntentData(Intent intent) {
        try {
            // For the TASK_LIST action the result comes only from extras. Each of the keys tenant,
            // idp, providertype, provider and access_token is read with an empty default. It is
            // copied under the same name only when it is non-null and StringsKt.c0 returns false
            // for it, so a missing key simply leaves no entry.
            if (Intrinsics.b(intent.getAction(), "ru.intradesk.action.TASK_LIST")) {
                Map result = MapsKt.createMapBuilder();
                Bundle tenantExtras = intent.getExtras();
                if (tenantExtras != null) {
                    String tenant = tenantExtras.getString("tenant", "");
                    if (tenant != null && !StringsKt.c0(tenant)) {
                        result.put("tenant", tenant);
                    }
                }

                Bundle idpExtras = intent.getExtras();
                if (idpExtras != null) {
                    String idp = idpExtras.getString("idp", "");
                    if (idp != null && !StringsKt.c0(idp)) {
                        result.put("idp", idp);
                    }
                }

                Bundle providerTypeExtras = intent.getExtras();
                if (providerTypeExtras != null) {
                    String providerType = providerTypeExtras.getString("providertype", "");
                    if (providerType != null && !StringsKt.c0(providerType)) {
                        result.put("providertype", providerType);
                    }
                }

                Bundle providerExtras = intent.getExtras();
                if (providerExtras != null) {
                    String provider = providerExtras.getString("provider", "");
                    if (provider != null && !StringsKt.c0(provider)) {
                        result.put("provider", provider);
                    }
                }

                Bundle tokenExtras = intent.getExtras();
                if (tokenExtras != null) {
                    String accessToken = tokenExtras.getString("access_token", "");
                    if (accessToken != null && !StringsKt.c0(accessToken)) {
                        result.put("access_token", accessToken);
                    }
                }

                return (Map<String, String>) MapsKt.build(result);
            }

            Uri data = intent.getData();
            if (data != null) {
                String query = data.getQuery();
                if (query != null) {
                    Map customerMap = null;
                    // In this branch the query is passed with the "&" separator to StringsKt.F0.
                    // Each element of the returned list yields one entry whose key and value are
                    // both computed from that element with "=", instead of going through the URI's
                    // parameter decoding.
                    if (StringsKt.Q(query, "customerurl", false, 2, null)) {
                        Uri customerData = intent.getData();
                        if (customerData != null) {
                            String customerQuery = customerData.getQuery();
                            if (customerQuery != null) {
                                List parts = StringsKt.F0(customerQuery, new String[]{"&"}, false, 0, 6, null);
                                if (parts != null) {
                                    // Capacity comes from the list size through mapCapacity and is
                                    // raised to at least 16: 3 elements give 5, lifted to 16,
                                    // while 20 elements give 27.
                                    int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(parts, 10)), 16);
                                    customerMap = new LinkedHashMap<>(capacity);
                                    for (String part : (Iterable<String>) parts) {
                                        Pair pair = TuplesKt.to(StringsKt.U0(part, "=", null, 2, null),
                                                StringsKt.M0(part, "=", null, 2, null));
                                        // An element repeating an earlier key replaces its value,
                                        // and the LinkedHashMap keeps the order in which keys were
                                        // first inserted.
                                        customerMap.put(pair.getFirst(), pair.getSecond());
                                    }
                                }
                            }
                        }

                        Intrinsics.d(customerMap);
                        return (Map<String, String>) customerMap;
                    }
                }
            }

            // Fallback used when neither earlier branch returned. Each name from
            // getQueryParameterNames is looked up again with getQueryParameter, which gives the
            // first decoded value, so ?a=1&a=2 yields a=1. A hierarchical URI with no query gives
            // an empty map.
            Map result = MapsKt.createMapBuilder();
            Uri queryData = intent.getData();
            Intrinsics.d(queryData);
            Set<String> queryParameterNames = queryData.getQueryParameterNames();
            Intrinsics.f(queryParameterNames, "getQueryParameterNames(...)");
            for (String name : queryParameterNames) {
                Intrinsics.d(name);
                Uri currentData = intent.getData();
                Intrinsics.d(currentData);
                // String.valueOf turns a null lookup into the text "null" rather than storing a
                // null value in the map.
                result.put(name, String.valueOf(currentData.getQueryParameter(name)));
            }

            return (Map<String, String>) MapsKt.build(result);
        } catch (Exception e) {
            // The message and stack trace are logged; callers then receive an empty map instead of
            // a partial one.
            AppLogger.instance.error("SplashActivity", "parsMapValues exception " + e.getMessage(), e);
            return MapsKt.emptyMap();
        }
    }

    /**
     * Starts ClientActivity whenever the event carries a map. The detail under
     * target_intent_detail goes into the task_target extra only when it is one of the four task,
     * article or asset detail types; any other detail, or none, still opens ClientActivity without
     * the extra. A null map does nothing and leaves the splash screen open.
     */
    private static final Unit onClientEvent(SplashActivity activity, MapEvent event) {
        Intrinsics.g(activity, "this$0");
        Map content = (Map) event.getContent();
        if (content != null) {
            Intent intent = new Intent(activity.getApplicationContext(), ru.valridex.intradesk.ui.main.ClientActivity.class);
            IntentDetail detail = (IntentDetail) content.get("target_intent_detail");
            if (detail != null) {
                if (detail instanceof IntentTaskCreate) {
                    intent.putExtra("task_target", (Parcelable) detail);
                } else if (detail instanceof IntentTaskDetail) {
                    intent.putExtra("task_target", (Parcelable) detail);
                } else if (detail instanceof IntentArticleDetail) {
                    intent.putExtra("task_target", (Parcelable) detail);
                } else if (detail instanceof IntentAssetsDetail) {
                    intent.putExtra("task_target", (Parcelable) detail);
                } else {
                    Unit ignored = Unit.INSTANCE;
                }
            }

            // Finishing right after starting the next screen removes the splash activity, so Back
            // does not return to it.
            activity.startActivity(intent);
            activity.finish();
        }

        return Unit.INSTANCE;
    }

    /**
     * Opens ArticleViewerActivity with the share detail's URL under ARTICLE_LINK, the key that
     * viewer reads in onCreate. If the detail is missing or of another type, the viewer starts
     * without a link and shows its restart panel.
     */
    private static final Unit onShareArticleEvent(SplashActivity activity, MapEvent event) {
        Intrinsics.g(activity, "this$0");
        Map content = (Map) event.getContent();
        if (content != null) {
            Intent intent = new Intent(activity.getApplicationContext(), ArticleViewerActivity.class);
            IntentDetail detail = (IntentDetail) content.get("target_intent_detail");
            if (detail != null && detail instanceof IntentShareArticleShow) {
                intent.putExtra("ARTICLE_LINK", ((IntentShareArticleShow) detail).getUrl());
            }

            activity.startActivity(intent);
            activity.finish();
        }

        return Unit.INSTANCE;
    }

    /**
     * Forwards to LoginActivity, attaching the detail as auth_target only when it is an
     * IntentAuthDetail; other detail types reach the login screen without it.
     */
    private static final Unit onAuthEvent(SplashActivity activity, MapEvent event) {
        Intrinsics.g(activity, "this$0");
        Map content = (Map) event.getContent();
        if (content != null) {
            Intent intent = new Intent(activity.getApplicationContext(), LoginActivity.class);
            IntentDetail detail = (IntentDetail) content.get("target_intent_detail");
            if (detail != null && detail instanceof IntentAuthDetail) {
                intent.putExtra("auth_target", (Parcelable) detail);
            }
            activity.startActivity(intent);
            activity.finish();
        }

        return Unit.INSTANCE;
    }

    /**
     * Routes like the client handler but targets EmployeeActivity: the four task, article and
     * asset detail types travel under task_target, and anything else is left out.
     */
    private static final Unit onEmployeeEvent(SplashActivity activity, MapEvent event) {
        Intrinsics.g(activity, "this$0");
        Map content = (Map) event.getContent();
        if (content != null) {
            Intent intent = new Intent(activity.getApplicationContext(), EmployeeActivity.class);
            IntentDetail detail = (IntentDetail) content.get("target_intent_detail");
            if (detail != null) {
                if (detail instanceof IntentTaskCreate) {
                    intent.putExtra("task_target", (Parcelable) detail);
                } else if (detail instanceof IntentTaskDetail) {
                    intent.putExtra("task_target", (Parcelable) detail);
                } else if (detail instanceof IntentArticleDetail) {
                    intent.putExtra("task_target", (Parcelable) detail);
                } else if (detail instanceof IntentAssetsDetail) {
                    intent.putExtra("task_target", (Parcelable) detail);
                } else {
                    Unit ignored = Unit.INSTANCE;
                }
            }

            activity.startActivity(intent);
            activity.finish();
        }

        return Unit.INSTANCE;
    }

    @Override
    protected void injectComponent(ActivityInjector activityComponent) {
        Intrinsics.g(activityComponent, "activityComponent");
        activityComponent.injectSplashActivity(this);
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        ((SplashViewModel) this.getViewModel()).getAuthEvent()
                .observe(this, new FunctionObserver(event -> onAuthEvent(this, (MapEvent) event)));
        ((SplashViewModel) this.getViewModel()).getEmployeeEvent()
                .observe(this, new FunctionObserver(event -> onEmployeeEvent(this, (MapEvent) event)));
        ((SplashViewModel) this.getViewModel()).getClientEvent()
                .observe(this, new FunctionObserver(event -> onClientEvent(this, (MapEvent) event)));
        ((SplashViewModel) this.getViewModel()).getShareArticleEvent()
                .observe(this, new FunctionObserver(event -> onShareArticleEvent(this, (MapEvent) event)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The deep-link path runs when there is no intent, or when the scheme is not
        // ru.valridex.intradesk and the action is not TASK_LIST; only an intent with the app
        // scheme or the TASK_LIST action reaches parseIntentData. With a null intent the inner
        // check skips everything, so nothing reaches the view model.
        if (this.getIntent() == null || !Intrinsics.b(this.getIntent().getScheme(), "ru.valridex.intradesk") && !Intrinsics.b(
                this.getIntent().getAction(), "ru.intradesk.action.TASK_LIST")) {
            Intent intent = this.getIntent();
            if (intent != null) {
                SplashViewModel viewModel = (SplashViewModel) this.getViewModel();
                String dataString = intent.getDataString();
                // The string is chosen in order: the data URI text, then the task_target_id extra,
                // then task_id from the extras bundle. An intent with no data and only a string
                // extra task_id of "42" passes "42"; with none of these, handleDeepLink receives
                // null.
                if (dataString == null) {
                    dataString = intent.getStringExtra("task_target_id");
                    if (dataString == null) {
                        Bundle extras = this.getIntent().getExtras();
                        if (extras != null) {
                            dataString = extras.getString("task_id");
                        } else {
                            dataString = null;
                        }
                    }
                }
                viewModel.handleDeepLink(dataString);
            }
        } else {
            Intent intent = this.getIntent();
            // In this branch the intent is non-null, since the condition above failed, so
            // parseIntentData can read its action, extras and data directly.
            Intrinsics.f(intent, "getIntent(...)");
            ((SplashViewModel) this.getViewModel()).launchCheckAuthIntent(this.parseIntentData(intent));
        }
    }

    @Override
    protected int getLayoutResId() {
        return 2131558432;
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
