package app.clientdetail;

import app.client.Client;

import app.res.Strings;

import app.ui.items.InformItems;

import P8.C_2;

import d9.p_2;

import g0.c_2;

import app.images.i_2;

import app.frame.m_2;

/**
 * Footer with the manager and the update time. client is dereferenced without a check, and
 * buildInfoList creates this only for a non-null client.
 */
final class FooterContent implements c9.q {
    final Client client;

    FooterContent(Client client) {
        this.client = client;
    }

    public final void renderContent(c_2 item, m_2 composer, int changed) {
        p_2.g(item, "$this$item");
        if ((changed & 0x51) == 16 && composer.t()) {
            composer.C();
        } else {
            InformItems.InformItem(i_2.a(Strings.manager, composer, 0), client.getManager(), false, composer, 0, 4);
            InformItems.UpdatedAtText(client.getUpdatedAt(), composer, 0);
        }
    }

    @Override
    public Object invoke(Object innerValue, Object thirdParam, Object numberValue) {
        renderContent((c_2) innerValue, (m_2) thirdParam, ((Number) numberValue).intValue());
        return C_2.a;
    }
}
