package app.clientdetail;

import app.client.AdditionField;
import app.client.Client;
import app.client.ClientField;
import app.client.ClientType;
import app.client.ContactPerson;

import app.res.Strings;

import app.ui.items.InformItems;

import P8.C_2;

import Q8.t_2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import c9.l_2;

import d9.p_2;

import g0.c_2;
import g0.x_2;

import java.util.Iterator;
import java.util.List;

import app.images.i_2;

import app.frame.J0_2;
import app.frame.V0_2;
import app.frame.k1_2;
import app.frame.m_2;
import app.frame.s0_2;

/**
 * Builds the rows of the client info list. Each add method appends a sticky header and its items
 * to the given scope, and the call order in buildInfoList is the order on screen.
 */
public abstract class InfoListKt {
    /**
     * Adds the additional-fields section. An empty list adds nothing, not even the header. A
     * non-empty list always gets the header, even when every field is hidden and showHidden is
     * false, so the header can stand alone.
     */
    public static final void addAdditionalFields(x_2 scope, final List additionFields, final boolean showHidden) {
        p_2.g(scope, "<this>");
        p_2.g(additionFields, "additionFields");
        if (!additionFields.isEmpty()) {
            x_2.b(scope, null, null, StickyHeaderComposables.INSTANCE.getAdditionalFieldsHeader(), 3, null);
        } else {
            return;
        }

        Iterator iterator = additionFields.iterator();
        while (iterator.hasNext()) {
            final AdditionField field = (AdditionField) iterator.next();
            // Hidden fields are only listed when the user asked to see all fields
            if (!field.isHide() || showHidden) {
                x_2.f(scope, null, null, D0.c_2.c(-1893231303, true, new c9.q() {
                    public final void renderItem(c_2 item, m_2 composer, int changed) {
                        p_2.g(item, "$this$item");
                        // Rendering is skipped when changed masked by 0x51 (binary 1010001) equals
                        // 16, meaning bit 4 is set and bits 0 and 6 are clear, and composer.t() is
                        // true. Every item below uses the same guard.
                        if ((changed & 0x51) == 16 && composer.t()) {
                            composer.C();
                            return;
                        }

                        InformItems.InformItem(field.getName(), field.getValue(), false, composer, 0, 4);
                    }

                    @Override
                    public Object invoke(Object itemScope, Object innerComposer, Object numberValue) {
                        renderItem((c_2)itemScope, (m_2)innerComposer, ((Number)numberValue).intValue());

                        return C_2.a;
                    }
                }), 3, null);
            }
        }
    }

    /**
     * Adds the base contact fields. A field shows when client.getHiddenBaseFields() is non-null
     * and does not contain it, or when showAllFields is true. So with a null client or a null
     * hidden list, fields appear only with showAllFields.
     */
    public static final void addContactFields(x_2 scope, final Client client, final boolean showAllFields, final l_2 onEventListener) {
        p_2.g(scope, "<this>");
        p_2.g(onEventListener, "onEventListener");
        x_2.b(scope, null, null, StickyHeaderComposables.INSTANCE.getContactFieldsHeader(), 3, null);
        // The hidden list is read again before each field instead of once. Every check below
        // repeats this with its own ClientField.
        List hiddenBaseFields = client != null ? client.getHiddenBaseFields() : null;
        if ((hiddenBaseFields != null && !hiddenBaseFields.contains(ClientField.DESCRIPTION)) || showAllFields) {
            x_2.f(scope, null, null, D0.c_2.c(-1874662616, true, new c9.q() {
                public final void renderItem(c_2 item, m_2 composer, int changed) {
                    p_2.g(item, "$this$item");
                    if ((changed & 0x51) == 16 && composer.t()) {
                        composer.C();
                        return;
                    }
                    InformItems.InformItem(i_2.a(Strings.description, composer, 0), client != null ? client.getDescription() : null, false, composer, 0, 4);
                }

                @Override
                public Object invoke(Object itemScope, Object innerComposer, Object numberValue) {
                    renderItem((c_2)itemScope, (m_2)innerComposer, ((Number)numberValue).intValue());
                    return C_2.a;
                }
            }), 3, null);
        }

        List hiddenBaseFields2 = client != null ? client.getHiddenBaseFields() : null;
        if ((hiddenBaseFields2 != null && !hiddenBaseFields2.contains(ClientField.ADDRESS)) || showAllFields) {
            x_2.f(scope, null, null, D0.c_2.c(1029148511, true, new c9.q() {
                public final void renderItem(c_2 item, m_2 composer, int changed) {
                    p_2.g(item, "$this$item");
                    if ((changed & 0x51) == 16 && composer.t()) {
                        composer.C();
                        return;
                    }
                    InformItems.InformItem(i_2.a(Strings.address, composer, 0), client != null ? client.getAddress() : null, false, composer, 0, 4);
                }

                @Override
                public Object invoke(Object itemScope, Object innerComposer, Object numberValue) {
                    renderItem((c_2)itemScope, (m_2)innerComposer, ((Number)numberValue).intValue());

                    return C_2.a;
                }
            }), 3, null);
        }
        // Company-only fields are skipped for individuals
        if (client == null || client.getClientType() != ClientType.INDIVIDUAL) {
            // This block covers INN, web, phones, email and domains. showAllFields cannot bring
            // them back for an INDIVIDUAL, while a null client does enter the block.
            List hiddenBaseFields3 = client != null ? client.getHiddenBaseFields() : null;
            if ((hiddenBaseFields3 != null && !hiddenBaseFields3.contains(ClientField.INN)) || showAllFields) {
                x_2.f(scope, null, null, D0.c_2.c(1583854395, true, new c9.q() {
                    public final void renderItem(c_2 item, m_2 composer, int changed) {
                        p_2.g(item, "$this$item");
                        if ((changed & 0x51) == 16 && composer.t()) {
                            composer.C();
                            return;
                        }

                        InformItems.InformItem(i_2.a(Strings.inn, composer, 0), client != null ? client.getTaxpayerNumber() : null, false, composer, 0, 4);
                    }

                    @Override
                    public Object invoke(Object itemScope, Object innerComposer, Object innerValue) {
                        renderItem((c_2)itemScope, (m_2)innerComposer, ((Number)innerValue).intValue());

                        return C_2.a;
                    }
                }), 3, null);
            }

            List hiddenBaseFields4 = client != null ? client.getHiddenBaseFields() : null;
            if ((hiddenBaseFields4 != null && !hiddenBaseFields4.contains(ClientField.URL)) || showAllFields) {
                x_2.f(scope, null, null, D0.c_2.c(1003273458, true, new c9.q() {
                    public final void renderItem(c_2 item, m_2 composer, int changed) {
                        p_2.g(item, "$this$item");
                        if ((changed & 0x51) == 16 && composer.t()) {
                            composer.C();
                            return;
                        }
                        // The web content gets the client and onEventListener, and reports its
                        // clicks through onEventListener.
                        InformItems.TitledSection(i_2.a(Strings.web, composer, 0), false, D0.c_2.e(-736396366, true, new PrimaryLinkContent(client, onEventListener), composer, 54), composer, 384, 2);
                    }

                    @Override
                    public Object invoke(Object itemScope, Object innerComposer, Object innerValue) {
                        renderItem((c_2)itemScope, (m_2)innerComposer, ((Number)innerValue).intValue());
                        return C_2.a;
                    }
                }), 3, null);
            }

            List hiddenBaseFields5 = client != null ? client.getHiddenBaseFields() : null;
            if ((hiddenBaseFields5 != null && !hiddenBaseFields5.contains(ClientField.PHONE_NUMBERS)) || showAllFields) {
                x_2.f(scope, null, null, D0.c_2.c(118537651, true, new c9.q() {
                    public final void renderItem(c_2 item, m_2 composer, int changed) {
                        p_2.g(item, "$this$item");
                        if ((changed & 0x51) == 16 && composer.t()) {
                            composer.C();
                            return;
                        }

                        InformItems.TitledSection(i_2.a(Strings.phones, composer, 0), false, D0.c_2.e(-1621132173, true, new PhoneLinkContent(client, onEventListener), composer, 54), composer, 384, 2);
                    }

                    @Override
                    public Object invoke(Object innerValue, Object thirdParam, Object numberValue) {
                        renderItem((c_2)innerValue, (m_2)thirdParam, ((Number)numberValue).intValue());
                        return C_2.a;
                    }
                }), 3, null);
            }

            List hiddenBaseFields6 = client != null ? client.getHiddenBaseFields() : null;
            if ((hiddenBaseFields6 != null && !hiddenBaseFields6.contains(ClientField.EMAIL)) || showAllFields) {
                x_2.f(scope, null, null, D0.c_2.c(-766198156, true, new c9.q() {
                    public final void renderItem(c_2 item, m_2 composer, int changed) {
                        p_2.g(item, "$this$item");
                        if ((changed & 0x51) == 16 && composer.t()) {
                            composer.C();
                            return;
                        }

                        InformItems.TitledSection(i_2.a(Strings.email, composer, 0), false, D0.c_2.e(1789099316, true, new EmailLinkContent(client, onEventListener), composer, 54), composer, 384, 2);
                    }

                    @Override
                    public Object invoke(Object innerValue, Object thirdParam, Object numberValue) {
                        renderItem((c_2)innerValue, (m_2)thirdParam, ((Number)numberValue).intValue());
                        return C_2.a;
                    }
                }), 3, null);
            }

            List hiddenBaseFields7 = client != null ? client.getHiddenBaseFields() : null;
            if ((hiddenBaseFields7 != null && !hiddenBaseFields7.contains(ClientField.DOMAINS)) || showAllFields) {
                x_2.f(scope, null, null, D0.c_2.c(-1650933963, true, new c9.q() {
                    public final void renderItem(c_2 itemScope, m_2 composer, int changed) {
                        p_2.g(itemScope, "$this$item");
                        if ((changed & 0x51) == 16 && composer.t()) {
                            composer.C();
                            return;
                        }

                        // "-" is used only when the client or its domain list is null. A non-null
                        // list, even an empty one, goes through t_2.c0 with ", " as separator.
                        InformItems.InformItem(i_2.a(Strings.domains, composer, 0), client != null && client.getDomains() != null ? t_2.c0(client.getDomains(), ", ", null, null, 0, null, null, 62, null) : "-", false, composer, 0, 4);
                    }

                    @Override
                    public Object invoke(Object itemScope, Object composer, Object numberValue) {
                        renderItem((c_2)itemScope, (m_2) composer, ((Number)numberValue).intValue());
                        return C_2.a;
                    }
                }), 3, null);
            }
        }

        List hiddenBaseFields8 = client != null ? client.getHiddenBaseFields() : null;
        // Tags and language sit outside the client-type block, so individuals still get them.
        if ((hiddenBaseFields8 != null && !hiddenBaseFields8.contains(ClientField.TAGS)) || showAllFields) {
            x_2.f(scope, null, null, D0.c_2.c(1455703009, true, new c9.q() {
                public final void renderItem(c_2 itemScope, m_2 composer, int changed) {
                    p_2.g(itemScope, "$this$item");
                    if ((changed & 0x51) == 16 && composer.t()) {
                        composer.C();
                        return;
                    }

                    // Same rule as domains: "-" only for a null client or a null tag list.
                    InformItems.InformItem(i_2.a(Strings.tags, composer, 0), client != null && client.getTags() != null ? t_2.c0(client.getTags(), ", ", null, null, 0, null, null, 62, null) : "-", false, composer, 0, 4);
                }

                @Override
                public Object invoke(Object itemScope, Object composer, Object numberValue) {
                    renderItem((c_2)itemScope, (m_2) composer, ((Number)numberValue).intValue());

                    return C_2.a;
                }
            }), 3, null);
        }

        List hiddenBaseFields9 = client != null ? client.getHiddenBaseFields() : null;
        if ((hiddenBaseFields9 != null && !hiddenBaseFields9.contains(ClientField.LANGUAGE)) || showAllFields) {
            x_2.f(scope, null, null, D0.c_2.c(-478503390, true, new c9.q() {
                public final void renderItem(c_2 item, m_2 composer, int changed) {
                    p_2.g(item, "$this$item");
                    if ((changed & 0x51) == 16 && composer.t()) {
                        composer.C();
                        return;
                    }

                    InformItems.InformItem(i_2.a(Strings.language, composer, 0), client != null ? client.getLanguage() : null, false, composer, 384, 0);
                }

                @Override
                public Object invoke(Object innerValue, Object thirdParam, Object numberValue) {
                    renderItem((c_2)innerValue, (m_2)thirdParam, ((Number)numberValue).intValue());
                    return C_2.a;
                }
            }), 3, null);
        }
    }

    /**
     * Adds the contact-person section: a header plus one item with the name, phones and emails.
     * There is no per-field hiding here, so all three rows always appear.
     */
    public static final void addContactPersonFields(x_2 scope, final ContactPerson contactPerson, final l_2 onEventListener) {
        p_2.g(scope, "<this>");

        p_2.g(contactPerson, "contactPerson");
        p_2.g(onEventListener, "onEventListener");
        x_2.b(scope, null, null, StickyHeaderComposables.INSTANCE.getContactPersonHeader(), 3, null);
        x_2.f(scope, null, null, D0.c_2.c(-516008949, true, new c9.q() {
            public final void renderItem(c_2 item, m_2 composer, int changed) {
                p_2.g(item, "$this$item");
                if ((changed & 0x51) == 16 && composer.t()) {
                    composer.C();
                    return;
                }

                InformItems.InformItem(i_2.a(Strings.contactName, composer, 0), contactPerson.getName(), false, composer, 0, 4);
                InformItems.TitledSection(i_2.a(Strings.phones, composer, 0), false, D0.c_2.e(-1637707061, true, new ContactPersonNameContent(contactPerson, onEventListener), composer, 54), composer, 384, 2);
                InformItems.TitledSection(i_2.a(Strings.email, composer, 0), false, D0.c_2.e(-1107406462, true, new ContactPersonChipsContent(contactPerson, onEventListener), composer, 54), composer, 384, 2);
            }

            @Override
            public Object invoke(Object innerValue, Object thirdParam, Object numberValue) {
                renderItem((c_2)innerValue, (m_2)thirdParam, ((Number)numberValue).intValue());
                return C_2.a;
            }
        }), 3, null);
    }


    /**
     * Screen entry point. It keeps the show-all flag across recompositions and fills a full-size
     * list through buildInfoList. Every click event from the rows goes to onEventListener.
     */
    public static final void InfoScreen(final Client client, final l_2 onEventListener, m_2 composer, final int changed) {
        p_2.g(onEventListener, "onEventListener");
        m_2 restartComposer = composer.q(533352698);
        // Remembered flag that toggles showing of hidden fields
        restartComposer.U(-722010241);
        Object rememberedValue = restartComposer.f();
        // The flag is created only when composer.f() returns the m_2.a.a() marker. After that the
        // same object is reused, so a toggled value survives. It starts as FALSE, so hidden fields
        // start hidden.
        if (rememberedValue == m_2.a.a()) {
            rememberedValue = k1_2.h(Boolean.FALSE, null, 2, null);
            restartComposer.K(rememberedValue);
        }
        final s0_2 isShowAllFields = (s0_2) rememberedValue;
        restartComposer.J();
        g0.b_2.a(SizeKt.f(Modifier.Companion, 0.0f, 1, null), null, null, false, null, null, null, false, new l_2() {
            @Override
            public Object invoke(Object lazyListScope) {
                // The flag's value is read inside buildInfoList, each time the list content is
                // built.
                return buildInfoList(client, onEventListener, isShowAllFields, (x_2) lazyListScope);
            }
        }, restartComposer, 6, 254);
        V0_2 endRestartGroup = restartComposer.x();
        // When endRestartGroup is null, no restart callback is registered.
        if (endRestartGroup != null) {
            endRestartGroup.a((scopeParam, changedValue) -> renderScreenWithFlags(client, onEventListener, changed, (m_2) scopeParam, (Integer) changedValue));
        }
    }

    /**
     * Fills the list in display order: contact person, contact fields, additional fields, show-all
     * switch, footer. A null client gives an empty list with no switch and no footer.
     */
    private static final C_2 buildInfoList(Client client, l_2 onEventListener, s0_2 isShowAllFields, x_2 localScope) {
        p_2.g(onEventListener, "$onEventListener");
        p_2.g(isShowAllFields, "$isShowAllFields");
        p_2.g(localScope, "$this$LazyColumn");
        if (client != null) {
            // An id of 0 means no contact person, so that section is skipped. getContactPerson()
            // is dereferenced without a null check.
            if (client.getContactPerson().getId() != 0L) {
                addContactPersonFields(localScope, client.getContactPerson(), onEventListener);
            }
            addContactFields(localScope, client, (Boolean) isShowAllFields.getValue(), onEventListener);
            addAdditionalFields(localScope, client.getAdditionFields(), (Boolean) isShowAllFields.getValue());
            // The switch and the footer get the same flag object that InfoScreen remembered.
            x_2.f(localScope, null, null, D0.c_2.c(36321643, true, new ShowAllToggleContent(isShowAllFields)), 3, null);
            x_2.f(localScope, null, null, D0.c_2.c(-1576305580, true, new FooterContent(client)), 3, null);
        }

        return C_2.a;
    }

    // Recomposes the screen when its restart scope is invalidated
    private static final C_2 renderScreenWithFlags(Client $client, l_2 $onEventListener, int $$changed, m_2 fir, int sec) {
        p_2.g($onEventListener, "$onEventListener");
        // changed | 1 sets bit 0 before re-entry; for example, 4 becomes 5 and 5 stays 5.
        InfoScreen($client, $onEventListener, fir, J0_2.a($$changed | 1));
        return C_2.a;
    }
}
