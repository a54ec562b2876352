package app.assets.detail;

import A1.h_2;

import D0.c_2;

import androidx.compose.foundation.layout.n_2;
import androidx.compose.ui.Modifier;

import app.theme.Colors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import r0.g_2;

import app.frame.m_2;
import app.frame.v1_2;

/**
 * Header bar drawn on the header background. The title inside receives the titleColor and asset
 * states. While hidden, the title's color equals this background.
 */
final class TopBar implements Function2 {
    final AssetDetailFragment fragment;
    final v1_2 titleColor;
    final v1_2 asset;

    TopBar(AssetDetailFragment fragment, v1_2 titleColor, v1_2 asset) {
        this.fragment = fragment;
        this.titleColor = titleColor;
        this.asset = asset;
    }

    public final void content(m_2 composer, int changed) {
        if ((changed & 0xb) == 2 && composer.t()) {
            composer.C();
            return;
        }
        g_2.b(Modifier.Companion, Colors.getHeaderBackground(), 0L, 0.0F,
                n_2.e(h_2.o(8), 0.0F, h_2.o(16), 0.0F, 10, null),
                c_2.e(204218122, true, new TopBarTitle(fragment, titleColor, asset), composer, 54), composer, 221190,
                12);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
