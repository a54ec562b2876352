/*
 * Shows one ClientCompanyInfo in a full-width dialog whose body is a Compose tree set on the
 * binding's composeView. The constructor stores the company info, two flags and a phone callback;
 * onStart widens the window and onViewCreated installs the content lambda. That lambda builds a
 * root column holding a header row, a weighted scrolling column of InformItem sections and an
 * optional bottom action. Each section is drawn by a separate Function3 row class that holds this
 * dialog and reads its private fields through the static access$ getters. The flags decide which
 * sections and whether the bottom action appear.
 */
package app.task.model;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import D0.ComposableLambdaKt;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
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

import kotlin.jvm.functions.Function1;

import app.task.ClientCompanyInfo;

import androidx.compose.foundation.layout.RowKt;
import f0.Q_2;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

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
import androidx.compose.runtime.ComposablesKt;

import app.editor.SeparatorLine;

public final class EmployeeDetailDialog extends androidx.fragment.app.DialogFragment {
    /**
     * Created in the constructor but read only through getBinding, which passes
     * viewBindingDelegates[0] as the property key.
     */
    private final ViewBindingProperty viewBindingProperty;

    /**
     * Holds the single property reference that getBinding hands to ViewBindingProperty.getValue;
     * index 0 there must stay in step with this array.
     */
    static final kotlin.reflect.KProperty[] viewBindingDelegates = {kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(EmployeeDetailDialog.class, "viewBinding",
            "getViewBinding()Lru/valridex/intradesk/databinding/FragmentDialogEmployeeDetailBinding;", 0))};

    public static final Companion Companion = new Companion(null);

    public static final int $stable;

    static {
        $stable = 8;
    }

    /**
     * Read by the row classes and the content lambda through access$getCompanyInform$p, since they
     * sit outside this class.
     */
    private final ClientCompanyInfo companyInform;
    /**
     * Gates the address and web sections, the note and tags sections, and, together with
     * showMessageActions, the bottom action.
     */
    private final boolean showPhoneActions;
    /**
     * Read only in the bottom-action check, where both flags must be true.
     */
    private final boolean showMessageActions;
    /**
     * Invoked by PhoneListRow with the number string of the item it belongs to.
     */
    private final Function1 onCallNumberIntent;

    // Constructor with default arguments: bits 2 and 4 of the mask default the flags to true.
    public EmployeeDetailDialog(ClientCompanyInfo companyInform, boolean showPhoneActions, boolean showMessageActions,
            Function1 onCallNumberIntent, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // With defaultsMask 6 both flags become true whatever was passed; with 0 the passed values
        // are kept; other bits are not checked here.
        this(companyInform, (defaultsMask & 2) != 0 ? true : showPhoneActions,
                (defaultsMask & 4) != 0 ? true : showMessageActions, onCallNumberIntent);
    }

    public EmployeeDetailDialog(
            ClientCompanyInfo companyInform,
            boolean showPhoneActions,
            boolean showMessageActions,
            Function1 onCallNumberIntent
    ) {
        // The layout id passed to super is what the fragment inflates; CreateMethod.BIND below
        // binds to that inflated view, so this id and FragmentDialogEmployeeDetailBinding must
        // describe the same layout.
        super(R.layout.fragment_dialog_employee_detail);
        d9.p_2.g(companyInform, "companyInform");
        d9.p_2.g(onCallNumberIntent, "onCallNumberIntent");

        this.companyInform = companyInform;
        this.showPhoneActions = showPhoneActions;
        this.showMessageActions = showMessageActions;
        this.onCallNumberIntent = onCallNumberIntent;
        // Building the property here only sets it up; getValue is first reached from
        // onViewCreated, after the view exists.
        viewBindingProperty = k_2.a(this, FragmentDialogEmployeeDetailBinding.class, CreateMethod.BIND);
    }

    /**
     * These four static accessors give the row classes and the content lambda read access to the
     * private fields; they return the field as is, with no checks.
     */
    public static final ClientCompanyInfo access$getCompanyInform$p(EmployeeDetailDialog employeeDetailDialog) {
        return employeeDetailDialog.companyInform;
    }

    public static final Function1 access$getOnCallNumberIntent$p(EmployeeDetailDialog employeeDetailDialog) {
        return employeeDetailDialog.onCallNumberIntent;
    }

    public static final boolean access$getShowPhoneActions$p(EmployeeDetailDialog employeeDetailDialog) {
        return employeeDetailDialog.showPhoneActions;
    }

    public static final boolean access$getShowMessageActions$p(EmployeeDetailDialog employeeDetailDialog) {
        return employeeDetailDialog.showMessageActions;
    }

    /**
     * Valid only while the fragment has a view, which holds for its one caller, onViewCreated.
     */
    private final FragmentDialogEmployeeDetailBinding getBinding() {
        return (FragmentDialogEmployeeDetailBinding) viewBindingProperty.getValue(this, viewBindingDelegates[0]);
    }

    // Stretches the dialog window to the full screen width.
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // If either getDialog() call yields no Dialog or no Window, the window's attributes are left as
        // they were.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes;
                // The attributes come from a second getDialog lookup and are written back to the
                // window fetched above.
                Dialog dialog2 = getDialog();
                Window window2;
                if (dialog2 == null || (window2 = dialog2.getWindow()) == null || (attributes = window2.getAttributes()) == null) {
                    attributes = null;
                } else {
                    // -1 is WindowManager.LayoutParams.MATCH_PARENT, so the window spans the full
                    // width.
                    attributes.width = -1;
                }
                // Writing the object back through setAttributes is what makes the window apply the
                // changed width.
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        d9.p_2.g(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The content lambda closes over this dialog; Compose calls its invoke with a Composer and
        // change flags each time the content is composed or recomposed.
        getBinding().composeView.setContent(ComposableLambdaKt.composableLambdaInstance(887454378, true, new kotlin.jvm.functions.Function2() {

            // Click action of the header's close box: it only dismisses the dialog.
            private static final kotlin.Unit renderContent$lambda$4$lambda$3$lambda$0(EmployeeDetailDialog employeeDetailDialog) {
                d9.p_2.g(employeeDetailDialog, "this$0");
                employeeDetailDialog.dismiss();
                return kotlin.Unit.INSTANCE;
            }

            // Click action of the bottom action: it builds a ClientsDetailScreen from the company
            // id and navigates there first, then dismisses, so navigation starts while the dialog
            // is still shown.
            private static final kotlin.Unit renderContent$lambda$4$lambda$3$lambda$2(EmployeeDetailDialog employeeDetailDialog) {
                d9.p_2.g(employeeDetailDialog, "this$0");
                FragmentExtensionsKt.navigateTo(employeeDetailDialog, Screen.ClientsDetailScreen.box(
                        Screen.ClientsDetailScreen.constructorImpl(
                                EmployeeDetailDialog.access$getCompanyInform$p(employeeDetailDialog).getId())));
                employeeDetailDialog.dismiss();
                return kotlin.Unit.INSTANCE;
            }

            public final void renderContent(Composer composer, int changed) {
                // The body is skipped only when changed & 0xb equals 2 and the composer allows
                // skipping; changed 2 may skip, while 3 or 0 always rebuild the tree.
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // Remembered across recompositions starting at offset 0 and used only by
                // contentModifier, so the middle column keeps its scroll position between passes.
                androidx.compose.foundation.ScrollState scrollState = androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
                androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                t0_2.a_2 color = t0_2.b;
                // rootModifier starts from the Modifier companion with color.f() and is
                // materialized in the node setup below.
                androidx.compose.ui.Modifier rootModifier = q.h(b_2.b(modifier, color.f(), null, 2, null), 0.0F, 1, null);
                EmployeeDetailDialog employeeDetailDialog = EmployeeDetailDialog.this;
                androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                androidx.compose.foundation.layout.Arrangement.Vertical top = arrangement.getTop();
                androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                // The root column stacks header, scrolling content and optional bottom action from
                // the top, aligned to the start.
                androidx.compose.ui.layout.MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
                // Each node below repeats the same steps: take the key hash, the locals and the
                // materialized modifier, open a reusable node, create or reuse it, then write
                // policy, locals, hash and modifier through the updater. Every startReusableNode
                // needs a matching endNode, in nesting order.
                int rootHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rootMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rootModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
                kotlin.jvm.functions.Function0 rootFactory = node.getConstructor();
                // invalidApplier is reached only when the composer has no applier to receive
                // nodes.
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    // createNode runs only while inserting, on the first composition of this node;
                    // later passes reuse the existing node through useNode.
                    composer.createNode(rootFactory);
                } else {
                    composer.useNode();
                }
                Composer rootUpdater = A1_2.a(composer);
                A1_2.c(rootUpdater, rootPolicy, node.getSetMeasurePolicy());
                A1_2.c(rootUpdater, rootLocals, node.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 rootSetHash = node.getSetCompositeKeyHash();
                // The key hash is written only on insertion or when it differs from the remembered
                // one, so an unchanged hash is not applied again on recomposition.
                if (rootUpdater.getInserting() || !d9.p_2.b(rootUpdater.rememberedValue(), rootHash)) {
                    rootUpdater.updateRememberedValue(rootHash);
                    rootUpdater.apply(rootHash, rootSetHash);
                }
                A1_2.c(rootUpdater, rootMaterialized, node.getSetModifier());
                // Needed for weight on the content column further down, which only the column
                // scope provides.
                androidx.compose.foundation.layout.ColumnScope columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;

                // Header: placeholder box, company name and close button.
                androidx.compose.ui.Modifier headerBackground = q.h(b_2.b(modifier, AppColors.getPrimary(), null, 2, null), 0.0F, 1, null);
                // Also passed into the bottom action's modifier, so header and action use the same
                // padding value.
                float headerPadding = 8;
                androidx.compose.ui.Modifier headerModifier = n_2.i(headerBackground, A1.h_2.o(headerPadding));
                androidx.compose.ui.Alignment.Vertical centerVertically = alignment.getCenterVertically();
                // SpaceBetween sends the first and last children to the row's ends, with the name
                // between them, all centered vertically.
                androidx.compose.ui.layout.MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement.getSpaceBetween(), centerVertically, composer, 54);
                int headerHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier headerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, headerModifier);
                kotlin.jvm.functions.Function0 headerFactory = node.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(headerFactory);
                } else {
                    composer.useNode();
                }
                Composer headerUpdater = A1_2.a(composer);
                A1_2.c(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
                A1_2.c(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 headerSetHash = node.getSetCompositeKeyHash();
                if (headerUpdater.getInserting() || !d9.p_2.b(headerUpdater.rememberedValue(), headerHash)) {
                    headerUpdater.updateRememberedValue(headerHash);
                    headerUpdater.apply(headerHash, headerSetHash);
                }
                A1_2.c(headerUpdater, headerMaterialized, node.getSetModifier());
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // The placeholder box and the close box share this size, so the name sits between
                // two equal-width ends.
                float iconSize = 42;
                androidx.compose.foundation.layout.BoxKt.Box(q.s(q.u(modifier, A1.h_2.o(iconSize), A1.h_2.o(iconSize)), A1.h_2.o(iconSize)), composer, 6);
                androidx.compose.ui.Modifier nameModifier = Q_2.b(rowScope, n_2.k(modifier, A1.h_2.o(16), 0.0F, 2, null), 1.0F, false, 2, null);
                int nameAlign = z1.j_2.b.a();
                int nameOverflow = z1.t_2.a.b();
                androidx.compose.ui.text.font.FontFamily fontFamily = AppFonts.getFontFamily();
                androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
                long nameColor = color.f();
                long nameSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                // The company name goes in with nameModifier, nameColor, nameSize, fontWeight,
                // fontFamily, nameAlign and nameOverflow.
                f1_2.b(EmployeeDetailDialog.access$getCompanyInform$p(employeeDetailDialog).getName(), nameModifier, nameColor,
                        nameSize, null, fontWeight, fontFamily, 0L, null, z1.j_2.h(nameAlign), 0L, nameOverflow, false, 2, 0,
                        null, null, composer, 200064, 3120, 120208);
                androidx.compose.ui.Modifier closeSize = q.s(q.u(modifier, A1.h_2.o(iconSize), A1.h_2.o(iconSize)), A1.h_2.o(iconSize));
                // The lambda handed to d_2.d calls the close handler defined above, which
                // dismisses the dialog.
                androidx.compose.ui.Modifier closeModifier = androidx.compose.foundation.d_2.d(closeSize, false, null, null,
                        () -> renderContent$lambda$4$lambda$3$lambda$0(employeeDetailDialog), 7, null);
                // A centered box policy, so the 24-unit arrow image sits in the middle of the
                // 42-unit close box.
                androidx.compose.ui.layout.MeasurePolicy closePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                int closeHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap closeLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier closeMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, closeModifier);
                kotlin.jvm.functions.Function0 closeFactory = node.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(closeFactory);
                } else {
                    composer.useNode();
                }
                Composer closeUpdater = A1_2.a(composer);
                A1_2.c(closeUpdater, closePolicy, node.getSetMeasurePolicy());
                A1_2.c(closeUpdater, closeLocals, node.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 closeSetHash = node.getSetCompositeKeyHash();
                if (closeUpdater.getInserting() || !d9.p_2.b(closeUpdater.rememberedValue(), closeHash)) {
                    closeUpdater.updateRememberedValue(closeHash);
                    closeUpdater.apply(closeHash, closeSetHash);
                }
                A1_2.c(closeUpdater, closeMaterialized, node.getSetModifier());
                androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                androidx.compose.ui.graphics.painter.Painter closeIcon = k1.e_2.c(R.drawable.ic_details_arrow, composer, 0);
                float arrowSize = 24;
                androidx.compose.ui.Modifier arrowModifier = q.s(q.u(modifier, A1.h_2.o(arrowSize), A1.h_2.o(arrowSize)), A1.h_2.o(arrowSize));
                // An empty string is passed as the image's content description.
                androidx.compose.foundation.ImageKt.Image(closeIcon, "", arrowModifier, null, null, 0.0F, null, composer, 440, 120);
                // The first endNode closes the close box and the second closes the header row;
                // dropping or swapping one would nest the content column inside the header.
                composer.endNode();
                composer.endNode();

                // Scrollable list of the company details.
                androidx.compose.ui.Modifier contentModifier = androidx.compose.foundation.m_2.f(columnScope.weight(q.h(modifier, 0.0F, 1, null), 1.0F,
                        false), scrollState, false, null, false, 14, null);
                androidx.compose.ui.layout.MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
                int contentHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier contentMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, contentModifier);
                kotlin.jvm.functions.Function0 contentFactory = node.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(contentFactory);
                } else {
                    composer.useNode();
                }
                Composer contentUpdater = A1_2.a(composer);
                A1_2.c(contentUpdater, contentPolicy, node.getSetMeasurePolicy());
                A1_2.c(contentUpdater, contentLocals, node.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 contentSetHash = node.getSetCompositeKeyHash();
                if (contentUpdater.getInserting() || !d9.p_2.b(contentUpdater.rememberedValue(), contentHash)) {
                    contentUpdater.updateRememberedValue(contentHash);
                    contentUpdater.apply(contentHash, contentSetHash);
                }
                A1_2.c(contentUpdater, contentMaterialized, node.getSetModifier());
                // Always shown: the create_name label over PrimaryTitleRow, which passes the
                // company description. Each section lambda is remembered under its own fixed key.
                InformSectionKt.InformItem(k1.i_2.a(R.string.task_onium_client_contact_create_name, composer, 0),
                        ComposableLambdaKt.rememberComposableLambda(745440088, true, new PrimaryTitleRow(employeeDetailDialog), composer, 54), composer, 48);
                // Each conditional block sits in a replace group with its own key, so the
                // composition's slots stay aligned when showPhoneActions changes between
                // recompositions.
                composer.startReplaceGroup(-2079496437);
                // The address and web sections appear only when showPhoneActions is true.
                if (EmployeeDetailDialog.access$getShowPhoneActions$p(employeeDetailDialog)) {
                    InformSectionKt.InformItem(k1.i_2.a(R.string.task_onium_client_address, composer, 0),
                            ComposableLambdaKt.rememberComposableLambda(-1611742733, true, new PrimaryValueRow(employeeDetailDialog), composer, 54), composer, 48);
                    InformSectionKt.InformItem(k1.i_2.a(R.string.task_onium_client_contact_create_web, composer, 0),
                            ComposableLambdaKt.rememberComposableLambda(852156586, true, new SecondaryValueRow(employeeDetailDialog), composer, 54), composer, 48);
                }
                composer.endReplaceGroup();
                // Always shown; PhoneListRow ties each number to onCallNumberIntent.
                InformSectionKt.InformItem(k1.i_2.a(R.string.task_onium_client_numbers, composer, 0),
                        ComposableLambdaKt.rememberComposableLambda(1028147919, true, new PhoneListRow(employeeDetailDialog), composer, 54), composer, 48);
                composer.startReplaceGroup(-2079446036);
                // NoteRow, which passes the company email, and ExtraRow, which passes the tags,
                // appear only when showPhoneActions is true.
                if (EmployeeDetailDialog.access$getShowPhoneActions$p(employeeDetailDialog)) {
                    InformSectionKt.InformItem(k1.i_2.a(R.string.task_onium_client_note, composer, 0),
                            ComposableLambdaKt.rememberComposableLambda(-776778070, true, new NoteRow(employeeDetailDialog), composer, 54), composer, 48);
                    InformSectionKt.InformItem(k1.i_2.a(R.string.task_onium_client_tags, composer, 0),
                            ComposableLambdaKt.rememberComposableLambda(503487393, true, new ExtraRow(employeeDetailDialog), composer, 54), composer, 48);
                }
                composer.endReplaceGroup();
                // Always shown; EmailListRow passes each entry of getUsers.
                InformSectionKt.InformItem(k1.i_2.a(R.string.task_onium_client_contact_create_email, composer, 0),
                        ComposableLambdaKt.rememberComposableLambda(1476263504, true, new EmailListRow(employeeDetailDialog), composer, 54), composer, 48);
                SeparatorLine.Separator(null, 0L, 4, composer, 384, 3);
                // A null map skips the loop and an empty one yields no sections; otherwise each
                // entry becomes one labeled section in the map's iteration order, with the key as
                // label and MapEntryRow passing the value.
                Map companyFields = EmployeeDetailDialog.access$getCompanyInform$p(employeeDetailDialog).getCompanyFields();
                composer.startReplaceGroup(-2079407983);
                if (companyFields != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) companyFields.entrySet()) {
                        InformSectionKt.LabeledInformSection((String) entry.getKey(),
                                ComposableLambdaKt.rememberComposableLambda(975188066, true, new MapEntryRow(entry), composer, 54), composer, 48);
                    }
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                }
                composer.endReplaceGroup();
                // Closes the scrolling content column; the root column stays open so the bottom
                // action lands below it.
                composer.endNode();

                // Button that opens the client details screen.
                composer.startReplaceGroup(-728353652);
                // Shown only when both flags are true; showPhoneActions true with
                // showMessageActions false, for example, leaves no bottom action.
                if (EmployeeDetailDialog.access$getShowPhoneActions$p(employeeDetailDialog)
                        && EmployeeDetailDialog.access$getShowMessageActions$p(employeeDetailDialog)) {
                    // The chained modifier carries the value 2, the primary color, the
                    // navigate-and-dismiss lambda and headerPadding.
                    androidx.compose.ui.Modifier buttonModifier = n_2.i(androidx.compose.foundation.d_2.d(b_2.b(n_2.m(q.h(androidx.compose.ui.Modifier.Companion,
                            0.0F, 1, null), 0.0F, A1.h_2.o(2), 0.0F, 0.0F, 13, null), AppColors.getPrimary(), null, 2, null), false,
                            null, null, () -> renderContent$lambda$4$lambda$3$lambda$2(employeeDetailDialog), 7, null),
                            A1.h_2.o(headerPadding));
                    int buttonAlign = z1.j_2.b.a();
                    long buttonColor = t0_2.b.f();
                    f1_2.b(k1.i_2.a(R.string.task_onium_client_send_message, composer, 0), buttonModifier, buttonColor, 0L, null,
                            null, null, 0L, null, z1.j_2.h(buttonAlign), 0L, 0, false, 0, 0, null, null, composer, 384, 0, 130552);
                }
                composer.endReplaceGroup();
                // Closes the root column, the first node opened, which ends the tree.
                composer.endNode();
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                renderContent((Composer) composer, ((Number) changed).intValue());
                return kotlin.Unit.INSTANCE;
            }
        }));
    }

    /**
     * Holds no state or methods; the marker constructor only forwards to the private one.
     */
    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
