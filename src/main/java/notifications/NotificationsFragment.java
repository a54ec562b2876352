package notifications;

import A1.w_2;

import N2.c_2;

import P0.t0_2;

import P8.C_2;

import android.os.Bundle;
import android.view.View;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.Fragment;

import c9.p_2;

import d9.A_2;
import d9.H_2;

import di.AppModule;
import di.FragmentModule;
import di.Injector;
import di.InjectorBuilder;

import f0.I;
import f0.O_2;
import f0.Q_2;
import f0.S_2;
import f0.f_2;

import f1.F_2;

import g0.b_2;
import g0.x_2;

import app.informer.InformerEvent;
import app.informer.InformerHost;
import app.informer.Screen;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.images.e_2;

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
import app.frame.J0_2;
import app.frame.V0_2;
import app.frame.j_2;
import app.frame.k1_2;
import app.frame.m_2;
import app.frame.v1_2;
import app.frame.y_2;

import z1.t_2;

/**
 * Shows notifications grouped under titled headers, with a top bar, a clear button shown only when
 * there are notifications, and an informer. The view model is injected in v0 and read through
 * getViewModel.
 */
public final class NotificationsFragment extends Fragment {

    public static final Factory Companion = new Factory(null);

    public static final int $stable;

    /**
     * Binds FragmentNotificationsBinding to this fragment. It is read only through getViewBinding,
     * using bindingProperties[0].
     */
    private final N2.l_2 viewBindingDelegate =
            N2.k_2.a(this, FragmentNotificationsBinding.class, c_2.BIND);

    public NotificationsViewModel viewModel;

    static {
        $stable = 8;
    }

    /**
     * The Fragment constructor taking a layout id inflates LayoutIds.FRAGMENT, and
     * FragmentNotificationsBinding must find composeView in that layout.
     */
    public NotificationsFragment() {
        super(LayoutIds.FRAGMENT);
    }

    @Override
    public void v0(Bundle savedInstanceState) {
        // Injection runs before the superclass call, so viewModel is already assigned when
        // anything reached from super.v0 calls getViewModel.
        buildInjector().inject(this);
        super.v0(savedInstanceState);
    }

    private final void bindContent() {
        getViewBinding().composeView.setContent(D0.c_2.c(830540512, true, new p_2() {
            public final void content(m_2 composer, int changed) {
                // The body is skipped only when changed masked with 0xb is exactly 2 and
                // composer.t() holds; otherwise the screen is drawn.
                if ((changed & 0xb) == 2 && composer.t()) {
                    composer.C();
                    return;
                }
                // defaults 0 keeps the given Modifier.Companion. changed 70 has 0xe bits of 6,
                // which drawScreen forwards as 6 | 0x180 = 390.
                NotificationsFragment.this.drawScreen(Modifier.Companion, composer, 70, 0);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                content((m_2) o, ((Number) o1).intValue());
                return C_2.a;
            }
        }));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Content is set after super.onViewCreated, so the bound composeView comes from the
        // created view.
        bindContent();
    }

    public final void drawScreen(Modifier modifier, m_2 composer, int changed, int defaults) {
        m_2 screenComposer = composer.q(-566349955);
        Modifier resolvedModifier;
        // Bit 1 of defaults discards the passed modifier in favour of Modifier.Companion.
        if ((defaults & 1) != 0) {
            resolvedModifier = Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        A0_2.a(resolvedModifier, null, D0.c_2.e(321016514, true, new p_2() {
            public final void content(m_2 composer, int changed) {
                if ((changed & 0xb) == 2 && composer.t()) {
                    composer.C();
                    return;
                }
                r0.g_2.b(Modifier.Companion, Colors.surface(), 0L, 0.0F,
                        PaddingKt.e(A1.h_2.o(0), 0.0F, A1.h_2.o(8), 0.0F, 10, null),
                        D0.c_2.e(-1242909135, true, new TopAppBarContent(NotificationsFragment.this), composer, 54),
                        composer, 221190, 12);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                content((m_2) o, ((Number) o1).intValue());
                return C_2.a;
            }
        }, screenComposer, 54), null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                D0.c_2.e(-301033669, true, new c9.q() {
            private static final Map notificationsValue(v1_2 state) {
                return (Map) state.getValue();
            }

            private static final InformerEvent informerValue(v1_2 state) {
                return (InformerEvent) state.getValue();
            }

            public final void content(I it, m_2 composer, int changed) {
                // When changed has no 0xe bits, composer.T(it) adds 4 or 2 before the test, and
                // skipping needs the masked value to be 18. Example: changed 16 with
                // composer.T(it) false gives 16 | 2 = 18.
                if ((((changed & 0xe) == 0 ? (composer.T(it) ? 4 : 2) | changed : changed) & 0x5b) == 18
                        && composer.t()) {
                    composer.C();
                    return;
                }
                v1_2 notificationListState =
                        k1_2.b(NotificationsFragment.this.getViewModel().getNotificationsFlow(), null, composer, 8, 1);
                NotificationsFragment fragment = NotificationsFragment.this;
                Modifier contentModifier = PaddingKt.h(Modifier.Companion, it);
                Map notifications = notificationsValue(notificationListState);
                ClearQuestionAction onClearNotifications = new ClearQuestionAction(NotificationsFragment.this.getViewModel());
                NotificationsFragment clickTarget = NotificationsFragment.this;
                NotificationsFragment.access$drawNotificationList(fragment, contentModifier, notifications,
                        onClearNotifications,
                        clicked -> drawScreen$lambda$15$lambda$9(clickTarget, (Notification) clicked),
                        composer, 32832, 0);
                // The informer is drawn after the list in the same content block and is fed by
                // getInformerStateFlow. Both of its dismiss callbacks call hideInformer.
                InformerHost.showInformer(
                        informerValue(k1_2.b(NotificationsFragment.this.getViewModel().getInformerStateFlow(), null,
                                composer, 8, 1)),
                        null, false, new HideInformerAction(NotificationsFragment.this.getViewModel()),
                        new HideInformerSecondAction(NotificationsFragment.this.getViewModel()), composer, 8, 6);
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                content((I) o, (m_2) o1, ((Number) o2).intValue());
                return C_2.a;
            }
        }, screenComposer, 54), screenComposer, changed & 0xe | 0x180, 12582912, 131066);
        V0_2 endRestartGroup = screenComposer.x();
        if (endRestartGroup != null) {
            Modifier restartModifier = resolvedModifier;
            // The restart callback reuses the resolved modifier together with the original changed
            // and defaults, so a restart repeats this call's arguments.
            endRestartGroup.a((nextComposer, nextChanged) -> drawScreen$lambda$15(this, restartModifier, changed,
                    defaults, (m_2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Top bar row made of a back button, the weighted title, and a trailing icon button.
     */
    static final class TopAppBarContent implements c9.q {

        final NotificationsFragment $this;

        TopAppBarContent(NotificationsFragment receiver) {
            $this = receiver;
        }

        /**
         * The back button leaves the screen through navigateBack.
         */
        private static final C_2 invoke$navigateBack(NotificationsFragment $this) {
            FragmentExtensionsKt.navigateBack($this);
            return C_2.a;
        }

        /**
         * The trailing top bar button calls observeNotifications. Clearing is reached only through
         * ClearQuestionAction and the button under the list.
         */
        private static final C_2 invoke$onClearAll(NotificationsFragment $this) {
            $this.getViewModel().observeNotifications();
            return C_2.a;
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            drawTopAppBar((Q_2) p1, (m_2) p2, ((Number) p3).intValue());
            return C_2.a;
        }

        public final void drawTopAppBar(Q_2 $this$TopAppBar, m_2 composer, int changed) {
            // Same test as the screen content: 4 or 2 is added only when the 0xe bits of changed
            // are empty, and the body is skipped only on 18.
            if ((((changed & 0xe) == 0 ? changed | (composer.T($this$TopAppBar) ? 4 : 2) : changed) & 0x5b) == 18
                    && composer.t()) {
                composer.C();
                return;
            }
            IconButtons.BorderedIconButton(null, 0.0F, () -> invoke$navigateBack($this), composer, 0, 3);
            // With weight 1 the title takes all width left between the two icon buttons. It is
            // padded 8 at the start, 16 at the end, and 10 at top and bottom.
            Modifier weighted = Q_2.b($this$TopAppBar, Modifier.Companion, 1.0F, false, 2, null);
            float paddingVertical = 10;
            float top = A1.h_2.o(paddingVertical);
            float bottom = A1.h_2.o(paddingVertical);
            Modifier modifier = PaddingKt.l(weighted, A1.h_2.o(8), top, A1.h_2.o(16), bottom);
            int textAlign = z1.j_2.b.f();
            long fontSize = w_2.e(16);
            long color = t0_2.b.f();
            t1.k_2 fontFamily = FontFamilies.defaultFamily();
            t1.A_2 fontWeight = t1.A_2.b.e();
            int overflow = t_2.a.b();
            f1_2.b(k1.i_2.a(StringIds.TITLE, composer, 0), modifier, color, fontSize, null, fontWeight, fontFamily, 0L,
                    null, z1.j_2.h(textAlign), 0L, overflow, false, 1, 0, null, null, composer, 200064, 3120, 120208);
            IconButtons.SurfaceIconButton(null, 0.0F, () -> invoke$onClearAll($this), composer, 0, 3);
        }
    }

    private static final C_2 drawNotificationList$lambda$22$lambda$21(Map $notifications, NotificationsFragment this$0,
            c9.l_2 $onClickNotification, x_2 $this$LazyColumn) {
        // An empty map yields the empty header as the only item, since the loop below then adds
        // nothing.
        if ($notifications.isEmpty()) {
            x_2.b($this$LazyColumn, null, null, NotificationsComposables.INSTANCE.emptyHeader(), 3, null);
        }
        // Each key becomes a sticky header followed by its own notifications, in the map's
        // iteration order. A key with an empty list still produces its header.
        for (Map.Entry entry : (Set<Map.Entry>) $notifications.entrySet()) {
            String title = (String) entry.getKey();
            List notifications = (List) entry.getValue();
            x_2.b($this$LazyColumn, null, null,
                    D0.c_2.c(-1883369819, true, new StickyHeaderContent(title)), 3, null);
            NoContentType contentType = NoContentType.INSTANCE;
            // notifications.size() bounds the indices, so ListItemKeyMapper and
            // NotificationItemContent only read positions 0 to size - 1. NoContentType answers
            // null for every item, so the mapper yields null at every index.
            $this$LazyColumn.d(notifications.size(), null, new ListItemKeyMapper(contentType, notifications),
                    D0.c_2.c(-632812321, true,
                            new NotificationItemContent(notifications, this$0, $onClickNotification)));
        }
        return C_2.a;
    }

    private static final C_2 drawNotificationList$lambda$23(NotificationsFragment $tmp0_rcvr, Modifier $modifier,
            Map $notifications, c9.a_2 $onClearNotifications, c9.l_2 $onClickNotification, int $changed,
            int $default, m_2 $composer, int i) {
        $tmp0_rcvr.drawNotificationList($modifier, $notifications, $onClearNotifications, $onClickNotification,
                $composer, J0_2.a($changed | 1), $default);
        return C_2.a;
    }

    private static final C_2 drawNotificationItem$lambda$20$lambda$19(NotificationsFragment $tmp0_rcvr,
            Notification $notification, c9.l_2 $onClickListener, int $changed, m_2 $composer, int i) {
        $tmp0_rcvr.drawNotificationItem($notification, $onClickListener, $composer, J0_2.a($changed | 1));
        return C_2.a;
    }

    private static final C_2 drawNotificationItem$lambda$13$lambda$8$lambda$6$lambda$5(c9.l_2 $onClickListener,
            Notification $notification) {
        $onClickListener.invoke($notification);
        return C_2.a;
    }

    public static final void access$drawNotificationItem(NotificationsFragment fragment, Notification notification,
            c9.l_2 onClickListener, m_2 composer, int changed) {
        fragment.drawNotificationItem(notification, onClickListener, composer, changed);
    }

    public static final void access$drawNotificationList(NotificationsFragment fragment, Modifier modifier,
            Map notifications, c9.a_2 onClearNotifications, c9.l_2 onClickNotification, m_2 composer, int changed,
            int defaults) {
        fragment.drawNotificationList(modifier, notifications, onClearNotifications, onClickNotification, composer,
                changed, defaults);
    }

    private final void drawNotificationList(Modifier modifier, Map notifications, c9.a_2 onClearNotifications,
            c9.l_2 onClickNotification, m_2 composer, int changed, int defaults) {
        m_2 listComposer = composer.q(-919638579);
        Modifier resolvedModifier;
        // Bit 1 of defaults replaces the passed modifier with Modifier.Companion, and the restart
        // keeps this resolved value.
        if ((defaults & 1) != 0) {
            resolvedModifier = Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        Modifier columnModifier = SizeKt.f(Modifier.Companion, 0.0F, 1, null);
        F_2 columnPolicy = f_2.a(f0.a_2.a.h(), I0.c_2.a.k(), listComposer, 0);
        int columnKeyHash = j_2.a(listComposer, 0);
        y_2 columnLocals = listComposer.G();
        Modifier materialized = ComposedModifierKt.e(listComposer, columnModifier);
        h1.g_2.a_2 node = h1.g_2.S;
        c9.a_2 nodeFactory = node.a();
        if (listComposer.v() == null) {
            j_2.c();
        }
        listComposer.s();
        if (listComposer.m()) {
            listComposer.u(nodeFactory);
        } else {
            listComposer.I();
        }
        m_2 updater = A1_2.a(listComposer);
        A1_2.c(updater, columnPolicy, node.c());
        A1_2.c(updater, columnLocals, node.e());
        p_2 setKeyHash = node.b();
        if (updater.m() || !d9.p_2.b(updater.f(), columnKeyHash)) {
            updater.K(columnKeyHash);
            updater.A(columnKeyHash, setKeyHash);
        }
        A1_2.c(updater, materialized, node.d());
        Modifier listModifier = f0.h_2.c(f0.i_2.a, resolvedModifier, 1.0F, false, 2, null);
        Modifier restartModifier = resolvedModifier;
        b_2.a(listModifier, null, null, false, null, null, null, false,
                scope -> drawNotificationList$lambda$22$lambda$21(notifications, this, onClickNotification,
                        (x_2) scope),
                listComposer, 0, 254);
        listComposer.U(39854746);
        // The clear button is only shown when there is something to clear.
        if (!notifications.isEmpty()) {
            // With the 32832 passed from drawScreen, 32832 >> 3 is 4104 and 4104 & 0x70 is 0, so
            // the button receives 0.
            TitleButtons.TitleButton(k1.i_2.a(StringIds.CLEAR, listComposer, 0), onClearNotifications, listComposer,
                    changed >> 3 & 0x70);
        }
        listComposer.J();
        listComposer.R();
        V0_2 endRestartGroup = listComposer.x();
        if (endRestartGroup != null) {
            endRestartGroup.a((nextComposer, nextChanged) -> drawNotificationList$lambda$23(this, restartModifier,
                    notifications, onClearNotifications, onClickNotification, changed, defaults,
                    (m_2) nextComposer, (Integer) nextChanged));
        }
    }

    private static final class ListItemKeyMapper extends d9.q implements c9.l_2 {

        final c9.l_2 $tmp0;

        final List $items;

        public ListItemKeyMapper(c9.l_2 function, List list) {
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

    private static final class NoContentType extends d9.q implements c9.l_2 {
        public static final NoContentType INSTANCE = new NoContentType();

        @Override
        public final Void invoke(Object it) {
            return null;
        }

        NoContentType() {
            super(1);
        }
    }

    private static final class NotificationItemContent extends d9.q implements c9.r_2 {

        final List $notifications;

        final NotificationsFragment this$0;

        final c9.l_2 $onClickListener;

        public NotificationItemContent(List list, NotificationsFragment notificationsFragment,
                c9.l_2 onClickListener) {
            super(4);
            $notifications = list;
            this$0 = notificationsFragment;
            $onClickListener = onClickListener;
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4) {
            invoke((g0.c_2) p1, ((Number) p2).intValue(), (m_2) p3, ((Number) p4).intValue());
            return C_2.a;
        }

        public final void invoke(g0.c_2 $this$items, int index, m_2 composer, int changed) {
            int dirty;
            if ((changed & 6) == 0) {
                dirty = (composer.T($this$items) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= composer.h(index) ? 32 : 16;
            }
            // Skipping needs dirty & 0x93 to equal 146, which is 128 + 16 + 2. Bit 128 can only
            // come from changed, while 16 and 2 come from composer.h(index) and composer.T
            // returning false. Example: changed 128 with both false gives 128 | 2 | 16 = 146.
            if ((dirty & 0x93) == 146 && composer.t()) {
                composer.C();
                return;
            }
            if (v0.p_2.J()) {
                v0.p_2.S(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
            }
            // index is always below notifications.size(), because the item count comes from this
            // same list.
            Notification notification = (Notification) $notifications.get(index);
            composer.U(-847964573);
            NotificationsFragment.access$drawNotificationItem(this$0, notification, $onClickListener, composer, 512);
            composer.J();
            if (v0.p_2.J()) {
                v0.p_2.R();
            }
        }
    }

    private final void drawNotificationItem(Notification notification, c9.l_2 onClickListener, m_2 composer,
            int changed) {
        int dirty = changed;
        m_2 itemComposer = composer.q(-127297534);
        if ((changed & 0xe) == 0) {
            dirty = (itemComposer.T(notification) ? 4 : 2) | changed;
        }
        // The body is skipped only when the value masked with 0x5b equals 18. That needs the 16
        // that itemComposer.k gives when false and the 2 that itemComposer.T gives when false.
        // Rows pass changed 512, whose 0xe and 0x70 bits are zero, so both checks always run for
        // them.
        if ((((changed & 0x70) == 0 ? dirty | (itemComposer.k(onClickListener) ? 32 : 16) : dirty) & 0x5b) == 18
                && itemComposer.t()) {
            itemComposer.C();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier clickable = ClickableKt.d(SizeKt.h(companion, 0.0F, 1, null), false, null, null,
                    () -> drawNotificationItem$lambda$13$lambda$8$lambda$6$lambda$5(onClickListener, notification),
                    7, null);
            float paddingHorizontal = A1.h_2.o(16);
            // spacing 8 serves both as the item's vertical padding and as the gap after the unread
            // marker.
            float spacing = 8;
            Modifier padded = PaddingKt.j(clickable, paddingHorizontal, A1.h_2.o(spacing));
            f0.a_2 arrangement = f0.a_2.a;
            f0.a_2.f_2 columnArrangement = arrangement.e();
            I0.c_2.a_2 alignment = I0.c_2.a;
            F_2 columnPolicy = f_2.a(columnArrangement, alignment.k(), itemComposer, 54);
            int columnKeyHash = j_2.a(itemComposer, 0);
            y_2 columnLocals = itemComposer.G();
            Modifier columnModifier = ComposedModifierKt.e(itemComposer, padded);
            h1.g_2.a_2 node = h1.g_2.S;
            c9.a_2 columnFactory = node.a();
            if (itemComposer.v() == null) {
                j_2.c();
            }
            itemComposer.s();
            if (itemComposer.m()) {
                itemComposer.u(columnFactory);
            } else {
                itemComposer.I();
            }
            m_2 columnUpdater = A1_2.a(itemComposer);
            A1_2.c(columnUpdater, columnPolicy, node.c());
            A1_2.c(columnUpdater, columnLocals, node.e());
            p_2 setColumnKeyHash = node.b();
            if (columnUpdater.m() || !d9.p_2.b(columnUpdater.f(), columnKeyHash)) {
                columnUpdater.K(columnKeyHash);
                columnUpdater.A(columnKeyHash, setColumnKeyHash);
            }
            A1_2.c(columnUpdater, columnModifier, node.d());
            f0.i_2 columnScope = f0.i_2.a;
            // Leaves 2 below the marker and title row, before the subtitle.
            Modifier rowPadding = PaddingKt.m(companion, 0.0F, 0.0F, 0.0F, A1.h_2.o(2), 7, null);
            I0.c_2.c_3 rowAlignment = alignment.i();
            F_2 rowPolicy = O_2.b(arrangement.g(), rowAlignment, itemComposer, 48);
            int rowKeyHash = j_2.a(itemComposer, 0);
            y_2 rowLocals = itemComposer.G();
            Modifier rowModifier = ComposedModifierKt.e(itemComposer, rowPadding);
            c9.a_2 rowFactory = node.a();
            if (itemComposer.v() == null) {
                j_2.c();
            }
            itemComposer.s();
            if (itemComposer.m()) {
                itemComposer.u(rowFactory);
            } else {
                itemComposer.I();
            }
            m_2 rowUpdater = A1_2.a(itemComposer);
            A1_2.c(rowUpdater, rowPolicy, node.c());
            A1_2.c(rowUpdater, rowLocals, node.e());
            p_2 setRowKeyHash = node.b();
            if (rowUpdater.m() || !d9.p_2.b(rowUpdater.f(), rowKeyHash)) {
                rowUpdater.K(rowKeyHash);
                rowUpdater.A(rowKeyHash, setRowKeyHash);
            }
            A1_2.c(rowUpdater, rowModifier, node.d());
            S_2 rowScope = S_2.a;
            itemComposer.U(-1628091192);
            // Unread notifications get a leading marker icon.
            if (notification.isNew()) {
                Modifier iconPadding = PaddingKt.m(companion, 0.0F, 0.0F, A1.h_2.o(spacing), 0.0F, 11, null);
                j0_2.a(e_2.c(DrawableIds.ICON, itemComposer, 0), "", iconPadding, Colors.iconTint(), itemComposer,
                        440, 0);
            }
            itemComposer.J();
            f1_2.b(notification.getTitle(), null, 0L, w_2.e(15), null, t1.A_2.b.a(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, itemComposer, 199680, 0, 131030);
            // The two itemComposer.R() calls match the two itemComposer.s() calls above. The first
            // one follows the title, so the marker and title share the row and the subtitle sits
            // outside it.
            itemComposer.R();
            f1_2.b(notification.getSubtitle(), companion, 0L, w_2.e(12), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, itemComposer, 3120, 0, 131060);
            itemComposer.R();
            // Every item ends with a separator 1 thick.
            SeparatorLine.Separator(null, Colors.separator(), 1, itemComposer, 384, 1);
        }
        V0_2 endRestartGroup = itemComposer.x();
        if (endRestartGroup != null) {
            // This is registered whether or not the body was skipped, and it carries the original
            // changed rather than dirty.
            endRestartGroup.a((nextComposer, nextChanged) -> drawNotificationItem$lambda$20$lambda$19(this,
                    notification, onClickListener, changed, (m_2) nextComposer, (Integer) nextChanged));
            return;
        }
    }

    private static final class StickyHeaderContent implements c9.q {

        final String $title;

        StickyHeaderContent(String title) {
            $title = title;
        }

        public final void drawStickyHeader(g0.c_2 $this$stickyHeader, m_2 composer, int changed) {
            // 81 is 0x51, so the header is skipped only when bit 16 is set, bits 1 and 64 are
            // clear, and composer.t() holds.
            if ((changed & 81) == 16 && composer.t()) {
                composer.C();
                return;
            }
            TitleText.titleText($title, 0L, composer, 0, 2);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            drawStickyHeader((g0.c_2) p1, (m_2) p2, ((Number) p3).intValue());
            return C_2.a;
        }
    }

    /**
     * Companion is built with null, and create always returns a new fragment without arguments.
     */
    public static final class Factory {
        public Factory(d9.h_2 marker) {
            this();
        }

        private Factory() {}

        public final NotificationsFragment create() {
            return new NotificationsFragment();
        }
    }

    private static final C_2 drawScreen$lambda$15$lambda$9(NotificationsFragment this$0,
            Notification clickNotification) {
        // Only a TaskNotification click navigates; a click on any other Notification type does
        // nothing. The numeric task id is turned into a string for IntentTaskDetail.
        if (clickNotification instanceof Notification.TaskNotification) {
            FragmentExtensionsKt.navigateTo(this$0,
                    new Screen.TaskDetailScreen(new IntentTaskDetail(
                            String.valueOf(((Notification.TaskNotification) clickNotification).getTaskId()),
                            null, null, false, 14, null)));
        }
        return C_2.a;
    }

    private static final C_2 drawScreen$lambda$15(NotificationsFragment $tmp0_rcvr, Modifier $modifier, int $changed,
            int $default, m_2 $composer, int i) {
        // A restart draws again with the stored arguments, passing changed | 1 through J0_2.a.
        $tmp0_rcvr.drawScreen($modifier, $composer, J0_2.a($changed | 1), $default);
        return C_2.a;
    }

    /**
     * Bound to the view model passed in; invoke calls its hideInformer.
     */
    private static final class HideInformerAction extends d9.m_2 implements c9.a_2 {
        HideInformerAction(Object receiver) {
            super(0, receiver, NotificationsViewModel.class, "hideInformer", "hideInformer()V", 0);
        }

        public final void invokeHideInformer() {
            ((NotificationsViewModel) b).hideInformer();
        }

        @Override
        public Object invoke() {
            invokeHideInformer();
            return C_2.a;
        }
    }

    /**
     * Behaves exactly like HideInformerAction: both informer callbacks end in hideInformer.
     */
    private static final class HideInformerSecondAction extends d9.m_2 implements c9.a_2 {
        HideInformerSecondAction(Object receiver) {
            super(0, receiver, NotificationsViewModel.class, "hideInformer", "hideInformer()V", 0);
        }

        public final void invokeHideInformerSecond() {
            ((NotificationsViewModel) b).hideInformer();
        }

        @Override
        public Object invoke() {
            invokeHideInformerSecond();
            return C_2.a;
        }
    }

    /**
     * Wired to the button under the list, which drawNotificationList shows only for a non-empty
     * map. It calls clearNotificationsQuestion on the view model.
     */
    private static final class ClearQuestionAction extends d9.m_2 implements c9.a_2 {
        ClearQuestionAction(Object receiver) {
            super(0, receiver, NotificationsViewModel.class, "clearNotificationsQuestion",
                    "clearNotificationsQuestion()V", 0);
        }

        public final void invokeClearQuestion() {
            ((NotificationsViewModel) b).clearNotificationsQuestion();
        }

        @Override
        public Object invoke() {
            invokeClearQuestion();
            return C_2.a;
        }
    }

    private final Injector buildInjector() {
        return InjectorBuilder.builder().appModule(AppModule.Companion.provide())
                .fragmentModule(new FragmentModule(this)).build();
    }

    /**
     * Returns the injected view model. If none was injected, "viewModel" is handed to d9.p_2.q and
     * null is returned.
     */
    public final NotificationsViewModel getViewModel() {
        NotificationsViewModel viewModel2 = this.viewModel;
        if (viewModel2 != null) {
            return viewModel2;
        }
        d9.p_2.q("viewModel");
        return null;
    }

    private final FragmentNotificationsBinding getViewBinding() {
        return (FragmentNotificationsBinding) this.viewBindingDelegate.a(this, bindingProperties[0]);
    }

    /**
     * The single entry describes the viewBinding property, and getViewBinding passes index 0.
     */
    static final k9.i_2[] bindingProperties = {H_2.h(new A_2(NotificationsFragment.class, "viewBinding",
            "getViewBinding()Lru/valridex/intradesk/notifications/databinding/FragmentNotificationsBinding;", 0))};
}
