/*
 * Shows one AssetDetail in a dialog fragment whose layout holds a Compose view. The asset comes in
 * through the constructor, and the view binding is resolved lazily through bindingDelegate.
 * onViewCreated hands the asset to AssetDetailKt.AssetDetail together with a callback that
 * dismisses the dialog. onStart runs once the dialog window exists and widens it. Content is set
 * in onViewCreated rather than earlier because the binding can only be read after the layout
 * resource has been inflated into the fragment's view.
 */
package app.task.model;

import androidx.compose.runtime.Composer;
import D0.ComposableLambdaKt;
import N2.k_2;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.task.AssetDetail;
import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.p_2;

import ru.valridex.intradesk.databinding.FragmentDialogAssetDetailBinding;

public final class AssetDetailDialog extends androidx.fragment.app.DialogFragment {
    /**
     * Set only in the constructor and read when the Compose content is built.
     */
    private final AssetDetail assetDetail;
    private final ViewBindingProperty bindingDelegate;
    /**
     * Single property reference used as the key for bindingDelegate.getValue; getBinding always
     * reads index 0.
     */
    static final kotlin.reflect.KProperty[] VIEW_BINDING_PROPERTIES = {kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(AssetDetailDialog.class, "viewBinding", "getViewBinding()Lru/valridex/intradesk/databinding/FragmentDialogAssetDetailBinding;", 0))};
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    public AssetDetailDialog(AssetDetail assetDetail) {
        // dialog layout resource
        super(2131558491);
        p_2.g(assetDetail, "assetDetail");
        this.assetDetail = assetDetail;
        // CreateMethod.BIND binds to the view the fragment already inflated from its layout, so
        // getBinding works from onViewCreated on.
        this.bindingDelegate = k_2.a(this, FragmentDialogAssetDetailBinding.class, CreateMethod.BIND);
    }

    private final FragmentDialogAssetDetailBinding getBinding() {
        return (FragmentDialogAssetDetailBinding) this.bindingDelegate.getValue(this, VIEW_BINDING_PROPERTIES[0]);
    }

    @Override
    public void onStart() {
        Window window;
        WindowManager.LayoutParams attributes;
        super.onStart();
        Dialog dialog = getDialog();
        // Without a dialog or window there is nothing to resize, so the method stops here.
        if (dialog == null || (window = dialog.getWindow()) == null) {
            return;
        }
        Dialog dialog2 = getDialog();
        Window window2;
        // stretch the dialog window to the full width
        if (dialog2 != null && (window2 = dialog2.getWindow()) != null && (attributes = window2.getAttributes()) != null) {
            // -1 is WindowManager.LayoutParams.MATCH_PARENT.
            attributes.width = -1;
        } else {
            attributes = null;
        }
        // The changed params are written back because editing them alone does not update the
        // window.
        window.setAttributes(attributes);
    }

    public void onViewCreated(View view, Bundle bundle) {
        p_2.g(view, "view");
        // super runs first so that the fragment's view is in place before the binding is read.
        super.onViewCreated(view, bundle);
        getBinding().composeView.setContent(ComposableLambdaKt.composableLambdaInstance(-1007191036, true, new kotlin.jvm.functions.Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                content((Composer) obj, ((Number) obj2).intValue());
                return kotlin.Unit.INSTANCE;
            }

            public final void content(Composer composer, int i) {
                // nothing changed and the composer may skip this content
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The second argument is the close callback; calling it dismisses this
                    // fragment.
                    AssetDetailKt.AssetDetail(AssetDetailDialog.this.assetDetail, new kotlin.jvm.functions.Function0() {
                        @Override
                        public Object invoke() {
                            dismissDialog();
                            return kotlin.Unit.INSTANCE;
                        }

                        public final void dismissDialog() {
                            AssetDetailDialog.this.dismiss();
                        }
                    }, composer, 8);
                }
            }
        }));
    }
}
