package app.task.model;

import N2.k_2;
import N2.l_2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.task.AssetDetail;
import d9.h_2;
import d9.p_2;

import ru.valridex.intradesk.databinding.FragmentDialogAssetDetailBinding;

/**
 * Dialog that renders the AssetDetail given at construction inside composeView. The close callback
 * from that content calls Q1 on this dialog.
 */
public final class AssetDetailDialog extends androidx.fragment.app.m_2 {
    private final AssetDetail assetDetail;
    private final l_2 bindingDelegate;
    static final k9.i_2[] VIEW_BINDING_PROPERTIES = {d9.H_2.h(new d9.A_2(AssetDetailDialog.class, "viewBinding", "getViewBinding()Lru/valridex/intradesk/databinding/FragmentDialogAssetDetailBinding;", 0))};
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    public static final class Companion {
        public Companion(h_2 defaultConstructorMarker) {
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
        this.bindingDelegate = k_2.a(this, FragmentDialogAssetDetailBinding.class, N2.c_2.BIND);
    }

    private final FragmentDialogAssetDetailBinding getBinding() {
        return (FragmentDialogAssetDetailBinding) this.bindingDelegate.a(this, VIEW_BINDING_PROPERTIES[0]);
    }

    @Override
    public void Q0() {
        Window window;
        WindowManager.LayoutParams attributes;
        super.Q0();
        Dialog dialog = S1();
        // Without a dialog or its window there is nothing to resize, so it returns before reading
        // any attributes.
        if (dialog == null || (window = dialog.getWindow()) == null) {
            return;
        }
        Dialog dialog2 = S1();
        Window window2;
        // stretch the dialog window to the full width
        if (dialog2 != null && (window2 = dialog2.getWindow()) != null && (attributes = window2.getAttributes()) != null) {
            attributes.width = -1;
        } else {
            attributes = null;
        }
        window.setAttributes(attributes);
    }

    public void U0(View view, Bundle bundle) {
        p_2.g(view, "view");
        super.U0(view, bundle);
        getBinding().composeView.setContent(D0.c_2.c(-1007191036, true, new c9.p_2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                content((v0.m_2) obj, ((Number) obj2).intValue());
                return P8.C_2.a;
            }

            public final void content(v0.m_2 composer, int i) {
                // nothing changed and the composer may skip this content
                if ((i & 11) == 2 && composer.t()) {
                    composer.C();
                } else {
                    // The dismiss lambda holds this dialog, so closing from inside the content
                    // reaches Q1.
                    AssetDetailKt.AssetDetail(AssetDetailDialog.this.assetDetail, new c9.a_2() {
                        @Override
                        public Object invoke() {
                            dismissDialog();
                            return P8.C_2.a;
                        }

                        public final void dismissDialog() {
                            AssetDetailDialog.this.Q1();
                        }
                    }, composer, 8);
                }
            }
        }));
    }
}
