/*
 * Renders a contact person's phone rows inside a titled section. The first row is the number from
 * getNumber(), and after it comes one row for each entry of getAdditionNumbers(). Every row's
 * click handler wraps the tapped string in a ContactEvent.OnCallNumber and passes it to the stored
 * listener. Handlers are kept in remembered slots and rebuilt only when the listener changes.
 * invoke is the generic entry point that casts its arguments and calls renderContent.
 */
package app.clientdetail;

import app.client.ContactPerson;

import app.ui.items.InformItems;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import d9.p_2;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;

final class ContactPersonNameContent implements kotlin.jvm.functions.Function3 {
    final ContactPerson contactPerson;

    final Function1 onEventListener;

    ContactPersonNameContent(ContactPerson contactPerson, Function1 onEventListener) {
        this.contactPerson = contactPerson;
        this.onEventListener = onEventListener;
    }

    /**
     * Handler for the primary number. The tapped string goes to the listener as an OnCallNumber
     * event, and Unit is returned so the method fits a Function1.
     */
    private static final Unit onPrimaryValueClicked(Function1 onEventListener, String it) {
        p_2.g(onEventListener, "$onEventListener");
        p_2.g(it, "it");
        onEventListener.invoke(ContactEvent.OnCallNumber.boxImpl(ContactEvent.OnCallNumber.constructorImpl(it)));
        return Unit.INSTANCE;
    }

    /**
     * Handler for the additional numbers. It sends the same OnCallNumber event as the primary
     * handler.
     */
    private static final Unit onTagClicked(Function1 onEventListener, String it) {
        p_2.g(onEventListener, "$onEventListener");
        p_2.g(it, "it");
        onEventListener.invoke(ContactEvent.OnCallNumber.boxImpl(ContactEvent.OnCallNumber.constructorImpl(it)));
        return Unit.INSTANCE;
    }

    public final void renderContent(ColumnScope informItemScope, Composer composer, int changed) {

        p_2.g(informItemScope, "$this$InformItemContent");
        // If the changed bits masked with 0x51 equal 16 and the composer is skipping, every row in
        // this section is left as it was.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final Function1 onEventListener = this.onEventListener;
            final ContactPerson contactPerson = this.contactPerson;
            String number = contactPerson.getNumber();
            composer.startReplaceGroup(-1444951117);
            boolean changed2 = composer.changed(onEventListener);
            Object rememberedValue = composer.rememberedValue();
            // The lambda is rebuilt only on an empty slot or a changed listener, so PhoneItem gets
            // the same handler instance while the listener stays the same.
            if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new Function1() {
                    @Override
                    public Object invoke(Object obj) {
                        return onPrimaryValueClicked(onEventListener, (String)obj);
                    }
                };
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // The primary row passes true with int arguments 48 and 0, while the additional rows
            // below pass false with 0 and 2. Only those arguments set the two kinds of row apart.
            InformItems.PhoneItem(number, true, (Function1) rememberedValue, composer, 48, 0);
            final Function1 onEventListener2 = this.onEventListener;
            // Each additional number gets its own replace group and remembered handler. If the
            // list is empty, only the primary number is shown.
            for (String it : (Iterable<String>) contactPerson.getAdditionNumbers()) {
                composer.startReplaceGroup(-2134986566);
                boolean changed3 = composer.changed(onEventListener2);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed3 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new Function1() {
                        @Override
                        public Object invoke(Object obj) {
                            return onTagClicked(onEventListener2, (String)obj);
                        }
                    };
                    composer.updateRememberedValue(rememberedValue2);
                }
                composer.endReplaceGroup();
                InformItems.PhoneItem(it, false, (Function1) rememberedValue2, composer, 0, 2);
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderContent((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());

        return Unit.INSTANCE;

    }
}
