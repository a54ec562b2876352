package app.editor;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The composable content that shows a dialog card's message in the card's column, weighted so the
 * buttons below stay visible (DialogMessages.WeightedMessageText).
 */
final class WeightedMessageContent implements Function2<Composer, Integer, Unit> {
    private final ColumnScope columnScope;
    private final String message;

    WeightedMessageContent(ColumnScope columnScope, String message) {
        this.columnScope = columnScope;
        this.message = message;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DialogMessages.WeightedMessageText(columnScope, message, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
