/*
 * Builds a compact button with 12sp accent-colored text and the given title.
 */
package app.ui;

import android.content.Context;

import androidx.appcompat.widget.AppCompatButton;

import res.ColorIds;

public abstract class ButtonFactory {

    public static final AppCompatButton createButton(Context context, String title) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        AppCompatButton button = new AppCompatButton(context);
        button.setTextSize(12.0F);
        // A zero minimum height lets the button shrink to its 12sp text instead of keeping a
        // default minimum.
        button.setMinHeight(0);
        button.setTextColor(context.getColor(ColorIds.accent));
        button.setText(title);
        return button;
    }
}
