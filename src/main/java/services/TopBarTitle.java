package services;

import A1.h_2;
import A1.w_2;

import I0.c_2;

import P0.t0_2;

import P8.Unit;

import androidx.compose.foundation.layout.n_2;
import androidx.compose.ui.d_2;

import c9.Function0;
import c9.Function2;
import c9.Function3;

import components.BackButtonKt;

import d9.Intrinsics;

import app.scrollbar.FragmentExtensionsKt;

import f0.O_2;
import f0.Q_2;
import f0.S_2;
import f0.a_2;

import f1.F_2;

import r0.f1_2;

import ru.valridex.intradesk.R;

import t1.A_2;
import t1.k_2;

import theme.FontsKt;

import app.frame.A1_2;
import app.frame.j_2;
import app.frame.k1_2;
import app.frame.m_2;
import app.frame.s0_2;
import app.frame.y_2;

import z1.t_2;

/**
 * Row holding the back button and the services title.
 */
final class TopBarTitle implements Function3 {
    final ServicesFragment fragment;

    TopBarTitle(ServicesFragment servicesFragment) {
        this.fragment = servicesFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((Q_2) obj, (m_2) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Q_2 $this$TopAppBar, m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter($this$TopAppBar, "$this$TopAppBar");
        // When the bits under mask 14 are unset, they are filled from T($this$TopAppBar): 4 if it
        // is true, else 2. The skip test below then has a value to read.
        if ((changed & 14) == 0) {
            changed |= composer.T($this$TopAppBar) ? 4 : 2;
        }
        // The row is skipped only when the bits under mask 91 equal 18 and t() is true. Otherwise
        // the row is rebuilt.
        if ((changed & 91) != 18 || !composer.t()) {
            d_2.a_2 companion = d_2.a_6;
            d_2 rowModifier = n_2.j(Q_2.b($this$TopAppBar, companion, 1.0F, false, 2, null), h_2.o(8), h_2.o(10));
            c_2.c_3 verticalAlignment = c_2.a.i();
            a_2.f_2 horizontalArrangement = a_2.a.e();
            // The fragment is captured in a local so the back-button lambda does not hold this
            // slot object.
            final ServicesFragment servicesFragment = this.fragment;
            F_2 measurePolicy = O_2.b(horizontalArrangement, verticalAlignment, composer, 54);
            int currentCompositeKeyHash = j_2.a(composer, 0);
            y_2 compositionLocalMap = composer.G();
            d_2 materializedModifier = androidx.compose.ui.c_2.e(composer, rowModifier);
            h1.g_2.a_2 nodeCompanion = h1.g_2.S;
            Function0 nodeFactory = nodeCompanion.a();
            if (composer.v() == null) {
                j_2.c();
            }
            composer.s();
            if (composer.m()) {
                composer.u(nodeFactory);
            } else {
                composer.I();
            }
            m_2 updater = A1_2.a(composer);
            A1_2.c(updater, measurePolicy, nodeCompanion.c());
            A1_2.c(updater, compositionLocalMap, nodeCompanion.e());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.m() || !Intrinsics.areEqual(updater.f(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.K(Integer.valueOf(currentCompositeKeyHash));
                updater.A(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            A1_2.c(updater, materializedModifier, nodeCompanion.d());
            S_2 rowScope = S_2.a;
            composer.U(576511179);
            // The stored size is created once from the value 24 and is only read below, never
            // written, so the back button keeps that size.
            Object rememberedValue = composer.f();
            if (rememberedValue == m_2.a.a()) {
                rememberedValue = k1_2.h(h_2.h(h_2.o(24)), null, 2, null);
                composer.K(rememberedValue);
            }
            s0_2 mutableState = (s0_2) rememberedValue;
            composer.J();
            // Pressing back calls navigateBack$lambda on the captured fragment.
            BackButtonKt.BackButton(androidx.compose.foundation.layout.q.s(companion, getTopBarTitleHeight(mutableState)), 0.0F, () -> navigateBack$lambda(servicesFragment), composer, 0, 2);
            d_2 titleModifier = n_2.m(Q_2.b(rowScope, companion, 1.0F, false, 2, null), h_2.o(4), 0.0F, h_2.o(16), 0.0F, 10, null);
            int textAlign = z1.j_2.b.a();
            long fontSize = w_2.e(16);
            long textColor = t0_2.b.f();
            k_2 fontFamily = FontsKt.getAppFontFamily();
            A_2 fontWeight = A_2.b.e();
            int overflow = t_2.a.b();
            // Title from R.string.services, with text size 16 in the app font family. It uses the
            // textAlign and overflow values set just above.
            f1_2.b(k1.i_2.a(R.string.services, composer, 0), titleModifier, textColor, fontSize, null, fontWeight, fontFamily, 0L, null, z1.j_2.h(textAlign), 0L, overflow, false, 2, 0, null, null, composer, 200064, 3120, 120208);
            composer.R();
            return;
        }
        composer.C();
    }

    /**
     * Reads the stored value and converts it with t() for the back-button modifier.
     */
    private static final float getTopBarTitleHeight(s0_2 mutableState) {
        return ((h_2) mutableState.getValue()).t();
    }

    /**
     * Navigation goes through FragmentExtensionsKt.navigateBack for this fragment.
     */
    private static final Unit navigateBack$lambda(ServicesFragment servicesFragment) {
        Intrinsics.checkNotNullParameter(servicesFragment, "this$0");
        FragmentExtensionsKt.navigateBack(servicesFragment);
        return Unit.INSTANCE;
    }
}
