/*
 * A composable lambda that draws a fixed message string with DialogMessages.MessageText, so a
 * dialog card can take it as content.
 */
package app.editor;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The composable content that shows a dialog card's message text (DialogMessages.MessageText). */
final class MessageContent implements Function2<Composer, Integer, Unit> {
    private final String message;

    MessageContent(String message) {
        this.message = message;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The message is composed again unless the two low flag bits equal 2 and the composer
        // allows skipping, in which case the group's earlier output is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DialogMessages.MessageText(message, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
