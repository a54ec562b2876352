/*
 * Builds the scrollable client detail screen. InfoScreen remembers one MutableState flag that
 * decides whether hidden fields are shown, and gives LazyColumn a content lambda. That lambda,
 * buildInfoList, calls the add* helpers in a fixed order, then adds a toggle row and a footer.
 * Each helper passes a header from StickyHeaderComposables to x_2.b and each row, as a composable
 * lambda, to x_2.f. Link and phone bodies come from the separate *Content classes.
 * renderScreenWithFlags re-enters InfoScreen when its restart scope is invalidated.
 */
package app.clientdetail;

import D0.ComposableLambdaKt;
import app.client.AdditionField;
import app.client.Client;
import app.client.ClientField;
import app.client.ClientType;
import app.client.ContactPerson;

import app.res.Strings;

import app.ui.items.InformItems;

import kotlin.Unit;

import Q8.t_2;

import f0.SizeKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import d9.p_2;

import androidx.compose.foundation.lazy.LazyItemScope;
import g0.x_2;
import androidx.compose.foundation.lazy.LazyListScope;

import java.util.Iterator;
import java.util.List;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.frame.k1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public abstract class InfoListKt {
    /**
     * Lists the client's custom fields under their own header. Each row shows the field's name and
     * value.
     */
    public static final void addAdditionalFields(LazyListScope scope, final List additionFields, final boolean showHidden) {
        p_2.g(scope, "<this>");
        p_2.g(additionFields, "additionFields");
        // With an empty list the method returns before adding anything, so no empty header
        // appears.
        if (!additionFields.isEmpty()) {
            x_2.b(scope, null, null, StickyHeaderComposables.INSTANCE.getAdditionalFieldsHeader(), 3, null);
        } else {
            return;
        }

        // Each field is held in a final local, so each row lambda captures its own field and not
        // the last one from the loop.
        Iterator iterator = additionFields.iterator();
        while (iterator.hasNext()) {
            final AdditionField field = (AdditionField) iterator.next();
            // Hidden fields are only listed when the user asked to see all fields
            if (!field.isHide() || showHidden) {
                // Rows for different fields all use the same lambda key. Each row calls InformItem
                // with the field name, the field value and false.
                x_2.f(scope, null, null, ComposableLambdaKt.composableLambdaInstance(-1893231303, true, new kotlin.jvm.functions.Function3() {
                    public final void renderItem(LazyItemScope item, Composer composer, int changed) {
                        p_2.g(item, "$this$item");
                        if ((changed & 0x51) == 16 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }

                        InformItems.InformItem(field.getName(), field.getValue(), false, composer, 0, 4);
                    }

                    @Override
                    public Object invoke(Object itemScope, Object innerComposer, Object numberValue) {
                        renderItem((LazyItemScope)itemScope, (Composer)innerComposer, ((Number)numberValue).intValue());

                        return Unit.INSTANCE;
                    }
                }), 3, null);
            }
        }
    }

    /**
     * Adds the contact header, then one row per base field. Each row appears when the client's
     * hidden list is non-null and does not contain that field, or when showAllFields is true.
     * Example: with getHiddenBaseFields() = [ADDRESS] and showAllFields false, the description row
     * is added and the address row is not. With showAllFields true, both rows are added.
     */
    public static final void addContactFields(LazyListScope scope, final Client client, final boolean showAllFields, final Function1 onEventListener) {
        p_2.g(scope, "<this>");
        p_2.g(onEventListener, "onEventListener");
        // The contact header is added every time, even if every field below it ends up hidden.
        x_2.b(scope, null, null, StickyHeaderComposables.INSTANCE.getContactFieldsHeader(), 3, null);
        // If the client is null or its hidden list is null, the first half of the test fails, so
        // the row depends on showAllFields alone.
        List hiddenBaseFields = client != null ? client.getHiddenBaseFields() : null;
        if ((hiddenBaseFields != null && !hiddenBaseFields.contains(ClientField.DESCRIPTION)) || showAllFields) {
            // The description row reads client.getDescription(), or passes null when there is no
            // client.
            x_2.f(scope, null, null, ComposableLambdaKt.composableLambdaInstance(-1874662616, true, new kotlin.jvm.functions.Function3() {
                public final void renderItem(LazyItemScope item, Composer composer, int changed) {
                    p_2.g(item, "$this$item");
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    InformItems.InformItem(StringResources_androidKt.stringResource(Strings.description, composer, 0), client != null ? client.getDescription() : null, false, composer, 0, 4);
                }

                @Override
                public Object invoke(Object itemScope, Object innerComposer, Object numberValue) {
                    renderItem((LazyItemScope)itemScope, (Composer)innerComposer, ((Number)numberValue).intValue());
                    return Unit.INSTANCE;
                }
            }), 3, null);
        }

        List hiddenBaseFields2 = client != null ? client.getHiddenBaseFields() : null;
        // Same rule as the description row, applied to ADDRESS.
        if ((hiddenBaseFields2 != null && !hiddenBaseFields2.contains(ClientField.ADDRESS)) || showAllFields) {
            x_2.f(scope, null, null, ComposableLambdaKt.composableLambdaInstance(1029148511, true, new kotlin.jvm.functions.Function3() {
                public final void renderItem(LazyItemScope item, Composer composer, int changed) {
                    p_2.g(item, "$this$item");
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    InformItems.InformItem(StringResources_androidKt.stringResource(Strings.address, composer, 0), client != null ? client.getAddress() : null, false, composer, 0, 4);
                }

                @Override
                public Object invoke(Object itemScope, Object innerComposer, Object numberValue) {
                    renderItem((LazyItemScope)itemScope, (Composer)innerComposer, ((Number)numberValue).intValue());

                    return Unit.INSTANCE;
                }
            }), 3, null);
        }
        // Company-only fields are skipped for individuals
        if (client == null || client.getClientType() != ClientType.INDIVIDUAL) {
            // Every client type other than INDIVIDUAL, and a null client, goes through this block
            // of INN, web, phones, email and domains.
            List hiddenBaseFields3 = client != null ? client.getHiddenBaseFields() : null;
            if ((hiddenBaseFields3 != null && !hiddenBaseFields3.contains(ClientField.INN)) || showAllFields) {
                x_2.f(scope, null, null, ComposableLambdaKt.composableLambdaInstance(1583854395, true, new kotlin.jvm.functions.Function3() {
                    public final void renderItem(LazyItemScope item, Composer composer, int changed) {
                        p_2.g(item, "$this$item");
                        if ((changed & 0x51) == 16 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }

                        // The INN row shows getTaxpayerNumber().
                        InformItems.InformItem(StringResources_androidKt.stringResource(Strings.inn, composer, 0), client != null ? client.getTaxpayerNumber() : null, false, composer, 0, 4);
                    }

                    @Override
                    public Object invoke(Object itemScope, Object innerComposer, Object innerValue) {
                        renderItem((LazyItemScope)itemScope, (Composer)innerComposer, ((Number)innerValue).intValue());

                        return Unit.INSTANCE;
                    }
                }), 3, null);
            }

            List hiddenBaseFields4 = client != null ? client.getHiddenBaseFields() : null;
            if ((hiddenBaseFields4 != null && !hiddenBaseFields4.contains(ClientField.URL)) || showAllFields) {
                x_2.f(scope, null, null, ComposableLambdaKt.composableLambdaInstance(1003273458, true, new kotlin.jvm.functions.Function3() {
                    public final void renderItem(LazyItemScope item, Composer composer, int changed) {
                        p_2.g(item, "$this$item");
                        if ((changed & 0x51) == 16 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }
                        // The web section body comes from PrimaryLinkContent, which shows getWeb()
                        // and sends OnOpenWeb when tapped.
                        InformItems.TitledSection(StringResources_androidKt.stringResource(Strings.web, composer, 0), false, ComposableLambdaKt.rememberComposableLambda(-736396366, true, new PrimaryLinkContent(client, onEventListener), composer, 54), composer, 384, 2);
                    }

                    @Override
                    public Object invoke(Object itemScope, Object innerComposer, Object innerValue) {
                        renderItem((LazyItemScope)itemScope, (Composer)innerComposer, ((Number)innerValue).intValue());
                        return Unit.INSTANCE;
                    }
                }), 3, null);
            }

            List hiddenBaseFields5 = client != null ? client.getHiddenBaseFields() : null;
            if ((hiddenBaseFields5 != null && !hiddenBaseFields5.contains(ClientField.PHONE_NUMBERS)) || showAllFields) {
                x_2.f(scope, null, null, ComposableLambdaKt.composableLambdaInstance(118537651, true, new kotlin.jvm.functions.Function3() {
                    public final void renderItem(LazyItemScope item, Composer composer, int changed) {
                        p_2.g(item, "$this$item");
                        if ((changed & 0x51) == 16 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }

                        // The phones section body comes from PhoneLinkContent, which shows
                        // getBasePhone() and sends OnCallNumber when tapped.
                        InformItems.TitledSection(StringResources_androidKt.stringResource(Strings.phones, composer, 0), false, ComposableLambdaKt.rememberComposableLambda(-1621132173, true, new PhoneLinkContent(client, onEventListener), composer, 54), composer, 384, 2);
                    }

                    @Override
                    public Object invoke(Object innerValue, Object thirdParam, Object numberValue) {
                        renderItem((LazyItemScope)innerValue, (Composer)thirdParam, ((Number)numberValue).intValue());
                        return Unit.INSTANCE;
                    }
                }), 3, null);
            }

            List hiddenBaseFields6 = client != null ? client.getHiddenBaseFields() : null;
            if ((hiddenBaseFields6 != null && !hiddenBaseFields6.contains(ClientField.EMAIL)) || showAllFields) {
                x_2.f(scope, null, null, ComposableLambdaKt.composableLambdaInstance(-766198156, true, new kotlin.jvm.functions.Function3() {
                    public final void renderItem(LazyItemScope item, Composer composer, int changed) {
                        p_2.g(item, "$this$item");
                        if ((changed & 0x51) == 16 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }

                        // The email section body comes from EmailLinkContent, which shows
                        // getEmail() and sends OnSendEmail when tapped.
                        InformItems.TitledSection(StringResources_androidKt.stringResource(Strings.email, composer, 0), false, ComposableLambdaKt.rememberComposableLambda(1789099316, true, new EmailLinkContent(client, onEventListener), composer, 54), composer, 384, 2);
                    }

                    @Override
                    public Object invoke(Object innerValue, Object thirdParam, Object numberValue) {
                        renderItem((LazyItemScope)innerValue, (Composer)thirdParam, ((Number)numberValue).intValue());
                        return Unit.INSTANCE;
                    }
                }), 3, null);
            }

            List hiddenBaseFields7 = client != null ? client.getHiddenBaseFields() : null;
            if ((hiddenBaseFields7 != null && !hiddenBaseFields7.contains(ClientField.DOMAINS)) || showAllFields) {
                x_2.f(scope, null, null, ComposableLambdaKt.composableLambdaInstance(-1650933963, true, new kotlin.jvm.functions.Function3() {
                    public final void renderItem(LazyItemScope itemScope, Composer composer, int changed) {
                        p_2.g(itemScope, "$this$item");
                        if ((changed & 0x51) == 16 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }

                        // When the client or getDomains() is null the row shows "-". Otherwise the
                        // domains list and the string ", " are passed to t_2.c0, and the result is
                        // displayed.
                        InformItems.InformItem(StringResources_androidKt.stringResource(Strings.domains, composer, 0), client != null && client.getDomains() != null ? t_2.c0(client.getDomains(), ", ", null, null, 0, null, null, 62, null) : "-", false, composer, 0, 4);
                    }

                    @Override
                    public Object invoke(Object itemScope, Object composer, Object numberValue) {
                        renderItem((LazyItemScope)itemScope, (Composer) composer, ((Number)numberValue).intValue());
                        return Unit.INSTANCE;
                    }
                }), 3, null);
            }
        }

        // Tags and language sit outside the company-only block, so individual clients see them
        // too.
        List hiddenBaseFields8 = client != null ? client.getHiddenBaseFields() : null;
        if ((hiddenBaseFields8 != null && !hiddenBaseFields8.contains(ClientField.TAGS)) || showAllFields) {
            x_2.f(scope, null, null, ComposableLambdaKt.composableLambdaInstance(1455703009, true, new kotlin.jvm.functions.Function3() {
                public final void renderItem(LazyItemScope itemScope, Composer composer, int changed) {
                    p_2.g(itemScope, "$this$item");
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }

                    // Same "-" fallback as domains, applied to getTags().
                    InformItems.InformItem(StringResources_androidKt.stringResource(Strings.tags, composer, 0), client != null && client.getTags() != null ? t_2.c0(client.getTags(), ", ", null, null, 0, null, null, 62, null) : "-", false, composer, 0, 4);
                }

                @Override
                public Object invoke(Object itemScope, Object composer, Object numberValue) {
                    renderItem((LazyItemScope)itemScope, (Composer) composer, ((Number)numberValue).intValue());

                    return Unit.INSTANCE;
                }
            }), 3, null);
        }

        List hiddenBaseFields9 = client != null ? client.getHiddenBaseFields() : null;
        if ((hiddenBaseFields9 != null && !hiddenBaseFields9.contains(ClientField.LANGUAGE)) || showAllFields) {
            x_2.f(scope, null, null, ComposableLambdaKt.composableLambdaInstance(-478503390, true, new kotlin.jvm.functions.Function3() {
                public final void renderItem(LazyItemScope item, Composer composer, int changed) {
                    p_2.g(item, "$this$item");
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }

                    // This InformItem call passes int arguments 384 and 0, unlike the other
                    // InformItem calls in this file, which pass 0 and 4.
                    InformItems.InformItem(StringResources_androidKt.stringResource(Strings.language, composer, 0), client != null ? client.getLanguage() : null, false, composer, 384, 0);
                }

                @Override
                public Object invoke(Object innerValue, Object thirdParam, Object numberValue) {
                    renderItem((LazyItemScope)innerValue, (Composer)thirdParam, ((Number)numberValue).intValue());
                    return Unit.INSTANCE;
                }
            }), 3, null);
        }
    }

    /**
     * Adds the contact person header and one row. The row stacks the name, a phones section and an
     * email section. contactPerson must not be null, and buildInfoList only calls this when the
     * person's id is not 0.
     */
    public static final void addContactPersonFields(LazyListScope scope, final ContactPerson contactPerson, final Function1 onEventListener) {
        p_2.g(scope, "<this>");

        p_2.g(contactPerson, "contactPerson");
        p_2.g(onEventListener, "onEventListener");
        x_2.b(scope, null, null, StickyHeaderComposables.INSTANCE.getContactPersonHeader(), 3, null);
        x_2.f(scope, null, null, ComposableLambdaKt.composableLambdaInstance(-516008949, true, new kotlin.jvm.functions.Function3() {
            public final void renderItem(LazyItemScope item, Composer composer, int changed) {
                p_2.g(item, "$this$item");
                if ((changed & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }

                InformItems.InformItem(StringResources_androidKt.stringResource(Strings.contactName, composer, 0), contactPerson.getName(), false, composer, 0, 4);
                // The phones section body is ContactPersonNameContent, which lists getNumber() and
                // then the additional numbers.
                InformItems.TitledSection(StringResources_androidKt.stringResource(Strings.phones, composer, 0), false, ComposableLambdaKt.rememberComposableLambda(-1637707061, true, new ContactPersonNameContent(contactPerson, onEventListener), composer, 54), composer, 384, 2);
                // The email section body is ContactPersonChipsContent, which lists getEmail() and
                // then the additional emails.
                InformItems.TitledSection(StringResources_androidKt.stringResource(Strings.email, composer, 0), false, ComposableLambdaKt.rememberComposableLambda(-1107406462, true, new ContactPersonChipsContent(contactPerson, onEventListener), composer, 54), composer, 384, 2);
            }

            @Override
            public Object invoke(Object innerValue, Object thirdParam, Object numberValue) {
                renderItem((LazyItemScope)innerValue, (Composer)thirdParam, ((Number)numberValue).intValue());
                return Unit.INSTANCE;
            }
        }), 3, null);
    }


    /**
     * Entry point of the screen. client may be null, in which case the list stays empty.
     * onEventListener receives every ContactEvent raised by the link and phone rows.
     */
    public static final void InfoScreen(final Client client, final Function1 onEventListener, Composer composer, final int changed) {
        p_2.g(onEventListener, "onEventListener");
        Composer restartComposer = composer.startRestartGroup(533352698);
        // Remembered flag that toggles showing of hidden fields
        restartComposer.startReplaceGroup(-722010241);
        // The flag is created only when the slot is empty and has no key. It is therefore kept
        // across recompositions of this call site, and starts from Boolean.FALSE.
        Object rememberedValue = restartComposer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = k1_2.h(Boolean.FALSE, null, 2, null);
            restartComposer.updateRememberedValue(rememberedValue);
        }
        final MutableState isShowAllFields = (MutableState) rememberedValue;
        restartComposer.endReplaceGroup();
        // The content lambda captures the flag itself, not its value, so buildInfoList reads the
        // current value each time the list is rebuilt.
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(SizeKt.f(Modifier.Companion, 0.0f, 1, null), null, null, false, null, null, null, false, new Function1() {
            @Override
            public Object invoke(Object lazyListScope) {
                return buildInfoList(client, onEventListener, isShowAllFields, (LazyListScope) lazyListScope);
            }
        }, restartComposer, 6, 254);
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        // A null result means no recompose callback is registered for this call.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((scopeParam, changedValue) -> renderScreenWithFlags(client, onEventListener, changed, (Composer) scopeParam, (Integer) changedValue));
        }
    }

    /**
     * Fills the list in this order: contact person, contact fields, additional fields, show-all
     * toggle, footer. When client is null, nothing is added.
     */
    private static final Unit buildInfoList(Client client, Function1 onEventListener, MutableState isShowAllFields, LazyListScope localScope) {
        p_2.g(onEventListener, "$onEventListener");
        p_2.g(isShowAllFields, "$isShowAllFields");
        p_2.g(localScope, "$this$LazyColumn");
        if (client != null) {
            // A contact person whose id is 0L is treated as absent, and its section is left out.
            if (client.getContactPerson().getId() != 0L) {
                addContactPersonFields(localScope, client.getContactPerson(), onEventListener);
            }
            // Both helpers get the same flag value, so the base fields and the custom fields are
            // revealed together.
            addContactFields(localScope, client, (Boolean) isShowAllFields.getValue(), onEventListener);
            addAdditionalFields(localScope, client.getAdditionFields(), (Boolean) isShowAllFields.getValue());
            // The toggle row and the footer are always added for a non-null client, whatever the
            // flag's value.
            x_2.f(localScope, null, null, ComposableLambdaKt.composableLambdaInstance(36321643, true, new ShowAllToggleContent(isShowAllFields)), 3, null);
            x_2.f(localScope, null, null, ComposableLambdaKt.composableLambdaInstance(-1576305580, true, new FooterContent(client)), 3, null);
        }

        return Unit.INSTANCE;
    }

    // Recomposes the screen when its restart scope is invalidated
    private static final Unit renderScreenWithFlags(Client $client, Function1 $onEventListener, int $$changed, Composer fir, int sec) {
        // The int parameter sec is not used. The original changed flags are ORed with 1 and passed
        // through updateChangedFlags before InfoScreen is called again.
        p_2.g($onEventListener, "$onEventListener");
        InfoScreen($client, $onEventListener, fir, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }
}
