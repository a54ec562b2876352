package app.editor;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The dialog composables under the names the detail screens call them by; each hands on to the
 * card of DialogComposables that draws it.
 */
public final class InformersKt {

    private InformersKt() {
    }

    /** A loader window: title, a progress indicator while loading, and the content under it. */
    public static final void PopUpInformer(String title, StatusKind status, boolean sizeToContent,
            Function3 leading, Function3 trailing, Composer composer, int $changed, int $default) {
        DialogComposables.showDialogWindow(title, status, sizeToContent, leading, trailing, composer, $changed,
                $default);
    }

    /** A message card with its two actions (dismiss, then confirm) and the content under the title. */
    public static final void PopUpDialogInformer(String title, StatusKind status, Function0 primaryAction,
            Function0 secondaryAction, int buttonText, Function3 leading, Function3 trailing, Composer composer,
            int $changed, int $default) {
        DialogComposables.StatusCard(title, status, primaryAction, secondaryAction, buttonText, leading, trailing,
                composer, $changed, $default);
    }
}
