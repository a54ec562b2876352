/*
 * Composes a fixed sample banner by building a MassIncident with id 111, a test name and a date
 * string. It renders that incident through MassIncidentBanner.showMassIncident, passing two
 * callbacks that only check their argument and return Unit. IncidentComposables wraps the single
 * instance as buttonContent.
 */
package app.tasklist;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import d9.Intrinsics;

import app.incident.MassIncident;

import androidx.compose.runtime.Composer;

/**
 * @noinspection Convert2Lambda
 */
final class IncidentCardLambda implements Function2 {
    public static final IncidentCardLambda instance = new IncidentCardLambda();

    private static Unit onIncidentClick(MassIncident it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static Unit onIncidentDismiss(MassIncident it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public final void drawIncidentCard(Composer composer, int changed) {
        // The mask 3456 is 384 | 3072, so both callback slots arrive already marked and
        // showMassIncident never compares their instances. defaultBits 2 marks showDivider as
        // defaulted, so it resolves to false.
        if (((changed & 11) != 2) || !composer.getSkipping()) {
            MassIncidentBanner.showMassIncident(
                    new MassIncident(111L, "№111 test Incident", "11:10:2023", null, 8, null),
                    false,
                    it -> {
                        return onIncidentClick((MassIncident) it);
                    },
                    it -> {
                        return onIncidentDismiss((MassIncident) it);
                    },
                    composer, 3456, 2);
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        drawIncidentCard((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
