package app.task.model;

import N2.c_2;
import N2.k_2;

import P0.t0_2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.q;

import c9.l_2;

import app.task.ClientCompanyInfo;

import f0.O_2;
import f0.Q_2;
import f0.S_2;
import f0.f_2;

import java.util.Map;
import java.util.Set;

import app.scrollbar.FragmentExtensionsKt;

import r0.f1_2;

import ru.valridex.intradesk.R;
import ru.valridex.intradesk.databinding.FragmentDialogEmployeeDetailBinding;

import app.informer.Screen;

import theme.AppColors;
import theme.AppFonts;

import app.frame.A1_2;
import app.frame.j_2;

import app.editor.SeparatorLine;

/**
 * Dialog that shows one ClientCompanyInfo through Compose, using
 * R.layout.fragment_dialog_employee_detail as its layout. The two flags decide which rows and
 * whether the bottom button appear. onCallNumberIntent receives the phone number that was tapped.
 */
public final class EmployeeDetailDialog extends androidx.fragment.app.m_2 {
    private final N2.l_2 viewBindingProperty;

    /**
     * getBinding always reads element 0 of this array, so that entry has to keep index 0 if more
     * descriptors are added.
     */
    static final k9.i_2[] viewBindingDelegates = {d9.H_2.h(new d9.A_2(EmployeeDetailDialog.class, "viewBinding",
            "getViewBinding()Lru/valridex/intradesk/databinding/FragmentDialogEmployeeDetailBinding;", 0))};

    public static final Companion Companion = new Companion(null);

    public static final int $stable;

    static {
        $stable = 8;
    }

    private final ClientCompanyInfo companyInform;
    private final boolean showPhoneActions;
    private final boolean showMessageActions;
    private final l_2 onCallNumberIntent;

    // Constructor with default arguments: bits 2 and 4 of the mask default the flags to true.
    public EmployeeDetailDialog(ClientCompanyInfo companyInform, boolean showPhoneActions, boolean showMessageActions,
            l_2 onCallNumberIntent, int defaultsMask, d9.h_2 marker) {
        // Only bits 2 and 4 are read. Mask 6 forces both flags to true whatever was passed, mask 2
        // forces only showPhoneActions, and mask 0 keeps both arguments. The marker argument is
        // not used.
        this(companyInform, (defaultsMask & 2) != 0 ? true : showPhoneActions,
                (defaultsMask & 4) != 0 ? true : showMessageActions, onCallNumberIntent);
    }

    public EmployeeDetailDialog(
            ClientCompanyInfo companyInform,
            boolean showPhoneActions,
            boolean showMessageActions,
            l_2 onCallNumberIntent
    ) {
        super(R.layout.fragment_dialog_employee_detail);
        d9.p_2.g(companyInform, "companyInform");
        d9.p_2.g(onCallNumberIntent, "onCallNumberIntent");

        this.companyInform = companyInform;
        this.showPhoneActions = showPhoneActions;
        this.showMessageActions = showMessageActions;
        this.onCallNumberIntent = onCallNumberIntent;
        viewBindingProperty = k_2.a(this, FragmentDialogEmployeeDetailBinding.class, c_2.BIND);
    }

    /**
     * The row classes in this package are separate classes, so they can reach the private fields
     * only through these four accessors.
     */
    public static final ClientCompanyInfo access$getCompanyInform$p(EmployeeDetailDialog employeeDetailDialog) {
        return employeeDetailDialog.companyInform;
    }

    public static final l_2 access$getOnCallNumberIntent$p(EmployeeDetailDialog employeeDetailDialog) {
        return employeeDetailDialog.onCallNumberIntent;
    }

    public static final boolean access$getShowPhoneActions$p(EmployeeDetailDialog employeeDetailDialog) {
        return employeeDetailDialog.showPhoneActions;
    }

    public static final boolean access$getShowMessageActions$p(EmployeeDetailDialog employeeDetailDialog) {
        return employeeDetailDialog.showMessageActions;
    }

    private final FragmentDialogEmployeeDetailBinding getBinding() {
        return (FragmentDialogEmployeeDetailBinding) viewBindingProperty.a(this, viewBindingDelegates[0]);
    }

    // Stretches the dialog window to the full screen width.
    @Override
    public void Q0() {
        super.Q0();
        Dialog dialog = S1();
        // If either S1() call yields no Dialog or no Window, the window's attributes are left as
        // they were.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes;
                Dialog dialog2 = S1();
                Window window2;
                if (dialog2 == null || (window2 = dialog2.getWindow()) == null || (attributes = window2.getAttributes()) == null) {
                    attributes = null;
                } else {
                    // -1 is WindowManager.LayoutParams.MATCH_PARENT.
                    attributes.width = -1;
                }
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public void U0(View view, Bundle savedInstanceState) {
        d9.p_2.g(view, "view");
        super.U0(view, savedInstanceState);
        getBinding().composeView.setContent(D0.c_2.c(887454378, true, new c9.p_2() {

            // Action of the close box in the header.
            private static final P8.C_2 renderContent$lambda$4$lambda$3$lambda$0(EmployeeDetailDialog employeeDetailDialog) {
                d9.p_2.g(employeeDetailDialog, "this$0");
                employeeDetailDialog.Q1();
                return P8.C_2.a;
            }

            // Action of the bottom button. It opens ClientsDetailScreen for this company's id
            // first and then calls Q1, the same call the close box makes.
            private static final P8.C_2 renderContent$lambda$4$lambda$3$lambda$2(EmployeeDetailDialog employeeDetailDialog) {
                d9.p_2.g(employeeDetailDialog, "this$0");
                FragmentExtensionsKt.navigateTo(employeeDetailDialog, Screen.ClientsDetailScreen.box(
                        Screen.ClientsDetailScreen.constructorImpl(
                                EmployeeDetailDialog.access$getCompanyInform$p(employeeDetailDialog).getId())));
                employeeDetailDialog.Q1();
                return P8.C_2.a;
            }

            public final void renderContent(v0.m_2 composer, int changed) {
                // Skip rule. With changed 2 (2 & 0xb is 2) and composer.t() true, composer.C() is
                // called and nothing is emitted. With changed 3 the mask gives 3, so the body
                // always runs.
                if ((changed & 0xb) == 2 && composer.t()) {
                    composer.C();
                    return;
                }
                // This scroll state drives the scrolling content column below.
                androidx.compose.foundation.o_2 scrollState = androidx.compose.foundation.m_2.c(0, composer, 0, 1);
                androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_6;
                t0_2.a_2 color = t0_2.b;
                androidx.compose.ui.d_2 rootModifier = q.h(b_2.b(modifier, color.f(), null, 2, null), 0.0F, 1, null);
                EmployeeDetailDialog employeeDetailDialog = EmployeeDetailDialog.this;
                f0.a_2 arrangement = f0.a_2.a;
                f0.a_2.m_2 top = arrangement.h();
                I0.c_2.a_2 alignment = I0.c_2.a;
                f1.F_2 rootPolicy = f_2.a(top, alignment.k(), composer, 0);
                int rootHash = j_2.a(composer, 0);
                v0.y_2 rootLocals = composer.G();
                androidx.compose.ui.d_2 rootMaterialized = androidx.compose.ui.c_2.e(composer, rootModifier);
                h1.g_2.a_2 node = h1.g_2.S;
                c9.a_2 rootFactory = node.a();
                // The same node-opening sequence is repeated for the header, the close box and the
                // content column. Each opening is matched by exactly one composer.R(): two after
                // the arrow icon, one after the custom fields, and one at the very end. Moving or
                // removing a section must keep that pairing.
                if (composer.v() == null) {
                    j_2.c();
                }
                composer.s();
                if (composer.m()) {
                    composer.u(rootFactory);
                } else {
                    composer.I();
                }
                v0.m_2 rootUpdater = A1_2.a(composer);
                A1_2.c(rootUpdater, rootPolicy, node.c());
                A1_2.c(rootUpdater, rootLocals, node.e());
                c9.p_2 rootSetHash = node.b();
                // The compound hash is written only for a new node or when the stored value
                // differs, so the setter does not rerun on every pass.
                if (rootUpdater.m() || !d9.p_2.b(rootUpdater.f(), rootHash)) {
                    rootUpdater.K(rootHash);
                    rootUpdater.A(rootHash, rootSetHash);
                }
                A1_2.c(rootUpdater, rootMaterialized, node.d());
                f0.h_2 columnScope = f0.i_2.a;

                // Header: placeholder box, company name and close button.
                androidx.compose.ui.d_2 headerBackground = q.h(b_2.b(modifier, AppColors.getPrimary(), null, 2, null), 0.0F, 1, null);
                // The bottom button reuses this value as its padding.
                float headerPadding = 8;
                androidx.compose.ui.d_2 headerModifier = n_2.i(headerBackground, A1.h_2.o(headerPadding));
                I0.c_2.c_3 centerVertically = alignment.i();
                f1.F_2 headerPolicy = O_2.b(arrangement.e(), centerVertically, composer, 54);
                int headerHash = j_2.a(composer, 0);
                v0.y_2 headerLocals = composer.G();
                androidx.compose.ui.d_2 headerMaterialized = androidx.compose.ui.c_2.e(composer, headerModifier);
                c9.a_2 headerFactory = node.a();
                if (composer.v() == null) {
                    j_2.c();
                }
                composer.s();
                if (composer.m()) {
                    composer.u(headerFactory);
                } else {
                    composer.I();
                }
                v0.m_2 headerUpdater = A1_2.a(composer);
                A1_2.c(headerUpdater, headerPolicy, node.c());
                A1_2.c(headerUpdater, headerLocals, node.e());
                c9.p_2 headerSetHash = node.b();
                if (headerUpdater.m() || !d9.p_2.b(headerUpdater.f(), headerHash)) {
                    headerUpdater.K(headerHash);
                    headerUpdater.A(headerHash, headerSetHash);
                }
                A1_2.c(headerUpdater, headerMaterialized, node.d());
                S_2 rowScope = S_2.a;
                // The placeholder box before the name and the close box after it both use this
                // size, which leaves the name equal room on each side.
                float iconSize = 42;
                androidx.compose.foundation.layout.d_2.a(q.s(q.u(modifier, A1.h_2.o(iconSize), A1.h_2.o(iconSize)), A1.h_2.o(iconSize)), composer, 6);
                androidx.compose.ui.d_2 nameModifier = Q_2.b(rowScope, n_2.k(modifier, A1.h_2.o(16), 0.0F, 2, null), 1.0F, false, 2, null);
                int nameAlign = z1.j_2.b.a();
                int nameOverflow = z1.t_2.a.b();
                t1.k_2 fontFamily = AppFonts.getFontFamily();
                t1.A_2 fontWeight = t1.A_2.b.d();
                long nameColor = color.f();
                long nameSize = A1.w_2.e(14);
                f1_2.b(EmployeeDetailDialog.access$getCompanyInform$p(employeeDetailDialog).getName(), nameModifier, nameColor,
                        nameSize, null, fontWeight, fontFamily, 0L, null, z1.j_2.h(nameAlign), 0L, nameOverflow, false, 2, 0,
                        null, null, composer, 200064, 3120, 120208);
                androidx.compose.ui.d_2 closeSize = q.s(q.u(modifier, A1.h_2.o(iconSize), A1.h_2.o(iconSize)), A1.h_2.o(iconSize));
                androidx.compose.ui.d_2 closeModifier = androidx.compose.foundation.d_2.d(closeSize, false, null, null,
                        () -> renderContent$lambda$4$lambda$3$lambda$0(employeeDetailDialog), 7, null);
                f1.F_2 closePolicy = androidx.compose.foundation.layout.d_2.h(alignment.e(), false);
                int closeHash = j_2.a(composer, 0);
                v0.y_2 closeLocals = composer.G();
                androidx.compose.ui.d_2 closeMaterialized = androidx.compose.ui.c_2.e(composer, closeModifier);
                c9.a_2 closeFactory = node.a();
                if (composer.v() == null) {
                    j_2.c();
                }
                composer.s();
                if (composer.m()) {
                    composer.u(closeFactory);
                } else {
                    composer.I();
                }
                v0.m_2 closeUpdater = A1_2.a(composer);
                A1_2.c(closeUpdater, closePolicy, node.c());
                A1_2.c(closeUpdater, closeLocals, node.e());
                c9.p_2 closeSetHash = node.b();
                if (closeUpdater.m() || !d9.p_2.b(closeUpdater.f(), closeHash)) {
                    closeUpdater.K(closeHash);
                    closeUpdater.A(closeHash, closeSetHash);
                }
                A1_2.c(closeUpdater, closeMaterialized, node.d());
                androidx.compose.foundation.layout.f_2 boxScope = androidx.compose.foundation.layout.f_2.a;
                U0.c_2 closeIcon = k1.e_2.c(R.drawable.ic_details_arrow, composer, 0);
                float arrowSize = 24;
                androidx.compose.ui.d_2 arrowModifier = q.s(q.u(modifier, A1.h_2.o(arrowSize), A1.h_2.o(arrowSize)), A1.h_2.o(arrowSize));
                app.compose.focus.D_2.a(closeIcon, "", arrowModifier, null, null, 0.0F, null, composer, 440, 120);
                // The first R() closes the close box and the second closes the header row.
                composer.R();
                composer.R();

                // Scrollable list of the company details.
                androidx.compose.ui.d_2 contentModifier = androidx.compose.foundation.m_2.f(columnScope.a(q.h(modifier, 0.0F, 1, null), 1.0F,
                        false), scrollState, false, null, false, 14, null);
                f1.F_2 contentPolicy = f_2.a(arrangement.h(), alignment.k(), composer, 0);
                int contentHash = j_2.a(composer, 0);
                v0.y_2 contentLocals = composer.G();
                androidx.compose.ui.d_2 contentMaterialized = androidx.compose.ui.c_2.e(composer, contentModifier);
                c9.a_2 contentFactory = node.a();
                if (composer.v() == null) {
                    j_2.c();
                }
                composer.s();
                if (composer.m()) {
                    composer.u(contentFactory);
                } else {
                    composer.I();
                }
                v0.m_2 contentUpdater = A1_2.a(composer);
                A1_2.c(contentUpdater, contentPolicy, node.c());
                A1_2.c(contentUpdater, contentLocals, node.e());
                c9.p_2 contentSetHash = node.b();
                if (contentUpdater.m() || !d9.p_2.b(contentUpdater.f(), contentHash)) {
                    contentUpdater.K(contentHash);
                    contentUpdater.A(contentHash, contentSetHash);
                }
                A1_2.c(contentUpdater, contentMaterialized, node.d());
                InformSectionKt.InformItem(k1.i_2.a(R.string.task_onium_client_contact_create_name, composer, 0),
                        D0.c_2.e(745440088, true, new PrimaryTitleRow(employeeDetailDialog), composer, 54), composer, 48);
                // Each U(key) opens a group that the matching J() closes outside the if. The group
                // therefore exists whether or not its rows are drawn, so keep every U/J pair
                // around its branch.
                composer.U(-2079496437);
                // The address and web rows are added only when showPhoneActions is true.
                if (EmployeeDetailDialog.access$getShowPhoneActions$p(employeeDetailDialog)) {
                    InformSectionKt.InformItem(k1.i_2.a(R.string.task_onium_client_address, composer, 0),
                            D0.c_2.e(-1611742733, true, new PrimaryValueRow(employeeDetailDialog), composer, 54), composer, 48);
                    InformSectionKt.InformItem(k1.i_2.a(R.string.task_onium_client_contact_create_web, composer, 0),
                            D0.c_2.e(852156586, true, new SecondaryValueRow(employeeDetailDialog), composer, 54), composer, 48);
                }
                composer.J();
                // The phone-numbers item is always added. With an empty list it shows its label
                // but no numbers.
                InformSectionKt.InformItem(k1.i_2.a(R.string.task_onium_client_numbers, composer, 0),
                        D0.c_2.e(1028147919, true, new PhoneListRow(employeeDetailDialog), composer, 54), composer, 48);
                composer.U(-2079446036);
                // The note- and tags-labelled rows use the same showPhoneActions flag as the
                // address and web rows.
                if (EmployeeDetailDialog.access$getShowPhoneActions$p(employeeDetailDialog)) {
                    InformSectionKt.InformItem(k1.i_2.a(R.string.task_onium_client_note, composer, 0),
                            D0.c_2.e(-776778070, true, new NoteRow(employeeDetailDialog), composer, 54), composer, 48);
                    InformSectionKt.InformItem(k1.i_2.a(R.string.task_onium_client_tags, composer, 0),
                            D0.c_2.e(503487393, true, new ExtraRow(employeeDetailDialog), composer, 54), composer, 48);
                }
                composer.J();
                // This item is always added, whatever the flags.
                InformSectionKt.InformItem(k1.i_2.a(R.string.task_onium_client_contact_create_email, composer, 0),
                        D0.c_2.e(1476263504, true, new EmailListRow(employeeDetailDialog), composer, 54), composer, 48);
                SeparatorLine.Separator(null, 0L, 4, composer, 384, 3);
                Map companyFields = EmployeeDetailDialog.access$getCompanyInform$p(employeeDetailDialog).getCompanyFields();
                composer.U(-2079407983);
                // A null map adds no sections, and an empty map adds none either. Otherwise each
                // entry becomes one section titled by its key, in the map's iteration order.
                if (companyFields != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) companyFields.entrySet()) {
                        // Each key is cast to String, so a key of any other type throws
                        // ClassCastException here.
                        InformSectionKt.LabeledInformSection((String) entry.getKey(),
                                D0.c_2.e(975188066, true, new MapEntryRow(entry), composer, 54), composer, 48);
                    }
                    P8.C_2 unit = P8.C_2.a;
                }
                composer.J();
                // This closes the content column; the root column stays open for the button.
                composer.R();

                // Button that opens the client details screen.
                composer.U(-728353652);
                // The button needs both flags to be true. With defaults mask 6, both flags are
                // true and the button is shown.
                if (EmployeeDetailDialog.access$getShowPhoneActions$p(employeeDetailDialog)
                        && EmployeeDetailDialog.access$getShowMessageActions$p(employeeDetailDialog)) {
                    androidx.compose.ui.d_2 buttonModifier = n_2.i(androidx.compose.foundation.d_2.d(b_2.b(n_2.m(q.h(androidx.compose.ui.d_2.a_6,
                            0.0F, 1, null), 0.0F, A1.h_2.o(2), 0.0F, 0.0F, 13, null), AppColors.getPrimary(), null, 2, null), false,
                            null, null, () -> renderContent$lambda$4$lambda$3$lambda$2(employeeDetailDialog), 7, null),
                            A1.h_2.o(headerPadding));
                    int buttonAlign = z1.j_2.b.a();
                    long buttonColor = t0_2.b.f();
                    f1_2.b(k1.i_2.a(R.string.task_onium_client_send_message, composer, 0), buttonModifier, buttonColor, 0L, null,
                            null, null, 0L, null, z1.j_2.h(buttonAlign), 0L, 0, false, 0, 0, null, null, composer, 384, 0, 130552);
                }
                composer.J();
                composer.R();
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                // Adapts the generic two-argument call to renderContent. changed must be a Number,
                // or the cast fails.
                renderContent((v0.m_2) composer, ((Number) changed).intValue());
                return P8.C_2.a;
            }
        }));
    }

    public static final class Companion {
        /**
         * The marker argument is not used.
         */
        public Companion(d9.h_2 marker) {
            this();
        }

        private Companion() {
        }
    }
}
