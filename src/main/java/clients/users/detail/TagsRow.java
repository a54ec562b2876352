package clients.users.detail;

import resources.StringRes;

import P8.C_2;

import Q8.t_2;

import app.client.ClientUser;

import app.ui.items.InformItems;

import c9.q;

import d9.p_2;

import g0.c_2;

import app.frame.m_2;

/**
 * Row that puts the user's roles under the roles_label heading.
 */
final class TagsRow implements q {
    final ClientUser clientUser;

    TagsRow(ClientUser clientUser) {
        this.clientUser = clientUser;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        renderContent((c_2) o, (m_2) o1, ((Number) o2).intValue());
        return C_2.a;
    }

    public final void renderContent(c_2 $this$item, m_2 $composer, int $changed) {
        p_2.g($this$item, "$this$item");
        if (($changed & 81) == 16 && $composer.t()) {
            $composer.C();
            return;
        }
        String title = k1.i_2.a(StringRes.roles_label, $composer, 0);
        // Roles are passed with "," while LabelsRow passes ", " for tags, so the two rows differ
        // in spacing.
        String value = t_2.c0((Iterable) this.clientUser.getRoles(), ",", null, null, 0, null, null, 62, null);
        InformItems.InformItem(title, value, false, $composer, 0, 4);
    }
}
