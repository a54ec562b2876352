/*
 * Renders the body of the client's web section. It passes client.getWeb() to InformItems.EmailItem
 * with a handler that sends the tapped string to the listener as a ContactEvent.OnOpenWeb. When
 * the client or the web value is null, nothing is drawn.
 */
package app.clientdetail;

import app.client.Client;

import app.ui.items.InformItems;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import d9.p_2;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;

final class PrimaryLinkContent implements kotlin.jvm.functions.Function3 {
    final Client client;

    final Function1 onEventListener;

    PrimaryLinkContent(Client client, Function1 onEventListener) {
        this.client = client;
        this.onEventListener = onEventListener;
    }

    /**
     * Wraps the tapped string in OnOpenWeb for the listener and returns Unit to fit Function1.
     */
    private static final Unit onLinkClicked(Function1 onEventListener, String it) {
        p_2.g(onEventListener, "$onEventListener");
        p_2.g(it, "it");
        onEventListener.invoke(ContactEvent.OnOpenWeb.boxImpl(ContactEvent.OnOpenWeb.constructorImpl(it)));
        return Unit.INSTANCE;
    }

    public final void renderContent(ColumnScope informItemScope, Composer composer, int changed) {

        p_2.g(informItemScope, "$this$InformItemContent");
        // The body is skipped when the masked changed bits equal 16 and the composer is skipping.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String web = client != null ? client.getWeb() : null;
            if (web == null) {
                // The early return comes before any group is opened, so a missing web value leaves
                // nothing in the composer.
                return;
            }
            composer.startReplaceGroup(-776696311);
            // The handler is rebuilt only on a changed listener or an empty slot.
            boolean changed2 = composer.changed(onEventListener);
            Object rememberedValue = composer.rememberedValue();
            if ((changed2 || rememberedValue == Composer.Companion.getEmpty())) {
                rememberedValue = new Function1() {
                    @Override
                    public Object invoke(Object obj) {
                        return onLinkClicked(onEventListener, (String)obj);
                    }
                };
                composer.updateRememberedValue(rememberedValue);
            }

            composer.endReplaceGroup();
            InformItems.EmailItem(web, (Function1)rememberedValue, composer, 0);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderContent((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());

        return Unit.INSTANCE;

    }
}
