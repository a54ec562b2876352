/*
 * Shows a notifications screen as Jetpack Compose content hosted in a view-binding layout.
 * onCreate injects the view model, and onViewCreated installs drawScreen in the binding's
 * ComposeView. drawScreen draws a top bar from TopAppBarContent and a body that collects the
 * notification map and informer state from the view model. drawNotificationList turns the map into
 * a lazy column of group titles and clickable rows drawn by drawNotificationItem, with a clear
 * button below when the map is non-empty. Row clicks, the clear button, the top-bar button and
 * informer dismissals all end in navigation or in calls on the same view model.
 */
package notifications;

import androidx.compose.runtime.ComposerKt;
import D0.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import P0.t0_2;

import kotlin.Unit;

import android.os.Bundle;
import android.view.View;

import f0.ClickableKt;
import f0.PaddingKt;
import f0.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import di.AppModule;
import di.FragmentModule;
import di.Injector;
import di.InjectorBuilder;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import f0.Q_2;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.lazy.LazyDslKt;
import g0.x_2;
import androidx.compose.foundation.lazy.LazyListScope;

import app.informer.InformerEvent;
import app.informer.InformerEventHostKt;
import app.informer.Screen;

import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.ui.res.PainterResources_androidKt;

import app.scrollbar.FragmentExtensionsKt;

import notification.Notification;

import r0.A0_2;
import r0.f1_2;
import r0.j0_2;

import resources.DrawableIds;
import resources.LayoutIds;
import resources.StringIds;

import ru.valridex.intradesk.common.data.model.IntentTaskDetail;
import ru.valridex.intradesk.notifications.databinding.FragmentNotificationsBinding;

import theme.Colors;
import theme.FontFamilies;

import app.editor.IconButtons;
import app.editor.SeparatorLine;
import app.editor.TitleButtons;
import ui.TitleText;

import app.frame.A1_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;

import z1.t_2;

public final class NotificationsFragment extends Fragment {

    /**
     * Shared factory instance; its create builds a new fragment with no arguments Bundle, so each
     * instance gets its data only from the injected view model.
     */
    public static final Factory Companion = new Factory(null);

    /** Kotlin callers name this class's factory directly (EmployeeActivity): it hands on to the companion's. */
    public static NotificationsFragment newInstance() {
        return Companion.create();
    }

    public static final int $stable;

    /**
     * CreateMethod.BIND binds to the view that Fragment already inflated from LayoutIds.FRAGMENT
     * rather than inflating its own, so the binding is only readable while the fragment has a
     * view.
     */
    private final ViewBindingProperty viewBindingDelegate =
            N2.k_2.a(this, FragmentNotificationsBinding.class, CreateMethod.BIND);

    /**
     * Public so injection code such as NotificationsInjector.injectViewModel can assign it; all
     * reads in this class go through getViewModel.
     */
    public NotificationsViewModel viewModel;

    static {
        $stable = 8;
    }

    public NotificationsFragment() {
        // The layout-id constructor makes the base Fragment inflate this layout itself, which the
        // binding delegate then binds to.
        super(LayoutIds.FRAGMENT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the viewModel field is set before onViewCreated
        // and every later composition call getViewModel.
        buildInjector().inject(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Installs the root composable; it must run after the view exists, since getViewBinding needs
     * an inflated view, which is why onViewCreated calls it.
     */
    private final void bindContent() {
        getViewBinding().composeView.setContent(ComposableLambdaKt.composableLambdaInstance(830540512, true, new Function2() {
            public final void content(Composer composer, int changed) {
                // Compose skip rule: a value of 2 under mask 0xb means no input changed, so if the
                // composer allows skipping, the previous output is kept and drawScreen is not
                // re-entered.
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // defaults 0 means bit 0 is clear, so drawScreen uses the Modifier.Companion
                // passed here as is.
                NotificationsFragment.this.drawScreen(Modifier.Companion, composer, 70, 0);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                content((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindContent();
    }

    /**
     * Opens a restart group and resolves the modifier: bit 0 of defaults set means the caller
     * omitted it and Modifier.Companion replaces it. It then gives A0_2.a one lambda holding the
     * top-bar content and one taking PaddingValues that draws the body. The restart group is
     * closed at the end with a scope that can rerun this method.
     */
    public final void drawScreen(Modifier modifier, Composer composer, int changed, int defaults) {
        Composer screenComposer = composer.startRestartGroup(-566349955);
        Modifier resolvedModifier;
        if ((defaults & 1) != 0) {
            resolvedModifier = Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        A0_2.a(resolvedModifier, null, ComposableLambdaKt.rememberComposableLambda(321016514, true, new Function2() {
            public final void content(Composer composer, int changed) {
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // Passes TopAppBarContent for this fragment and Colors.surface() to r0.g_2.b; the
                // lambda is remembered under a fixed key, so recomposition reuses it instead of
                // building a new top-bar lambda.
                r0.g_2.b(Modifier.Companion, Colors.surface(), 0L, 0.0F,
                        PaddingKt.e(A1.h_2.o(0), 0.0F, A1.h_2.o(8), 0.0F, 10, null),
                        ComposableLambdaKt.rememberComposableLambda(-1242909135, true, new TopAppBarContent(NotificationsFragment.this), composer, 54),
                        composer, 221190, 12);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                content((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }, screenComposer, 54), null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                ComposableLambdaKt.rememberComposableLambda(-301033669, true, new kotlin.jvm.functions.Function3() {
            private static final Map notificationsValue(State state) {
                return (Map) state.getValue();
            }

            private static final InformerEvent informerValue(State state) {
                return (InformerEvent) state.getValue();
            }

            public final void content(PaddingValues it, Composer composer, int changed) {
                // When the caller left the padding slot unknown (bits 0xe clear), it is set to 4
                // if the composer sees a new value and 2 if not; a masked result of 18 means
                // nothing changed, so the body is skipped when allowed.
                if ((((changed & 0xe) == 0 ? (composer.changed(it) ? 4 : 2) | changed : changed) & 0x5b) == 18
                        && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // Collected as Compose state, so each new value from the notifications flow
                // recomposes this body with the new map.
                State notificationListState =
                        SnapshotStateKt.collectAsState(NotificationsFragment.this.getViewModel().getNotificationsFlow(), null, composer, 8, 1);
                NotificationsFragment fragment = NotificationsFragment.this;
                Modifier contentModifier = PaddingKt.padding(Modifier.Companion, it);
                // Map from a group title to that group's list of Notification, in the shape
                // drawNotificationList iterates.
                Map notifications = notificationsValue(notificationListState);
                // The clear button's callback calls the view model's clearNotificationsQuestion;
                // what happens to the notifications after that is decided in the view model.
                ClearQuestionAction onClearNotifications = new ClearQuestionAction(NotificationsFragment.this.getViewModel());
                NotificationsFragment clickTarget = NotificationsFragment.this;
                // The padding values are applied to the list's modifier so the content is offset
                // by what A0_2.a supplies; row clicks go to drawScreen$lambda$15$lambda$9.
                NotificationsFragment.access$drawNotificationList(fragment, contentModifier, notifications,
                        onClearNotifications,
                        clicked -> drawScreen$lambda$15$lambda$9(clickTarget, (Notification) clicked),
                        composer, 32832, 0);
                // Informer state comes from its own flow; both callbacks handed to InformerHost
                // end in the same hideInformer call on the view model.
                InformerEventHostKt.InformerHost(
                        informerValue(SnapshotStateKt.collectAsState(NotificationsFragment.this.getViewModel().getInformerStateFlow(), null,
                                composer, 8, 1)),
                        new HideInformerAction(NotificationsFragment.this.getViewModel()),
                        new HideInformerSecondAction(NotificationsFragment.this.getViewModel()), composer, 0, 0);
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                content((PaddingValues) o, (Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }, screenComposer, 54), screenComposer, changed & 0xe | 0x180, 12582912, 131066);
        // A null scope means Compose will never restart this group; otherwise it is told how to
        // rerun drawScreen with the same modifier, changed and defaults, so only this function
        // recomposes.
        ScopeUpdateScope endRestartGroup = screenComposer.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier restartModifier = resolvedModifier;
            endRestartGroup.updateScope((nextComposer, nextChanged) -> drawScreen$lambda$15(this, restartModifier, changed,
                    defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Row content for the top bar: a bordered back button, the title text, then a surface icon
     * button. It holds the fragment so its buttons reach navigation and the view model when
     * clicked, not when drawn.
     */
    static final class TopAppBarContent implements kotlin.jvm.functions.Function3 {

        final NotificationsFragment $this;

        TopAppBarContent(NotificationsFragment receiver) {
            $this = receiver;
        }

        /**
         * Back button action, delegating to FragmentExtensionsKt.navigateBack for this fragment.
         */
        private static final Unit invoke$navigateBack(NotificationsFragment $this) {
            FragmentExtensionsKt.navigateBack($this);
            return Unit.INSTANCE;
        }

        /**
         * Action for the trailing icon button; it calls observeNotifications on the view model and
         * clears nothing here itself.
         */
        private static final Unit invoke$onClearAll(NotificationsFragment $this) {
            $this.getViewModel().observeNotifications();
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            drawTopAppBar((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
            return Unit.INSTANCE;
        }

        public final void drawTopAppBar(RowScope $this$TopAppBar, Composer composer, int changed) {
            // Same skip check as the body, applied to the row scope: unchanged and skipping
            // allowed leaves the bar as drawn.
            if ((((changed & 0xe) == 0 ? changed | (composer.changed($this$TopAppBar) ? 4 : 2) : changed) & 0x5b) == 18
                    && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            IconButtons.BorderedIconButton(null, 0.0F, () -> invoke$navigateBack($this), composer, 0, 3);
            Modifier weighted = Q_2.b($this$TopAppBar, Modifier.Companion, 1.0F, false, 2, null);
            // One vertical padding value feeds both top and bottom, so changing it keeps the title
            // symmetric.
            float paddingVertical = 10;
            float top = A1.h_2.o(paddingVertical);
            float bottom = A1.h_2.o(paddingVertical);
            Modifier modifier = PaddingKt.l(weighted, A1.h_2.o(8), top, A1.h_2.o(16), bottom);
            int textAlign = z1.j_2.b.f();
            long fontSize = TextUnitKt.getSp(16);
            long color = t0_2.b.f();
            androidx.compose.ui.text.font.FontFamily fontFamily = FontFamilies.defaultFamily();
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
            int overflow = t_2.a.b();
            // Title text: 16 sp, normal weight, the default font family and a fixed colour, with
            // the string read from StringIds.TITLE during composition.
            f1_2.b(k1.i_2.a(StringIds.TITLE, composer, 0), modifier, color, fontSize, null, fontWeight, fontFamily, 0L,
                    null, z1.j_2.h(textAlign), 0L, overflow, false, 1, 0, null, null, composer, 200064, 3120, 120208);
            // Drawn last, so within the row it comes after the title, as Compose places row
            // children in call order.
            IconButtons.SurfaceIconButton(null, 0.0F, () -> invoke$onClearAll($this), composer, 0, 3);
        }
    }

    /**
     * Fills the LazyColumn from the grouped map. An empty map adds a single item with
     * NotificationsComposables' empty header and no groups. Otherwise each entry, in the map's
     * iteration order, adds an item drawing its title through StickyHeaderContent and then one
     * item per notification in that group. For example {Today: [a, b], Earlier: [c]} yields five
     * items: Today header, a, b, Earlier header, c.
     */
    private static final Unit drawNotificationList$lambda$22$lambda$21(Map $notifications, NotificationsFragment this$0,
            kotlin.jvm.functions.Function1 $onClickNotification, LazyListScope $this$LazyColumn) {
        if ($notifications.isEmpty()) {
            x_2.b($this$LazyColumn, null, null, NotificationsComposables.INSTANCE.emptyHeader(), 3, null);
        }
        for (Map.Entry entry : (Set<Map.Entry>) $notifications.entrySet()) {
            String title = (String) entry.getKey();
            List notifications = (List) entry.getValue();
            x_2.b($this$LazyColumn, null, null,
                    ComposableLambdaKt.composableLambdaInstance(-1883369819, true, new StickyHeaderContent(title)), 3, null);
            NoContentType contentType = NoContentType.INSTANCE;
            // The key argument is null, so lazy items are keyed by position; the next argument
            // maps each index through NoContentType, which gives null for every row.
            $this$LazyColumn.items(notifications.size(), null, new ListItemKeyMapper(contentType, notifications),
                    ComposableLambdaKt.composableLambdaInstance(-632812321, true,
                            new NotificationItemContent(notifications, this$0, $onClickNotification)));
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for drawNotificationList: reruns it with the captured arguments and sets bit 0
     * of changed through updateChangedFlags, which marks the rerun as a forced recomposition.
     */
    private static final Unit drawNotificationList$lambda$23(NotificationsFragment $tmp0_rcvr, Modifier $modifier,
            Map $notifications, kotlin.jvm.functions.Function0 $onClearNotifications, kotlin.jvm.functions.Function1 $onClickNotification, int $changed,
            int $default, Composer $composer, int i) {
        $tmp0_rcvr.drawNotificationList($modifier, $notifications, $onClearNotifications, $onClickNotification,
                $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for drawNotificationItem, rerunning it with the same notification and listener
     * and the force bit set.
     */
    private static final Unit drawNotificationItem$lambda$20$lambda$19(NotificationsFragment $tmp0_rcvr,
            Notification $notification, kotlin.jvm.functions.Function1 $onClickListener, int $changed, Composer $composer, int i) {
        $tmp0_rcvr.drawNotificationItem($notification, $onClickListener, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Passes the row's own Notification to the listener, so click handlers never need an index
     * into the list.
     */
    private static final Unit drawNotificationItem$lambda$13$lambda$8$lambda$6$lambda$5(kotlin.jvm.functions.Function1 $onClickListener,
            Notification $notification) {
        $onClickListener.invoke($notification);
        return Unit.INSTANCE;
    }

    /**
     * Static bridges that let the nested classes call the private drawNotificationItem and
     * drawNotificationList.
     */
    public static final void access$drawNotificationItem(NotificationsFragment fragment, Notification notification,
            kotlin.jvm.functions.Function1 onClickListener, Composer composer, int changed) {
        fragment.drawNotificationItem(notification, onClickListener, composer, changed);
    }

    public static final void access$drawNotificationList(NotificationsFragment fragment, Modifier modifier,
            Map notifications, kotlin.jvm.functions.Function0 onClearNotifications, kotlin.jvm.functions.Function1 onClickNotification, Composer composer, int changed,
            int defaults) {
        fragment.drawNotificationList(modifier, notifications, onClearNotifications, onClickNotification, composer,
                changed, defaults);
    }

    /**
     * Emits a Column node by hand that holds the lazy list and, when the map is non-empty, a clear
     * button below it. The node is started as reusable, created on first composition or reused
     * afterwards, given its measure policy, composition locals, key hash and modifier, and closed
     * by endNode only after both children are emitted.
     */
    private final void drawNotificationList(Modifier modifier, Map notifications, kotlin.jvm.functions.Function0 onClearNotifications,
            kotlin.jvm.functions.Function1 onClickNotification, Composer composer, int changed, int defaults) {
        Composer listComposer = composer.startRestartGroup(-919638579);
        Modifier resolvedModifier;
        if ((defaults & 1) != 0) {
            resolvedModifier = Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        Modifier columnModifier = SizeKt.f(Modifier.Companion, 0.0F, 1, null);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), listComposer, 0);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(listComposer, 0);
        CompositionLocalMap columnLocals = listComposer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(listComposer, columnModifier);
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 nodeFactory = node.getConstructor();
        // A Compose UI node needs an applier; without one ComposablesKt.invalidApplier is called
        // before any node is touched.
        if (listComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        listComposer.startReusableNode();
        // Inserting means this position is being composed for the first time, so a node is built
        // from the constructor; on recomposition the existing node is reused in place.
        if (listComposer.getInserting()) {
            listComposer.createNode(nodeFactory);
        } else {
            listComposer.useNode();
        }
        Composer updater = A1_2.a(listComposer);
        A1_2.c(updater, columnPolicy, node.getSetMeasurePolicy());
        A1_2.c(updater, columnLocals, node.getSetResolvedCompositionLocals());
        Function2 setKeyHash = node.getSetCompositeKeyHash();
        // The key hash is pushed to the node only on insert or when d9.p_2.b rejects the
        // remembered value against the new hash; it is then remembered and applied, sparing a node
        // update on ordinary recomposition.
        if (updater.getInserting() || !d9.p_2.b(updater.rememberedValue(), columnKeyHash)) {
            updater.updateRememberedValue(columnKeyHash);
            updater.apply(columnKeyHash, setKeyHash);
        }
        A1_2.c(updater, materialized, node.getSetModifier());
        Modifier listModifier = f0.h_2.c(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, resolvedModifier, 1.0F, false, 2, null);
        Modifier restartModifier = resolvedModifier;
        // The list lambda captures the current map and click listener, so a new map on
        // recomposition rebuilds the item set.
        LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false,
                scope -> drawNotificationList$lambda$22$lambda$21(notifications, this, onClickNotification,
                        (LazyListScope) scope),
                listComposer, 0, 254);
        // A replace group around the conditional button keeps the slot table aligned when the map
        // switches between empty and non-empty.
        listComposer.startReplaceGroup(39854746);
        // The clear button is only shown when there is something to clear.
        if (!notifications.isEmpty()) {
            // changed >> 3 & 0x70 moves this method's change bits for its third parameter,
            // onClearNotifications (0x380), into TitleButton's slot for its second parameter; with
            // the 32832 passed from drawScreen that is 32832 >> 3 = 4104, and 4104 & 0x70 = 0, so
            // TitleButton checks the callback itself.
            TitleButtons.TitleButton(k1.i_2.a(StringIds.CLEAR, listComposer, 0), onClearNotifications, listComposer,
                    changed >> 3 & 0x70);
        }
        listComposer.endReplaceGroup();
        // Closes the Column opened above, after both the list and the optional button were emitted
        // inside it.
        listComposer.endNode();
        ScopeUpdateScope endRestartGroup = listComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, nextChanged) -> drawNotificationList$lambda$23(this, restartModifier,
                    notifications, onClearNotifications, onClickNotification, changed, defaults,
                    (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Turns a per-item function into a per-index one: invoke(i) takes items.get(i) and passes it
     * to the wrapped function. Here it sits in the content-type position, wrapping NoContentType.
     */
    private static final class ListItemKeyMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

        final kotlin.jvm.functions.Function1 $tmp0;

        final List $items;

        public ListItemKeyMapper(kotlin.jvm.functions.Function1 function, List list) {
            super(1);
            $tmp0 = function;
            $items = list;
        }

        public final Object invoke(int i) {
            return $tmp0.invoke($items.get(i));
        }

        @Override
        public Object invoke(Object p1) {
            return invoke(((Number) p1).intValue());
        }
    }

    /**
     * Returns null for any argument, so every notification row shares the same null content type.
     */
    private static final class NoContentType extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public static final NoContentType INSTANCE = new NoContentType();

        @Override
        public final Void invoke(Object it) {
            return null;
        }

        NoContentType() {
            super(1);
        }
    }

    /**
     * Item content for one group: it holds that group's list, so index counts positions inside the
     * group rather than across the whole column, and it draws the Notification at that position.
     */
    private static final class NotificationItemContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {

        final List $notifications;

        final NotificationsFragment this$0;

        final kotlin.jvm.functions.Function1 $onClickListener;

        public NotificationItemContent(List list, NotificationsFragment notificationsFragment,
                kotlin.jvm.functions.Function1 onClickListener) {
            super(4);
            $notifications = list;
            this$0 = notificationsFragment;
            $onClickListener = onClickListener;
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4) {
            invoke((androidx.compose.foundation.lazy.LazyItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(androidx.compose.foundation.lazy.LazyItemScope $this$items, int index, Composer composer, int changed) {
            int dirty;
            // Change bits are computed only for slots the caller left unknown: 4 or 2 for the item
            // scope, 32 or 16 for the index. Mask 0x93 keeps the force bit and the per-slot bits,
            // and 146 = 2 + 16 + 128 marks each slot as unchanged with no force, so the row is
            // skipped when allowed.
            if ((changed & 6) == 0) {
                dirty = (composer.changed($this$items) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= composer.changed(index) ? 32 : 16;
            }
            if ((dirty & 0x93) == 146 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // The trace end below runs under the same check, so begin and end calls stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
            }
            // index runs below notifications.size(), the count given to items(), and reads from
            // the same captured list.
            Notification notification = (Notification) $notifications.get(index);
            composer.startReplaceGroup(-847964573);
            // 512 leaves both parameter slots unknown (512 & 0xe == 0 and 512 & 0x70 == 0), so
            // drawNotificationItem checks the notification and the listener itself.
            NotificationsFragment.access$drawNotificationItem(this$0, notification, $onClickListener, composer, 512);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Draws one row: an outer Column whose modifier carries the click lambda and holds a Row
     * (optional new-item icon, then the 15 sp bold title) and a 12 sp subtitle, followed by a
     * separator. Nodes are emitted by hand in nested order: Column start, Row start, Row end after
     * the title, Column end after the subtitle.
     */
    private final void drawNotificationItem(Notification notification, kotlin.jvm.functions.Function1 onClickListener, Composer composer,
            int changed) {
        int dirty = changed;
        Composer itemComposer = composer.startRestartGroup(-127297534);
        if ((changed & 0xe) == 0) {
            dirty = (itemComposer.changed(notification) ? 4 : 2) | changed;
        }
        // The notification slot is compared by equality (4 or 2), the listener by instance (32 or
        // 16), so a fresh listener object counts as a change even if it behaves the same.
        if ((((changed & 0x70) == 0 ? dirty | (itemComposer.changedInstance(onClickListener) ? 32 : 16) : dirty) & 0x5b) == 18
                && itemComposer.getSkipping()) {
            itemComposer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier clickable = ClickableKt.d(SizeKt.h(companion, 0.0F, 1, null), false, null, null,
                    () -> drawNotificationItem$lambda$13$lambda$8$lambda$6$lambda$5(onClickListener, notification),
                    7, null);
            float paddingHorizontal = A1.h_2.o(16);
            float spacing = 8;
            Modifier padded = PaddingKt.j(clickable, paddingHorizontal, A1.h_2.o(spacing));
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // Column children are spread with SpaceBetween and aligned to the start edge.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = arrangement.getSpaceBetween();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignment.getStart(), itemComposer, 54);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(itemComposer, 0);
            CompositionLocalMap columnLocals = itemComposer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(itemComposer, padded);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            if (itemComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            itemComposer.startReusableNode();
            if (itemComposer.getInserting()) {
                itemComposer.createNode(columnFactory);
            } else {
                itemComposer.useNode();
            }
            Composer columnUpdater = A1_2.a(itemComposer);
            A1_2.c(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            A1_2.c(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !d9.p_2.b(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            A1_2.c(columnUpdater, columnModifier, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            Modifier rowPadding = PaddingKt.m(companion, 0.0F, 0.0F, 0.0F, A1.h_2.o(2), 7, null);
            androidx.compose.ui.Alignment.Vertical rowAlignment = alignment.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlignment, itemComposer, 48);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(itemComposer, 0);
            CompositionLocalMap rowLocals = itemComposer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(itemComposer, rowPadding);
            kotlin.jvm.functions.Function0 rowFactory = node.getConstructor();
            if (itemComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            itemComposer.startReusableNode();
            if (itemComposer.getInserting()) {
                itemComposer.createNode(rowFactory);
            } else {
                itemComposer.useNode();
            }
            Composer rowUpdater = A1_2.a(itemComposer);
            A1_2.c(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            A1_2.c(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !d9.p_2.b(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            A1_2.c(rowUpdater, rowModifier, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Replace group around the optional icon keeps the slot layout stable when isNew flips
            // between compositions.
            itemComposer.startReplaceGroup(-1628091192);
            // Unread notifications get a leading marker icon.
            if (notification.isNew()) {
                // The icon's gap reuses the same spacing value as the column's padding.
                Modifier iconPadding = PaddingKt.m(companion, 0.0F, 0.0F, A1.h_2.o(spacing), 0.0F, 11, null);
                j0_2.a(PainterResources_androidKt.painterResource(DrawableIds.ICON, itemComposer, 0), "", iconPadding, Colors.iconTint(), itemComposer,
                        440, 0);
            }
            itemComposer.endReplaceGroup();
            f1_2.b(notification.getTitle(), null, 0L, TextUnitKt.getSp(15), null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, itemComposer, 199680, 0, 131030);
            // This endNode closes the Row, so the subtitle that follows becomes a child of the
            // Column, not of the Row.
            itemComposer.endNode();
            f1_2.b(notification.getSubtitle(), companion, 0L, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, itemComposer, 3120, 0, 131060);
            // Closes the outer Column; the separator emitted next sits outside it and therefore
            // outside the clickable area.
            itemComposer.endNode();
            SeparatorLine.Separator(null, Colors.separator(), 1, itemComposer, 384, 1);
        }
        // Reached on both the drawn and the skipped path, so a skipped row still registers how to
        // restart itself.
        ScopeUpdateScope endRestartGroup = itemComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, nextChanged) -> drawNotificationItem$lambda$20$lambda$19(this,
                    notification, onClickListener, changed, (Composer) nextComposer, (Integer) nextChanged));
            return;
        }
    }

    /**
     * Group title content: holds only the title string and draws it with TitleText.
     */
    private static final class StickyHeaderContent implements kotlin.jvm.functions.Function3 {

        final String $title;

        StickyHeaderContent(String title) {
            $title = title;
        }

        public final void drawStickyHeader(androidx.compose.foundation.lazy.LazyItemScope $this$stickyHeader, Composer composer, int changed) {
            // With the masked flags equal to 16 and skipping allowed the header is skipped; the
            // title is fixed per instance, so only a new instance can change it.
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            TitleText.titleText($title, 0L, composer, 0, 2);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            drawStickyHeader((androidx.compose.foundation.lazy.LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Holder for create(); the DefaultConstructorMarker constructor just forwards to the private
     * one.
     */
    public static final class Factory {
        public Factory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {}

        public final NotificationsFragment create() {
            return new NotificationsFragment();
        }
    }

    /**
     * Row click handler: only a TaskNotification opens a screen, navigating to TaskDetailScreen
     * with its task id passed through String.valueOf, for example 42 becomes "42". A click on any
     * other Notification type returns with no effect.
     */
    private static final Unit drawScreen$lambda$15$lambda$9(NotificationsFragment this$0,
            Notification clickNotification) {
        if (clickNotification instanceof Notification.TaskNotification) {
            FragmentExtensionsKt.navigateTo(this$0,
                    new Screen.TaskDetailScreen(new IntentTaskDetail(
                            String.valueOf(((Notification.TaskNotification) clickNotification).getTaskId()),
                            null, null, false, 14, null)));
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for drawScreen, rerunning it with the same modifier and defaults and the force
     * bit set in changed.
     */
    private static final Unit drawScreen$lambda$15(NotificationsFragment $tmp0_rcvr, Modifier $modifier, int $changed,
            int $default, Composer $composer, int i) {
        $tmp0_rcvr.drawScreen($modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Bound reference to the view model's hideInformer, usable where Compose expects a Function0;
     * invoke calls the method and returns Unit.
     */
    private static final class HideInformerAction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
        HideInformerAction(Object receiver) {
            super(0, receiver, NotificationsViewModel.class, "hideInformer", "hideInformer()V", 0);
        }

        public final void invokeHideInformer() {
            ((NotificationsViewModel) receiver).hideInformer();
        }

        @Override
        public Object invoke() {
            invokeHideInformer();
            return Unit.INSTANCE;
        }
    }

    /**
     * Behaves exactly like HideInformerAction, so both informer callbacks lead to the same
     * view-model call.
     */
    private static final class HideInformerSecondAction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
        HideInformerSecondAction(Object receiver) {
            super(0, receiver, NotificationsViewModel.class, "hideInformer", "hideInformer()V", 0);
        }

        public final void invokeHideInformerSecond() {
            ((NotificationsViewModel) receiver).hideInformer();
        }

        @Override
        public Object invoke() {
            invokeHideInformerSecond();
            return Unit.INSTANCE;
        }
    }

    /**
     * Bound reference to the view model's clearNotificationsQuestion, used as the clear button's
     * callback.
     */
    private static final class ClearQuestionAction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
        ClearQuestionAction(Object receiver) {
            super(0, receiver, NotificationsViewModel.class, "clearNotificationsQuestion",
                    "clearNotificationsQuestion()V", 0);
        }

        public final void invokeClearQuestion() {
            ((NotificationsViewModel) receiver).clearNotificationsQuestion();
        }

        @Override
        public Object invoke() {
            invokeClearQuestion();
            return Unit.INSTANCE;
        }
    }

    /**
     * Builds a new injector on each onCreate from AppModule.Companion.provide() and a
     * FragmentModule wrapping this fragment.
     */
    private final Injector buildInjector() {
        return InjectorBuilder.builder().appModule(AppModule.Companion.provide())
                .fragmentModule(new FragmentModule(this)).build();
    }

    /**
     * Returns the injected view model; while the field is still null it hands the property name to
     * d9.p_2.q and returns null, so it must not be called before onCreate's injection.
     */
    public final NotificationsViewModel getViewModel() {
        NotificationsViewModel viewModel2 = this.viewModel;
        if (viewModel2 != null) {
            return viewModel2;
        }
        d9.p_2.q("viewModel");
        return null;
    }

    /**
     * Reads the binding through the delegate using the descriptor in bindingProperties[0]; only
     * usable while the view exists.
     */
    private final FragmentNotificationsBinding getViewBinding() {
        return (FragmentNotificationsBinding) this.viewBindingDelegate.getValue(this, bindingProperties[0]);
    }

    /**
     * Property descriptor array for the delegate; index 0 describes viewBinding.
     */
    static final kotlin.reflect.KProperty[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(NotificationsFragment.class, "viewBinding",
            "getViewBinding()Lru/valridex/intradesk/notifications/databinding/FragmentNotificationsBinding;", 0))};
}
