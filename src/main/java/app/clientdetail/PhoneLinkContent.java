/*
 * Renders the body of the client's phones section as one phone row from client.getBasePhone(). A
 * tap sends the number to the listener as a ContactEvent.OnCallNumber.
 */
package app.clientdetail;

import app.client.Client;

import app.ui.items.InformItems;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import d9.p_2;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;

final class PhoneLinkContent implements kotlin.jvm.functions.Function3 {
    final Client client;

    final Function1 onEventListener;

    PhoneLinkContent(Client client, Function1 onEventListener) {
        this.client = client;
        this.onEventListener = onEventListener;
    }

    /**
     * Wraps the tapped number in OnCallNumber for the listener and returns Unit to fit Function1.
     */
    private static final Unit onLinkClicked(Function1 onEventListener, String it) {
        p_2.g(onEventListener, "$onEventListener");
        p_2.g(it, "it");
        onEventListener.invoke(ContactEvent.OnCallNumber.boxImpl(ContactEvent.OnCallNumber.constructorImpl(it)));
        return Unit.INSTANCE;
    }

    public final void renderContent(ColumnScope informItemScope, Composer composer, int changed) {

        p_2.g(informItemScope, "$this$InformItemContent");
        // When the masked changed bits equal 16 and the composer is skipping, the body is left as
        // drawn.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String name = client != null ? client.getBasePhone() : null;
            // With a null client or a null getBasePhone() value, the section body stays empty.
            if (name == null) {
                // Returning here, before startReplaceGroup, keeps the composer's groups balanced.
                return;
            }
            composer.startReplaceGroup(-776679476);
            // A new handler is remembered only when the listener changes or the slot is empty.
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
            // The call passes false with int arguments 0 and 2, the same values
            // ContactPersonNameContent uses for additional numbers, not the ones it uses for its
            // primary row.
            InformItems.PhoneItem(name, false, (Function1)rememberedValue, composer, 0, 2);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderContent((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());

        return Unit.INSTANCE;

    }
}
