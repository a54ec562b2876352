/*
 * Shows an employee's details in a dialog fragment whose view is filled by a Compose tree hosted
 * in the binding's composeView. The member info and the two callbacks passed to the constructor
 * are stored in final fields, and the nested composable lambdas read them through static
 * accessors. Composition remembers a nullable avatar bitmap, starts an effect keyed on the member
 * id that receives that state, and shows the bitmap once it is set, or a placeholder drawable
 * until then. Below a header with the name and a close box, a content column lists groups, phones,
 * emails, tags and any extra fields, and users of type 20 also get a bar that opens their detail
 * screen.
 */
package app.task.model;

import A1.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import D0.ComposableLambdaKt;

import androidx.compose.ui.Alignment;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import N2.k_2;

import P0.Color;
import androidx.compose.ui.graphics.ImageBitmap;

import kotlin.Unit;

import androidx.compose.ui.graphics.painter.Painter;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.q;
import androidx.fragment.app.DialogFragment;

import app.editor.SeparatorLine;
import app.informer.Screen;
import app.scrollbar.FragmentExtensionsKt;
import app.task.ShortUserInfo;
import app.task.UserPhoneNumber;
import app.theme.AppColors;
import app.theme.AppTypography;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import f0.Q_2;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;
import java.util.Map;

import kotlin.reflect.KProperty;

import r0.f1_2;

import ru.valridex.intradesk.databinding.FragmentDialogEmployeeDetailBinding;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import app.frame.SnapshotStateKt;
import app.frame.Updater;

import z1.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import z1.TextOverflow;

/**
 * Only the constructor supplies the member and callbacks. Nothing here saves them to arguments, so
 * the instance holds them only as long as it stays alive.
 */
public final class EmployeeDetailDialog2 extends DialogFragment {
    /**
     * Property metadata that the view-binding delegate needs. Index 0 is the only entry, and
     * getViewBinding passes it on each read.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(EmployeeDetailDialog2.class, "viewBinding", "getViewBinding()Lru/valridex/intradesk/databinding/FragmentDialogEmployeeDetailBinding;", 0))};
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * The member whose details are shown. Both the header and every section read their values from
     * it.
     */
    private final ShortUserInfo memberInform;
    /**
     * Passed by reference to AvatarLoadEffect through getAvatarLoader. It is not called directly
     * anywhere else in this class.
     */
    private final Function1 avatarLoader;
    /**
     * Invoked with a phone number's value when that number is tapped. What it does with the string
     * is left to the caller.
     */
    private final Function1 onCallNumberIntent;
    /**
     * Delegate that binds FragmentDialogEmployeeDetailBinding to the fragment's view, which comes
     * from the layout id given to super.
     */
    private final ViewBindingProperty binding;

    /**
     * The layout id passed to super makes DialogFragment inflate that layout. The binding delegate
     * with CreateMethod.BIND then attaches to that view instead of inflating its own.
     */
    public EmployeeDetailDialog2(ShortUserInfo memberInform, Function1 avatarLoader, Function1 onCallNumberIntent) {
        super(2131558494);
        Intrinsics.g(memberInform, "memberInform");
        Intrinsics.g(avatarLoader, "avatarLoader");
        Intrinsics.g(onCallNumberIntent, "onCallNumberIntent");
        this.memberInform = memberInform;
        this.avatarLoader = avatarLoader;
        this.onCallNumberIntent = onCallNumberIntent;
        this.binding = k_2.a(this, FragmentDialogEmployeeDetailBinding.class, CreateMethod.BIND);
    }

    /**
     * Static accessor so nested lambdas and AvatarLoadEffect can reach the private field through a
     * dialog reference.
     */
    public static final Function1 getAvatarLoader(EmployeeDetailDialog2 dialog) {
        return dialog.avatarLoader;
    }

    /**
     * Used throughout the composable lambdas. Each call reads the same final field, so repeated
     * calls within one composition all see the same member.
     */
    public static final ShortUserInfo getMemberInform(EmployeeDetailDialog2 dialog) {
        return dialog.memberInform;
    }

    public static final Function1 getOnCallNumberIntent(EmployeeDetailDialog2 dialog) {
        return dialog.onCallNumberIntent;
    }

    /**
     * Resolves through the delegate on each call. It is only valid once the view exists, which
     * holds in onViewCreated, where it is used.
     */
    private final FragmentDialogEmployeeDetailBinding getViewBinding() {
        return (FragmentDialogEmployeeDetailBinding) this.binding.getValue(this, delegatedProperties[0]);
    }

    @Override
    public void onStart() {
        WindowManager.LayoutParams attributes;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Both the dialog and its window may be null, for example before the dialog is
            // created, and in that case nothing is changed.
            Window window = dialog.getWindow();
            if (window != null) {
                // stretch the dialog to the full width
                Dialog currentDialog = getDialog();
                Window currentWindow;
                if (currentDialog != null && (currentWindow = currentDialog.getWindow()) != null
                        && (attributes = currentWindow.getAttributes()) != null) {
                    // -1 is WindowManager.LayoutParams.MATCH_PARENT. The attributes object is
                    // edited in place and then written back with setAttributes so the window
                    // applies it.
                    attributes.width = -1;
                } else {
                    attributes = null;
                }
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.g(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The key and the true tracking flag let Compose treat this lambda as one stable
        // composable group across recompositions.
        getViewBinding().composeView.setContent(ComposableLambdaKt.composableLambdaInstance(557465436, true, new Function2() {
            // Public unlike its siblings, so code outside this lambda can write a bitmap into the
            // remembered avatar state.
            public static final void storeBitmap(MutableState state, Bitmap bitmap) {
                setBitmap(state, bitmap);
            }

            // Reading state.getValue inside composition subscribes this scope, so setting a bitmap
            // later triggers recomposition and switches the placeholder to the avatar.
            private static final Bitmap getBitmap(MutableState state) {
                return (Bitmap) state.getValue();
            }

            private static final void setBitmap(MutableState state, Bitmap bitmap) {
                state.setValue(bitmap);
            }

            // Close box handler. It only dismisses; no result is reported.
            private static final Unit onDismissClick(EmployeeDetailDialog2 dialog) {
                Intrinsics.g(dialog, "this$0");
                dialog.dismiss();
                return Unit.INSTANCE;
            }

            // Navigates to ClientsUsersDetailScreen built from the member id, and only after that
            // dismisses. navigateTo is therefore called while the dialog is still showing.
            private static final Unit onUserDetailsClick(EmployeeDetailDialog2 dialog) {
                Intrinsics.g(dialog, "this$0");
                FragmentExtensionsKt.navigateTo(dialog, Screen.ClientsUsersDetailScreen.box(Screen.ClientsUsersDetailScreen.constructorImpl(getMemberInform(dialog).getId())));
                dialog.dismiss();
                return Unit.INSTANCE;
            }

            // Standard Compose skip check: when the changed bits report no change and the composer
            // can skip, the whole body is skipped and the previous UI is kept.
            public final void invoke(Composer composer, int changed) {
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                composer.startReplaceGroup(-28155008);
                // The replace group keeps the remembered slot at a fixed position. On first
                // composition the slot is empty, so a mutable state holding null is created and
                // stored; later compositions reuse the same state instead of losing the bitmap.
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = SnapshotStateKt.h(null, null, 2, null);
                    composer.updateRememberedValue(remembered);
                }
                MutableState avatarState = (MutableState) remembered;
                composer.endReplaceGroup();
                androidx.compose.foundation.ScrollState scrollState = androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
                // Keyed on the member id, so the effect starts once and restarts only if the id
                // changes. It gets the dialog, giving it the loader, and avatarState, giving it a
                // place to put the result.
                EffectsKt.LaunchedEffect(getMemberInform(EmployeeDetailDialog2.this).getId(), new AvatarLoadEffect(EmployeeDetailDialog2.this, avatarState, null), composer, 64);
                androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                Color.Companion colors = Color.b;
                androidx.compose.ui.Modifier rootModifier = q.h(b_2.b(modifier, colors.f(), null, 2, null), 0.0F, 1, null);
                // Captured as a final local so the nested lambdas and click handlers can pass it
                // to the static helpers.
                final EmployeeDetailDialog2 dialog = EmployeeDetailDialog2.this;
                Arrangement arrangement = Arrangement.INSTANCE;
                Arrangement.Vertical top = arrangement.getTop();
                Alignment.Companion alignment = Alignment.Companion;
                // From here to the Updater calls is the expanded body of a Column: it builds a
                // top-aligned, start-aligned measure policy and gathers the key hash, locals and
                // materialized modifier for a new layout node.
                MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
                int rootKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rootMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rootModifier);
                ComposeUiNode.Companion node = ComposeUiNode.Companion;
                Function0 rootFactory = node.getConstructor();
                // A null applier means the composition is not attached to a UI tree, and
                // invalidApplier reports that instead of creating a node.
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                // Creates the node on first insert and reuses the existing one on recomposition.
                // Each startReusableNode must be matched by an endNode; this one, the root column,
                // is closed by the last endNode.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rootFactory);
                } else {
                    composer.useNode();
                }
                Composer rootUpdater = Updater.a(composer);
                Updater.c(rootUpdater, rootPolicy, node.getSetMeasurePolicy());
                Updater.c(rootUpdater, rootLocals, node.getSetResolvedCompositionLocals());
                Function2 rootSetHash = node.getSetCompositeKeyHash();
                // The key hash is written to the node only when inserting or when it differs from
                // the remembered value, which avoids needless updates on recomposition.
                if (rootUpdater.getInserting() || !Intrinsics.areEqual(rootUpdater.rememberedValue(), rootKeyHash)) {
                    rootUpdater.updateRememberedValue(rootKeyHash);
                    rootUpdater.apply(rootKeyHash, rootSetHash);
                }
                Updater.c(rootUpdater, rootMaterialized, node.getSetModifier());
                ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                // Header row on the primary color, padded on all sides by the same 8 dp that is
                // reused later around the details bar.
                androidx.compose.ui.Modifier headerBackground = q.h(b_2.b(modifier, AppColors.getPrimaryColor(), null, 2, null), 0.0F, 1, null);
                float padding = 8;
                androidx.compose.ui.Modifier headerModifier = n_2.i(headerBackground, Dp.o(padding));
                Alignment.Vertical centerVertically = alignment.getCenterVertically();
                // SpaceBetween with vertical centering places the avatar, name and close box
                // across the row and lines them up on one axis.
                MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement.getSpaceBetween(), centerVertically, composer, 54);
                int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier headerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, headerModifier);
                Function0 headerFactory = node.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(headerFactory);
                } else {
                    composer.useNode();
                }
                Composer headerUpdater = Updater.a(composer);
                Updater.c(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
                Updater.c(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
                Function2 headerSetHash = node.getSetCompositeKeyHash();
                if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKeyHash)) {
                    headerUpdater.updateRememberedValue(headerKeyHash);
                    headerUpdater.apply(headerKeyHash, headerSetHash);
                }
                Updater.c(headerUpdater, headerMaterialized, node.getSetModifier());
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // The two branches use different group keys, so Compose keeps the bitmap image and
                // the placeholder as separate groups when the state switches from null to a
                // bitmap.
                if (getBitmap(avatarState) != null) {
                    composer.startReplaceGroup(1698147470);
                    Bitmap bitmap = getBitmap(avatarState);
                    // The null check passes because the getter returned non-null just above and
                    // composition reads the state in a single snapshot.
                    Intrinsics.d(bitmap);
                    ImageBitmap avatar = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                    // RoundedCornerShape(50) means 50 percent corners. On the square 42 by 42 dp
                    // avatar that clips it to a circle.
                    androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(modifier, androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(50));
                    float avatarSize = 42;
                    app.compose.focus.D_2.b(avatar, "", q.s(q.u(clipped, Dp.o(avatarSize), Dp.o(avatarSize)), Dp.o(avatarSize)), null, null, 0.0F, null, 0, composer, 56, 248);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1698555647);
                    // The placeholder drawable is used at the same 42 dp size but without
                    // clipping, so its own shape is shown as drawn.
                    Painter placeholder = k1.e_2.c(2131231102, composer, 0);
                    float avatarSize = 42;
                    androidx.compose.foundation.ImageKt.Image(placeholder, "", q.s(q.u(modifier, Dp.o(avatarSize), Dp.o(avatarSize)), Dp.o(avatarSize)), null, null, 0.0F, null, composer, 440, 120);
                    composer.endReplaceGroup();
                }
                // The name starts 16 dp after the avatar and gets the remaining row width, which
                // keeps the close box at the far end.
                androidx.compose.ui.Modifier nameModifier = Q_2.b(rowScope, n_2.k(modifier, Dp.o(16), 0.0F, 2, null), 1.0F, false, 2, null);
                int nameAlign = TextAlign.b.a();
                int nameOverflow = TextOverflow.a.b();
                FontFamily fontFamily = AppTypography.getFontFamily();
                FontWeight fontWeight = FontWeight.Companion.getMedium();
                long nameColor = colors.f();
                long nameSize = TextUnitKt.getSp(14);
                // The name text uses the app font family with medium weight at 14 sp.
                f1_2.b(getMemberInform(dialog).getName(), nameModifier, nameColor, nameSize, null, fontWeight, fontFamily, 0L, null, TextAlign.h(nameAlign), 0L, nameOverflow, false, 2, 0, null, null, composer, 200064, 3120, 120208);
                float closeSize = 42;
                androidx.compose.ui.Modifier closeArea = q.s(q.u(modifier, Dp.o(closeSize), Dp.o(closeSize)), Dp.o(closeSize));
                // The close handler is attached to a 42 dp square box, larger than the 24 dp icon
                // inside it.
                androidx.compose.ui.Modifier closeModifier = androidx.compose.foundation.d_2.d(closeArea, false, null, null, () -> onDismissClick(dialog), 7, null);
                MeasurePolicy closePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                int closeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap closeLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier closeMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, closeModifier);
                Function0 closeFactory = node.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(closeFactory);
                } else {
                    composer.useNode();
                }
                Composer closeUpdater = Updater.a(composer);
                Updater.c(closeUpdater, closePolicy, node.getSetMeasurePolicy());
                Updater.c(closeUpdater, closeLocals, node.getSetResolvedCompositionLocals());
                Function2 closeSetHash = node.getSetCompositeKeyHash();
                if (closeUpdater.getInserting() || !Intrinsics.areEqual(closeUpdater.rememberedValue(), closeKeyHash)) {
                    closeUpdater.updateRememberedValue(closeKeyHash);
                    closeUpdater.apply(closeKeyHash, closeSetHash);
                }
                Updater.c(closeUpdater, closeMaterialized, node.getSetModifier());
                androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                Painter closeIcon = k1.e_2.c(2131231007, composer, 0);
                float iconSize = 24;
                androidx.compose.foundation.ImageKt.Image(closeIcon, "", q.s(q.u(modifier, Dp.o(iconSize), Dp.o(iconSize)), Dp.o(iconSize)), null, null, 0.0F, null, composer, 440, 120);
                // The first endNode closes the close box and the second closes the header row. The
                // content column that follows is therefore a sibling of the header inside the root
                // column.
                composer.endNode();
                composer.endNode();
                // ColumnScope.weight(1) gives this column all the height left after the header and
                // the optional details bar, so the bar stays at the bottom. The remembered scroll
                // state is also passed when this modifier is built.
                androidx.compose.ui.Modifier contentModifier = androidx.compose.foundation.m_2.f(columnScope.weight(q.h(modifier, 0.0F, 1, null), 1.0F, false), scrollState, false, null, false, 14, null);
                MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
                int contentKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier contentMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, contentModifier);
                Function0 contentFactory = node.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(contentFactory);
                } else {
                    composer.useNode();
                }
                Composer contentUpdater = Updater.a(composer);
                Updater.c(contentUpdater, contentPolicy, node.getSetMeasurePolicy());
                Updater.c(contentUpdater, contentLocals, node.getSetResolvedCompositionLocals());
                Function2 contentSetHash = node.getSetCompositeKeyHash();
                if (contentUpdater.getInserting() || !Intrinsics.areEqual(contentUpdater.rememberedValue(), contentKeyHash)) {
                    contentUpdater.updateRememberedValue(contentKeyHash);
                    contentUpdater.apply(contentKeyHash, contentSetHash);
                }
                Updater.c(contentUpdater, contentMaterialized, node.getSetModifier());
                // user type 20 gets its own info title and the details link below
                Integer userType = getMemberInform(dialog).getUserType();
                String infoTitle;
                // A null userType also takes this branch, so only an explicit value of 20 selects
                // the other title.
                if (userType == null || userType.intValue() != 20) {
                    composer.startReplaceGroup(1578880229);
                    infoTitle = k1.i_2.a(2131951945, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1700555085);
                    infoTitle = k1.i_2.a(2131951804, composer, 0);
                    composer.endReplaceGroup();
                }
                InformSectionKt.InformItem(infoTitle, ComposableLambdaKt.rememberComposableLambda(1520686218, true, new Function3() {
                    public final void invoke(ColumnScope scope, Composer rowComposer, int rowChanged) {
                        Intrinsics.g(scope, "$this$InformItemRow");
                        // Same skip rule as the outer body but for this lambda's parameter layout:
                        // it skips when nothing changed and skipping is allowed.
                        if ((rowChanged & 0x51) == 16 && rowComposer.getSkipping()) {
                            rowComposer.skipToGroupEnd();
                            return;
                        }
                        List<String> groupNamesList = getMemberInform(dialog).getGroupNamesList();
                        rowComposer.startReplaceGroup(-887022855);
                        Unit shown;
                        // A non-null list wins even when empty: an empty list sets shown and
                        // renders nothing, and the groupNames fallback below is not used.
                        if (groupNamesList == null) {
                            shown = null;
                        } else {
                            for (String groupName : groupNamesList) {
                                f1_2.b(groupName, androidx.compose.ui.Modifier.Companion, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.b.b()), 0L, 0, false, 0, 0, null, null, rowComposer, 48, 0, 130556);
                            }
                            shown = Unit.INSTANCE;
                        }
                        rowComposer.endReplaceGroup();
                        if (shown == null) {
                            androidx.compose.ui.Modifier.Companion textModifier = androidx.compose.ui.Modifier.Companion;
                            int textAlign = TextAlign.b.b();
                            String groupNames = getMemberInform(dialog).getGroupNames();
                            // Used only when the list is null. Here a null groupNames string shows
                            // "-", so the row is never blank in this case.
                            f1_2.b(groupNames == null ? "-" : groupNames, textModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, null, rowComposer, 48, 0, 130556);
                        }
                    }

                    @Override
                    public Object invoke(Object o, Object o1, Object o2) {
                        invoke((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
                        return Unit.INSTANCE;
                    }
                }, composer, 54), composer, 48);
                InformSectionKt.InformItem(k1.i_2.a(2131952174, composer, 0), ComposableLambdaKt.rememberComposableLambda(-1674995135, true, new Function3() {
                    // Each row creates its own click lambda capturing that UserPhoneNumber.
                    // Tapping a row passes that row's value to onCallNumberIntent.
                    private static final Unit onPhoneNumberClick(EmployeeDetailDialog2 owner, UserPhoneNumber phoneNumber) {
                        Intrinsics.g(owner, "this$0");
                        Intrinsics.g(phoneNumber, "$it");
                        getOnCallNumberIntent(owner).invoke(phoneNumber.getValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(ColumnScope scope, Composer rowComposer, int rowChanged) {
                        Intrinsics.g(scope, "$this$InformItemRow");
                        if ((rowChanged & 0x51) == 16 && rowComposer.getSkipping()) {
                            rowComposer.skipToGroupEnd();
                            return;
                        }
                        // The phone list is iterated without a null check. An empty list leaves
                        // the section with only its title.
                        Iterable<UserPhoneNumber> phoneNumbers = getMemberInform(dialog).getPhoneNumbers();
                        for (UserPhoneNumber phoneNumber : phoneNumbers) {
                            androidx.compose.ui.Modifier phoneModifier = androidx.compose.foundation.d_2.d(n_2.k(androidx.compose.ui.Modifier.Companion, 0.0F, Dp.o(4), 1, null), false, null, null, () -> onPhoneNumberClick(dialog, phoneNumber), 7, null);
                            long phoneColor = AppColors.getLinkColor();
                            TextDecoration underline = TextDecoration.Companion.getUnderline();
                            // Phone numbers are drawn in the link color and underlined, and have 4
                            // dp vertical padding, which marks them as tappable.
                            f1_2.b(phoneNumber.getValue(), phoneModifier, phoneColor, 0L, null, null, null, 0L, underline, null, 0L, 0, false, 0, 0, null, null, rowComposer, 100663296, 0, 130808);
                        }
                    }

                    @Override
                    public Object invoke(Object o, Object o1, Object o2) {
                        invoke((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
                        return Unit.INSTANCE;
                    }
                }, composer, 54), composer, 48);
                InformSectionKt.InformItem(k1.i_2.a(2131951829, composer, 0), ComposableLambdaKt.rememberComposableLambda(-532647550, true, new Function3() {
                    public final void invoke(ColumnScope scope, Composer rowComposer, int rowChanged) {
                        Intrinsics.g(scope, "$this$InformItemRow");
                        if ((rowChanged & 0x51) == 16 && rowComposer.getSkipping()) {
                            rowComposer.skipToGroupEnd();
                            return;
                        }
                        String email = getMemberInform(dialog).getEmail();
                        rowComposer.startReplaceGroup(-886979078);
                        // A null primary email renders nothing and gives no "-", unlike groups and
                        // tags. Additional emails still follow.
                        if (email != null) {
                            f1_2.b(email, androidx.compose.ui.Modifier.Companion, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, rowComposer, 48, 0, 131068);
                            Unit unit = Unit.INSTANCE;
                        }
                        rowComposer.endReplaceGroup();
                        List<String> additionalEmails = getMemberInform(dialog).getAdditionalEmails();
                        // Additional emails are shown after the primary one, in list order, with
                        // no null check on the list.
                        for (String additionalEmail : additionalEmails) {
                            f1_2.b(additionalEmail, androidx.compose.ui.Modifier.Companion, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, rowComposer, 48, 0, 131068);
                        }
                    }

                    @Override
                    public Object invoke(Object o, Object o1, Object o2) {
                        invoke((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
                        return Unit.INSTANCE;
                    }
                }, composer, 54), composer, 48);
                InformSectionKt.InformItem(k1.i_2.a(2131952299, composer, 0), ComposableLambdaKt.rememberComposableLambda(609700035, true, new Function3() {
                    public final void invoke(ColumnScope scope, Composer rowComposer, int rowChanged) {
                        Intrinsics.g(scope, "$this$InformItemRow");
                        if ((rowChanged & 0x51) == 16 && rowComposer.getSkipping()) {
                            rowComposer.skipToGroupEnd();
                            return;
                        }
                        androidx.compose.ui.Modifier.Companion textModifier = androidx.compose.ui.Modifier.Companion;
                        String tags = getMemberInform(dialog).getTags();
                        // Tags show "-" when null, matching the group fallback.
                        f1_2.b(tags == null ? "-" : tags, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, rowComposer, 48, 0, 131068);
                    }

                    @Override
                    public Object invoke(Object o, Object o1, Object o2) {
                        invoke((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
                        return Unit.INSTANCE;
                    }
                }, composer, 54), composer, 48);
                // Separates the fixed sections above from the per-field sections below.
                SeparatorLine.Separator(null, 0L, 4, composer, 384, 3);
                Map<String, String> additionFields = getMemberInform(dialog).getAdditionFields();
                composer.startReplaceGroup(1578956075);
                // A null map adds no sections. Otherwise there is one LabeledInformSection per
                // entry, in the map's iteration order, with the key as the label and the value as
                // the text.
                if (additionFields != null) {
                    // The entry is final because the row lambda captures it and reads getValue
                    // when that lambda composes.
                    for (final Map.Entry<String, String> entry : additionFields.entrySet()) {
                        InformSectionKt.LabeledInformSection(entry.getKey(), ComposableLambdaKt.rememberComposableLambda(-1029806316, true, new Function3() {
                            public final void invoke(ColumnScope scope, Composer columnComposer, int columnChanged) {
                                Intrinsics.g(scope, "$this$InformItemColumn");
                                if ((columnChanged & 0x51) == 16 && columnComposer.getSkipping()) {
                                    columnComposer.skipToGroupEnd();
                                    return;
                                }
                                androidx.compose.ui.Modifier.Companion textModifier = androidx.compose.ui.Modifier.Companion;
                                f1_2.b(entry.getValue(), textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, columnComposer, 48, 0, 131068);
                            }

                            @Override
                            public Object invoke(Object o, Object o1, Object o2) {
                                invoke((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
                                return Unit.INSTANCE;
                            }
                        }, composer, 54), composer, 48);
                    }
                    Unit unit = Unit.INSTANCE;
                }
                composer.endReplaceGroup();
                // Closes the content column. The details bar below is placed in the root column
                // after it.
                composer.endNode();
                composer.startReplaceGroup(68510713);
                Integer detailsUserType = getMemberInform(dialog).getUserType();
                // The check is the opposite of the title choice above: only type 20 gets this bar,
                // and both null and other values skip it.
                if (detailsUserType != null && detailsUserType.intValue() == 20) {
                    // Full-width bar on the primary color with 2 dp top padding and 8 dp inner
                    // padding. Its handler calls onUserDetailsClick, which navigates and then
                    // dismisses.
                    androidx.compose.ui.Modifier detailsModifier = n_2.i(androidx.compose.foundation.d_2.d(b_2.b(n_2.m(q.h(androidx.compose.ui.Modifier.Companion, 0.0F, 1, null), 0.0F, Dp.o(2), 0.0F, 0.0F, 13, null), AppColors.getPrimaryColor(), null, 2, null), false, null, null, () -> onUserDetailsClick(dialog), 7, null), Dp.o(padding));
                    int detailsAlign = TextAlign.b.a();
                    long detailsColor = Color.b.f();
                    f1_2.b(k1.i_2.a(2131952366, composer, 0), detailsModifier, detailsColor, 0L, null, null, null, 0L, null, TextAlign.h(detailsAlign), 0L, 0, false, 0, 0, null, null, composer, 384, 0, 130552);
                }
                composer.endReplaceGroup();
                // Closes the root column opened first. It must be the last endNode so every node
                // started above is balanced.
                composer.endNode();
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Holds no members. It exists only as a companion instance.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
