/*
 * Lazy-list item that draws the heading for a client user. The heading is bold 16 sp text in the
 * app font family. Its wording comes from a format string chosen by client type, filled with the
 * user's name.
 */
package clients.users.detail;

import androidx.compose.ui.unit.TextUnitKt;

import resources.StringRes;

import P0.t0_2;

import kotlin.Unit;

import f0.PaddingKt;
import f0.SizeKt;

import androidx.compose.ui.Modifier;

import app.client.ClientType;
import app.client.ClientUser;

import theme.AppFonts;

import kotlin.jvm.functions.Function3;

import d9.p_2;

import androidx.compose.foundation.lazy.LazyItemScope;

import r0.f1_2;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.runtime.Composer;

final class ItemTitleRow implements Function3 {
    final ClientUser clientUser;

    ItemTitleRow(ClientUser clientUser) {
        this.clientUser = clientUser;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        renderContent((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(LazyItemScope $this$item, Composer $composer, int $changed) {
        p_2.g($this$item, "$this$item");
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // Colour, modifier, font and weight are the same for every user; only the text changes.
        long color = t0_2.b.a();
        Modifier modifier = PaddingKt.j(SizeKt.h(Modifier.Companion, 0.0f, 1, null), A1.h_2.o(16), A1.h_2.o(16));
        FontFamily fontFamily = AppFonts.getFontFamily();
        FontWeight bold = FontWeight.Companion.getBold();
        String titleStringText;
        // ENTITY clients use the entity_user_title format and every other type uses user_title;
        // both get the user's name as their single format argument. Each branch has its own
        // replace-group key, so Compose keeps the two texts apart if the type changes.
        if (this.clientUser.getClientType() == ClientType.ENTITY) {
            $composer.startReplaceGroup(-2134246676);
            titleStringText = k1.i_2.b(StringRes.entity_user_title, new Object[]{this.clientUser.getName()}, $composer, 64);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(-2134106835);
            titleStringText = k1.i_2.b(StringRes.user_title, new Object[]{this.clientUser.getName()}, $composer, 64);
            $composer.endReplaceGroup();
        }
        f1_2.b(titleStringText, modifier, color, TextUnitKt.getSp(16), null, bold, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 200064, 0, 130960);
    }
}
