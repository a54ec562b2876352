package app.clientdetail;

import app.client.Client;

import app.ui.items.InformItems;

import P8.C_2;

import c9.l_2;

import d9.p_2;

import f0.h_2;

import app.frame.m_2;

/**
 * Phone content for the contact section. A click sends ContactEvent.OnCallNumber with the clicked
 * string.
 */
final class PhoneLinkContent implements c9.q {
    final Client client;

    final l_2 onEventListener;

    PhoneLinkContent(Client client, l_2 onEventListener) {
        this.client = client;
        this.onEventListener = onEventListener;
    }

    private static final C_2 onLinkClicked(l_2 onEventListener, String it) {
        p_2.g(onEventListener, "$onEventListener");
        p_2.g(it, "it");
        onEventListener.invoke(ContactEvent.OnCallNumber.boxImpl(ContactEvent.OnCallNumber.constructorImpl(it)));
        return C_2.a;
    }

    public final void renderContent(h_2 informItemScope, m_2 composer, int changed) {

        p_2.g(informItemScope, "$this$InformItemContent");
        if ((changed & 0x51) == 16 && composer.t()) {
            composer.C();
        } else {
            String name = client != null ? client.getName() : null;
            // With a null client or a null getName() value, the section body stays empty.
            if (name == null) {
                return;
            }
            composer.U(-776679476);
            boolean changed2 = composer.T(onEventListener);
            Object rememberedValue = composer.f();
            // The callback is rebuilt only when composer.T reports a changed onEventListener or
            // composer.f() gave the m_2.a.a() marker. Otherwise the stored one is reused.
            if ((changed2 || rememberedValue == m_2.a.a())) {
                rememberedValue = new l_2() {
                    @Override
                    public Object invoke(Object obj) {
                        return onLinkClicked(onEventListener, (String)obj);
                    }
                };
                composer.K(rememberedValue);
            }

            composer.J();
            InformItems.PhoneItem(name, false, (l_2)rememberedValue, composer, 0, 2);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderContent((h_2) obj, (m_2) obj2, ((Number) obj3).intValue());

        return C_2.a;

    }
}
