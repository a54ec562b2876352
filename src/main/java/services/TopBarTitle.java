/*
 * Row content for the services top bar: a back button followed by the screen title taken from the
 * services string resource. It emits the row's layout node itself, the same way renderServices
 * emits its column. It remembers a state whose Dp value sizes the back button. Back presses go to
 * navigateBack on the fragment passed to the constructor.
 */
package services;

import A1.h_2;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.Alignment;

import P0.t0_2;

import kotlin.Unit;

import androidx.compose.foundation.layout.n_2;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import components.BackButtonKt;

import d9.Intrinsics;

import app.scrollbar.FragmentExtensionsKt;

import androidx.compose.foundation.layout.RowKt;
import f0.Q_2;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.ui.layout.MeasurePolicy;

import r0.f1_2;

import ru.valridex.intradesk.R;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

import theme.FontsKt;

import app.frame.A1_2;
import androidx.compose.runtime.ComposablesKt;
import app.frame.k1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

import z1.t_2;

final class TopBarTitle implements Function3 {
    final ServicesFragment fragment;

    TopBarTitle(ServicesFragment servicesFragment) {
        this.fragment = servicesFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope $this$TopAppBar, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$TopAppBar, "$this$TopAppBar");
        // No change bits are known for the row scope yet, so the composer is asked, and 4 or 2 is
        // recorded for it.
        if ((changed & 14) == 0) {
            changed |= composer.changed($this$TopAppBar) ? 4 : 2;
        }
        // Only changed & 91 equal to 18, with skipping allowed, avoids drawing the row. Changed 4
        // gives 4 & 91 = 0, so the row is drawn.
        if ((changed & 91) != 18 || !composer.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = n_2.j(Q_2.b($this$TopAppBar, companion, 1.0F, false, 2, null), h_2.o(8), h_2.o(10));
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Children are spread with the space between them and centred vertically.
            Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getSpaceBetween();
            // Held in a final local so the back-button lambda captures the fragment itself rather
            // than this title object.
            final ServicesFragment servicesFragment = this.fragment;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            // A missing applier is reported before any node is emitted.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // The first composition creates the row's layout node; later ones reuse it.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = A1_2.a(composer);
            A1_2.c(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            A1_2.c(updater, compositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is re-applied only on insertion or when it differs from the remembered
            // one.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            A1_2.c(updater, materializedModifier, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The replace group around the remembered state means it is built once and then reused
            // on every pass.
            composer.startReplaceGroup(576511179);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = k1_2.h(h_2.h(h_2.o(24)), null, 2, null);
                composer.updateRememberedValue(rememberedValue);
            }
            // This state is only read in this code, so the back button keeps the size it was
            // created with.
            MutableState mutableState = (MutableState) rememberedValue;
            composer.endReplaceGroup();
            // The back button is sized from the remembered Dp value, and pressing it pops this
            // screen through the fragment extension.
            BackButtonKt.BackButton(androidx.compose.foundation.layout.q.s(companion, getTopBarTitleHeight(mutableState)), 0.0F, () -> navigateBack$lambda(servicesFragment), composer, 0, 2);
            Modifier titleModifier = n_2.m(Q_2.b(rowScope, companion, 1.0F, false, 2, null), h_2.o(4), 0.0F, h_2.o(16), 0.0F, 10, null);
            int textAlign = z1.j_2.b.a();
            long fontSize = TextUnitKt.getSp(16);
            long textColor = t0_2.b.f();
            FontFamily fontFamily = FontsKt.getAppFontFamily();
            FontWeight fontWeight = FontWeight.Companion.getNormal();
            int overflow = t_2.a.b();
            // The title text is resolved from R.string.services for the current configuration and
            // drawn at 16 sp with the app font family and normal weight.
            f1_2.b(k1.i_2.a(R.string.services, composer, 0), titleModifier, textColor, fontSize, null, fontWeight, fontFamily, 0L, null, z1.j_2.h(textAlign), 0L, overflow, false, 2, 0, null, null, composer, 200064, 3120, 120208);
            composer.endNode();
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * Unwraps the stored Dp to its raw float value.
     */
    private static final float getTopBarTitleHeight(MutableState mutableState) {
        return ((androidx.compose.ui.unit.Dp) mutableState.getValue()).getValue();
    }

    /**
     * Target of the back button; the null check on the fragment runs before navigation.
     */
    private static final Unit navigateBack$lambda(ServicesFragment servicesFragment) {
        Intrinsics.checkNotNullParameter(servicesFragment, "this$0");
        FragmentExtensionsKt.navigateBack(servicesFragment);
        return Unit.INSTANCE;
    }
}
