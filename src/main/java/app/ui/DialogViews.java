/*
 * Builds the app's dialogs and toast from Android views. There are two image viewers (one for a
 * bitmap, one for a file path), a toast tinted with the app's colours, a yes/no Material dialog,
 * and a dialog with one button for each option. Each public method checks its arguments, inflates
 * or builds its view, wires clicks to the private static helpers at the bottom of the file, and
 * then shows the dialog. The helpers decide the order of closing and acting. The only state is the
 * shared INSTANCE, so nothing carries over between calls.
 */
package app.ui;

import res.ColorIds;
import res.DrawableIds;
import res.StringIds;
import logging.AppLogger;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.Map;

import ru.valridex.intradesk.common.databinding.DialogImageViewerBinding;
import ru.valridex.intradesk.common.databinding.DialogSelectOptionBinding;

/** @noinspection unused*/
final class DialogViews {
    /**
     * The single instance that every caller uses; the private constructor leaves this as the only
     * way in.
     */
    public static final DialogViews INSTANCE = new DialogViews();

    private DialogViews() {
    }

    /**
     * The caption falls back to "Image Viewer" when it is null. The image view's minimum height is
     * a third of the screen height: a 1920-pixel-high screen gives 640 by integer division.
     */
    public final void showImageBitmap(FragmentActivity activity, String caption, Bitmap bitmap, Function0 saveHandler) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        DialogImageViewerBinding binding = DialogImageViewerBinding.inflate(LayoutInflater.from(activity));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        int screenHeight = ScreenMetrics.INSTANCE.getScreenHeight();
        AlertDialog dialog = new AlertDialog.Builder(activity).setCancelable(true).setView(binding.getRoot()).create();
        binding.captionText.setText(caption == null ? "Image Viewer" : caption);
        binding.imageView.setMinimumHeight(screenHeight / 3);

        // A Glide error thrown here is only logged with the exception attached. The dialog still
        // opens, with an empty image view.
        try {
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(binding.getRoot()).load(bitmap).fitCenter()).into(binding.imageView);
        } catch (Exception e) {
            Object[] args = new Object[]{e};
            AppLogger.logger.error("showImage pop-up", "glide load " + e.getMessage(), args);
        }

        // The zoomButton layout view serves as the save button. It is made visible (0 is
        // View.VISIBLE) and clickable only when a save handler is given; otherwise it keeps the
        // state the layout gives it.
        if (saveHandler != null) {
            ImageButton button = binding.zoomButton;
            kotlin.jvm.internal.Intrinsics.checkNotNull(button);
            button.setVisibility(0);
            button.setOnClickListener((v) -> {
                showImageBitmap$lambda$8$lambda$7$lambda$6(button, saveHandler, v);
            });
        }

        // The close button dismisses the dialog. Because of setCancelable(true), the back key also
        // closes it.
        binding.closeButton.setOnClickListener((v) -> {
            showImageBitmap$lambda$9(dialog, v);
        });
        dialog.show();
    }

    /**
     * The same steps as showImageBitmap, except Glide loads the image from the file path. The
     * error logging and save-button handling are identical.
     */
    public final void showImageFile(FragmentActivity activity, String caption, String filePath, Function0 saveHandler) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filePath, "filePath");
        DialogImageViewerBinding binding = DialogImageViewerBinding.inflate(LayoutInflater.from(activity));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        int screenHeight = ScreenMetrics.INSTANCE.getScreenHeight();
        AlertDialog dialog = new AlertDialog.Builder(activity).setCancelable(true).setView(binding.getRoot()).create();
        binding.captionText.setText(caption == null ? "Image Viewer" : caption);
        binding.imageView.setMinimumHeight(screenHeight / 3);

        try {
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(binding.getRoot()).load(filePath).fitCenter()).into(binding.imageView);
        } catch (Exception e) {
            Object[] args = new Object[]{e};
            AppLogger.logger.error("showImage pop-up", "glide load " + e.getMessage(), args);
        }

        if (saveHandler != null) {
            ImageButton button = binding.zoomButton;
            kotlin.jvm.internal.Intrinsics.checkNotNull(button);
            button.setVisibility(0);
            button.setOnClickListener((v) -> {
                showImageFile$lambda$11$lambda$10$lambda$6(button, saveHandler, v);
            });
        }

        binding.closeButton.setOnClickListener((v) -> {
            showImageFile$lambda$12(dialog, v);
        });
        dialog.show();
    }

    /**
     * A duration of 0 is Toast.LENGTH_SHORT. Toast.getView can return null, and then both the tint
     * and the text colour are skipped, so the toast shows in the system's default look.
     */
    public final void showToast(Context context, CharSequence text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        Toast toast = Toast.makeText(context, text, 0);
        View toastView = toast.getView();
        if (toastView != null) {
            Drawable background = toastView.getBackground();
            if (background != null) {
                // The SRC blend mode replaces the background's own colour with the accent colour
                // while keeping its shape.
                background.setColorFilter(androidx.core.graphics.BlendModeColorFilterCompat.createBlendModeColorFilterCompat(androidx.core.content.ContextCompat.getColor(context, ColorIds.accent), androidx.core.graphics.BlendModeCompat.SRC));
            }
        }

        View messageParent = toast.getView();
        TextView message;
        if (messageParent != null) {
            message = (TextView) messageParent.findViewById(android.R.id.message);
        } else {
            message = null;
        }

        if (message != null) {
            message.setTextColor(androidx.core.content.ContextCompat.getColor(context, ColorIds.toastText));
        }
        toast.show();
    }

    /**
     * Kotlin's default-argument bridge. Bit 16 marks the fifth parameter (yesButtonTextId) as left
     * out and bit 32 marks the sixth (noButtonTextId). For example, a mask of 48 replaces both
     * with the yes and no strings, while a mask of 16 keeps the caller's no-button text.
     */
    public static void showConfirmDialog$default(DialogViews helper, Context context, String text, Function0 yesAction, Function0 noAction, int yesButtonTextId, int noButtonTextId, int mask, Object marker) {
        if ((mask & 16) != 0) {
            yesButtonTextId = StringIds.yes;
        }

        if ((mask & 32) != 0) {
            noButtonTextId = StringIds.no;
        }

        helper.showConfirmDialog(context, text, yesAction, noAction, yesButtonTextId, noButtonTextId);
    }

    /**
     * Both buttons dismiss the dialog first and then run their action. Closing it with the back
     * key runs neither action, because no button callback fires.
     */
    public final void showConfirmDialog(Context context, String text, final Function0 yesAction, final Function0 noAction, int yesButtonTextId, int noButtonTextId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(yesAction, "yesAction");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noAction, "noAction");
        (new com.google.android.material.dialog.MaterialAlertDialogBuilder(context)).setTitle(StringIds.dialogTitle).setMessage(text).setPositiveButton(yesButtonTextId, (dialog, which) -> {
            showConfirmDialog$lambda$14(yesAction, dialog, which);
        }).setNegativeButton(noButtonTextId, (dialog, which) -> {
            showConfirmDialog$lambda$15(noAction, dialog, which);
        }).create().show();
    }

    /**
     * The dialog is not cancelable, so only the Cancel button or an option button closes it.
     * Buttons appear in the map's iteration order: a LinkedHashMap keeps insertion order, while a
     * HashMap's order is unspecified. An empty map leaves only the message and the Cancel button.
     */
    public final void showOptionsDialog(Context context, String text, Map options, Function1 onSelect) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(options, "options");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        DialogSelectOptionBinding binding = DialogSelectOptionBinding.inflate(LayoutInflater.from(context));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // The dialog is created before the loop because each option's click handler needs it in
        // order to close it.
        androidx.appcompat.app.AlertDialog optionDialog = (new com.google.android.material.dialog.MaterialAlertDialogBuilder(context)).setTitle(StringIds.dialogTitle).setMessage(text).setCancelable(false).setView(binding.getRoot()).setNegativeButton(StringIds.cancel, (dialog, which) -> {
            showOptionsDialog$lambda$18(dialog, which);
        }).create();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(optionDialog, "create(...)");
        Iterator iterator = options.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry next = (Map.Entry)iterator.next();
            // The key is copied into a final local on every pass, so each button reports its own
            // entry's key rather than the last one.
            final Object key = next.getKey();
            String value = (String)next.getValue();
            // Buttons take the context the layout was inflated with.
            Context buttonContext = binding.getRoot().getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(buttonContext, "getContext(...)");
            AppCompatButton button = ButtonFactory.createButton(buttonContext, value);
            button.setOnClickListener((view) -> {
                showOptionsDialog$lambda$19$lambda$17(onSelect, optionDialog, key, view);
            });
            binding.optionLayout.addView(button);
        }

        optionDialog.show();
    }

    /**
     * After one tap the save button switches to the saved background and drops its listener. This
     * makes the save handler run at most once while this dialog is open.
     */
    private static final void showImageBitmap$lambda$8$lambda$7$lambda$6(ImageButton $this_run, Function0 $saveHandler, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this_run, "$this_run");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($saveHandler, "$saveHandler");
        $this_run.setBackgroundResource(DrawableIds.savedBackground);
        $this_run.setOnClickListener(null);
        $saveHandler.invoke();
    }

    private static final void showImageBitmap$lambda$9(AlertDialog $dialog, View view) {
        $dialog.dismiss();
    }

    /**
     * The same one-shot save behaviour as in the bitmap viewer.
     */
    private static final void showImageFile$lambda$11$lambda$10$lambda$6(ImageButton $this_run, Function0 $saveHandler, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this_run, "$this_run");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($saveHandler, "$saveHandler");
        $this_run.setBackgroundResource(DrawableIds.savedBackground);
        $this_run.setOnClickListener(null);
        $saveHandler.invoke();
    }

    private static final void showImageFile$lambda$12(AlertDialog $dialog, View view) {
        $dialog.dismiss();
    }

    /**
     * Dismissing first means the dialog is already gone when yesAction runs, even if that action
     * opens another dialog or throws.
     */
    private static final void showConfirmDialog$lambda$14(final Function0 $yesAction, final DialogInterface dialog, final int which) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($yesAction, "$yesAction");
        dialog.dismiss();
        $yesAction.invoke();
    }

    private static final void showConfirmDialog$lambda$15(final Function0 $noAction, final DialogInterface dialog, final int which) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($noAction, "$noAction");
        dialog.dismiss();
        $noAction.invoke();
    }

    /**
     * Cancel only closes the options dialog; onSelect is not called.
     */
    private static final void showOptionsDialog$lambda$18(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }

    /**
     * The chosen key goes to onSelect before the dialog closes. If onSelect throws, the dialog
     * stays open.
     */
    private static final void showOptionsDialog$lambda$19$lambda$17(Function1 $onSelect, androidx.appcompat.app.AlertDialog $optionDialog, Object $key, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($onSelect, "$onSelect");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($optionDialog, "$builder");
        $onSelect.invoke($key);
        $optionDialog.cancel();
    }
}
