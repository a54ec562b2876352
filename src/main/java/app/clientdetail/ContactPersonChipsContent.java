package app.clientdetail;

import app.client.ContactPerson;

import app.ui.items.InformItems;

import P8.C_2;

import c9.l_2;

import d9.p_2;

import f0.h_2;

import app.frame.m_2;

/**
 * Email list of the contact person: getEmail() first, then each entry of getAdditionEmails(). A
 * click on any row sends ContactEvent.OnSendEmail with that address.
 */
final class ContactPersonChipsContent implements c9.q {
    final ContactPerson contactPerson;

    final l_2 onEventListener;

    ContactPersonChipsContent(ContactPerson contactPerson, l_2 onEventListener) {
        this.contactPerson = contactPerson;
        this.onEventListener = onEventListener;
    }

    private static final C_2 onPrimaryValueClicked(l_2 onEventListener, String it) {
        p_2.g(onEventListener, "$onEventListener");
        p_2.g(it, "it");
        onEventListener.invoke(ContactEvent.OnSendEmail.boxImpl(ContactEvent.OnSendEmail.constructorImpl(it)));
        return C_2.a;
    }

    private static final C_2 onTagClicked(l_2 onEventListener, String it) {
        p_2.g(onEventListener, "$onEventListener");
        p_2.g(it, "it");
        onEventListener.invoke(ContactEvent.OnSendEmail.boxImpl(ContactEvent.OnSendEmail.constructorImpl(it)));
        return C_2.a;
    }

    public final void renderContent(h_2 informItemScope, m_2 composer, int changed) {

        p_2.g(informItemScope, "$this$InformItemContent");
        if ((changed & 0x51) == 16 && composer.t()) {
            composer.C();
        } else {
            final l_2 onEventListener = this.onEventListener;
            final ContactPerson contactPerson = this.contactPerson;
            String email = contactPerson.getEmail();
            composer.U(-1444936142);
            boolean changed2 = composer.T(onEventListener);
            Object rememberedValue = composer.f();
            // Rebuilt only when onEventListener changed or composer.f() gave the m_2.a.a() marker.
            if (changed2 || rememberedValue == m_2.a.a()) {
                rememberedValue = new l_2() {
                    @Override
                    public Object invoke(Object obj) {
                        return onPrimaryValueClicked(onEventListener, (String)obj);
                    }
                };
                composer.K(rememberedValue);
            }
            composer.J();
            InformItems.ContactEmailItem(email, (l_2) rememberedValue, composer, 0);
            final l_2 onEventListener2 = this.onEventListener;
            // Every pass uses the same group key, -2134971751, and runs its own check-and-create
            // step. An empty list leaves only the primary email.
            for (String it : (Iterable<String>) contactPerson.getAdditionEmails()) {
                composer.U(-2134971751);
                boolean changed3 = composer.T(onEventListener2);
                Object rememberedValue2 = composer.f();
                if (changed3 || rememberedValue2 == m_2.a.a()) {
                    rememberedValue2 = new l_2() {
                        @Override
                        public Object invoke(Object obj) {
                            // onTagClicked sends the same OnSendEmail event as the primary row.
                            return onTagClicked(onEventListener2, (String)obj);
                        }
                    };
                    composer.K(rememberedValue2);
                }
                composer.J();
                InformItems.ContactEmailItem(it, (l_2) rememberedValue2, composer, 0);
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderContent((h_2) obj, (m_2) obj2, ((Number) obj3).intValue());

        return C_2.a;

    }
}
