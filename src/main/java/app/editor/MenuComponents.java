/*
 * Compose building blocks for editor menus: a dropdown that renders a list of arbitrary items, a
 * title row with an optional icon, and a bordered clickable label with a dropdown arrow. Each
 * public function opens a restart group and works out from the caller's change bits whether it can
 * skip. It then emits its layout and, when the group ends, registers a private show function that
 * calls it again with the same arguments and the force bit set. The dropdown hands each item's
 * look to the caller's itemView and reports clicks through onSelect, while the labeled button
 * remembers a click handler that fires only while enabled.
 */
package app.editor;

import components.Dividers;
import f0.BackgroundKt;
import f0.BorderKt;
import f0.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import f0.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import f0.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import r0.AndroidMenu_androidKt;
import r0.IconKt;
import r0.TextKt;
import androidx.compose.material.icons.Icons;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.frame.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import P0.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import z1.TextOverflow;
import A1.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import icons.EditorIcons;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

import kotlin.jvm.internal.Intrinsics;

import theme.AppColors;

public abstract class MenuComponents {
    /**
     * Draws an item list inside the platform dropdown. Each item is compared to value with
     * equality, and the result is passed to itemView as its selected flag, along with the row
     * scope, the item, the composer and change bits. Selecting an item only calls onSelect;
     * closing the menu is left to the caller through expanded and onDismissRequest.
     */
    public static final void dropDownMenu(final List dropDownMenuItems, final boolean expanded, final Object value, final float offset, final Function0 onDismissRequest, final Function1 onSelect, final Function5 itemView, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(dropDownMenuItems, "dropDownMenuItems");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Composer composer = $composer.startRestartGroup(173437368);
        // The menu background color goes on the modifier handed to the dropdown, which is then
        // sized by offset.
        Modifier shadowBack = BackgroundKt.b(Modifier.Companion, AppColors.menuColor(), null, 2, null);
        // The trailing flags forward the caller's bits. expanded sits in bits 4-6 of $changed and
        // moves down by 3 into the first slot, and onDismissRequest sits in bits 13-15 and moves
        // down by 9 into the second slot.
        AndroidMenu_androidKt.a(expanded, onDismissRequest, SizeKt.x(shadowBack, offset), 0L, null, null, ComposableLambdaKt.rememberComposableLambda(-1855080155, true, new Function3() {
            // Click handler for one row; it receives the item captured by that loop pass, so each
            // row selects its own entry.
            private static final Unit selectItem(Function1 $onSelect, Object $item) {
                Intrinsics.checkNotNullParameter($onSelect, "$onSelect");
                $onSelect.invoke($item);
                return Unit.INSTANCE;
            }

            @Override
            public Object invoke(Object this_DropdownMenu, Object p1, Object p2) {
                b(((ColumnScope)this_DropdownMenu), ((Composer)p1), ((Number)p2).intValue());
                return Unit.INSTANCE;
            }

            public final void b(ColumnScope this_DropdownMenu, Composer $composer, int changed) {
                Intrinsics.checkNotNullParameter(this_DropdownMenu, "$this$DropdownMenu");
                // 0x51 tests bits 0, 4 and 6. The content is skipped only when bit 4 alone of
                // those is set and the composer permits skipping; otherwise every row is emitted
                // again.
                if((changed & 0x51) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                }
                else {
                    // Captured so the inner item lambda can still read the outer call's flags once
                    // its own $changed parameter shadows the name.
                    int menuChanged = $changed;
                    int index = 0;
                    for(Object item : dropDownMenuItems) {
                        int nextIndex = index + 1;
                        // Guards the running index against int overflow before it is used.
                        if(index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        AndroidMenu_androidKt.DropdownMenuItem(() -> selectItem(onSelect, item), null, false, null, null, ComposableLambdaKt.rememberComposableLambda(1137924719, true, new Function3() {
                            @Override
                            public Object invoke(Object p1, Object p2, Object p3) {
                                return this.invoke(((RowScope)p1), ((Composer)p2), ((Number)p3).intValue());
                            }

                            public final Unit invoke(RowScope $this$DropdownMenuItem, Composer $composer, int $changed) {
                                Intrinsics.checkNotNullParameter($this$DropdownMenuItem, "$this$DropdownMenuItem");
                                // When the scope's bits are undecided, the composer is asked: 4
                                // means changed, 2 means unchanged.
                                if(($changed & 14) == 0) {
                                    $changed |= ($composer.changed($this$DropdownMenuItem) ? 4 : 2);
                                }
                                // The mask 91 keeps bits 0, 1, 3, 4 and 6. The result is 18 only
                                // when the scope reports unchanged and bit 4 is set with bit 0
                                // clear, and only then is the item body skipped.
                                if(($changed & 91) == 18 && $composer.getSkipping()) {
                                    $composer.skipToGroupEnd();
                                }
                                else {
                                    // The last argument keeps the scope bits and adds a bit taken
                                    // from menuChanged shifted right by 6, masked with 8 and moved
                                    // up by 3. With a null value, only null items are flagged as
                                    // selected.
                                    itemView.invoke($this$DropdownMenuItem, item, Intrinsics.areEqual(item, value), $composer, ($changed & 14 | (menuChanged >> 6 & 8) << 3));
                                }
                                return Unit.INSTANCE;
                            }
                        }, $composer, 54), $composer, 196608, 30);
                        // The replace group wraps the optional divider, so rows with and without
                        // one keep stable slots across recompositions.
                        $composer.startReplaceGroup(1263401723);
                        // Divider after every item but the last
                        if(index != CollectionsKt.getLastIndex(dropDownMenuItems)) {
                            // For a list of three items, indices 0 and 1 get a divider and index 2
                            // does not; a one-item list gets none.
                            Dividers.divider(null, 0L, 0, $composer, 0, 7);
                        }
                        $composer.endReplaceGroup();
                        index = nextIndex;
                    }
                }
            }
        }, composer, 54), composer, 0x180000 | $changed >> 3 & 14 | $changed >> 9 & 0x70, 56);
        // A non-null scope means this call can be recomposed on its own, so it gets a way back in
        // with the same arguments.
        ScopeUpdateScope v = composer.endRestartGroup();
        if(v != null) {
            v.updateScope((p0, p1) -> MenuComponents.showDropDownMenu(dropDownMenuItems, expanded, value, offset, onDismissRequest, onSelect, itemView, $changed, (Composer) p0, (Integer) p1));
        }
    }

    /**
     * Shows a title in 16 sp text at the start and, when showIcon is set, the title icon at the
     * end, spread apart by space-between in a vertically centred row.
     */
    public static final void titleRow(final String title, final boolean showIcon, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Composer composer = $composer.startRestartGroup(-1517529157);
        int $dirty;
        // The title occupies bits 1-3 of the change flags. When the caller left them undecided, 4
        // is recorded for a changed title and 2 for an unchanged one.
        if(($changed & 14) == 0) {
            $dirty = $changed | (composer.changed(title) ? 4 : 2);
        }
        else {
            $dirty = $changed;
        }
        // showIcon occupies bits 4-6: 32 when changed, 16 when not.
        if(($changed & 0x70) == 0) {
            $dirty |= (composer.changed(showIcon) ? 32 : 16);
        }
        // 0x5B keeps the low two bits of both slots plus bit 0. With an unchanged title and flag
        // and no force bit, the masked value is 2 + 16 = 18 and the row is skipped.
        if(($dirty & 0x5B) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            Alignment.Vertical verticalAlignment2 = Alignment.Companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal horizontalArrangement = arrangement.getSpaceBetween();
            Modifier.Companion modifier = Modifier.Companion;
            Composer composer1 = composer;
            // Sets up the row layout: the measure policy, composition locals and modifier are
            // gathered before the node is created or reused.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment2, composer1, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer1, modifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // An emitting composable needs an applier; without one, the library call reports an
            // error.
            if(composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A node is created only on first insertion; later passes reuse the existing one.
            if(composer.getInserting()) {
                composer1.createNode(factory);
            }
            else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.a(composer);
            Updater.c(nodeComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.c(nodeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 block = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written to the node only when inserting or when it differs from the
            // remembered one.
            if(nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                nodeComposer.updateRememberedValue(compositeKeyHash);
                nodeComposer.apply(compositeKeyHash, block);
            }
            Updater.c(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Only the title's own bits, masked with 14, are passed through to the text call.
            TextKt.b(title, modifier, Color.Companion.f(), TextUnitKt.getSp(16), null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, $dirty & 14 | 0xDB0, 0, 131056);
            // The replace group wraps the optional icon, so its presence can change without
            // disturbing neighbouring slots.
            composer.startReplaceGroup(1880256187);
            if(showIcon) {
                Painter icon = PainterResources_androidKt.painterResource(EditorIcons.titleIcon, composer, 0);
                int iconPadding = 8;
                // Mask 10 marks the second and fourth padding arguments as defaulted, so only the
                // first and third carry the 8 dp.
                Modifier modifier2 = PaddingKt.m(modifier, Dp.o(((float)iconPadding)), 0, Dp.o(((float)iconPadding)), 0, 10, null);
                int iconSize = 24;
                // The icon is given 24 dp in both size calls and an empty content description.
                ImageKt.Image(icon, "", SizeKt.s(SizeKt.u(modifier2, Dp.o(((float)iconSize)), Dp.o(((float)iconSize))), Dp.o(((float)iconSize))), null, null, 0, null, composer, 440, 120);
            }
            composer.endReplaceGroup();
            // Closes the row node opened by startReusableNode.
            composer.endNode();
        }
        // Registers showTitleRow so the row can be recomposed alone.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if(scopeUpdate != null) {
            scopeUpdate.updateScope((p0, p1) -> MenuComponents.showTitleRow(title, showIcon, $changed, (Composer) p0, (Integer) p1));
        }
    }

    /**
     * Recomposition entry point: the force bit, bit 0, is set on the original flags and passed
     * through updateChangedFlags before titleRow runs again; p2 is not read.
     */
    private static final Unit showTitleRow(String $title, boolean $showIcon, int $changed, Composer p1, int p2) {
        Intrinsics.checkNotNullParameter($title, "$title");
        MenuComponents.titleRow($title, $showIcon, p1, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same re-entry pattern for dropDownMenu, reusing every captured argument.
     */
    private static final Unit showDropDownMenu(List $dropDownMenuItems, boolean $expanded, Object $value, float $offset, Function0 $onDismissRequest, Function1 $onSelect, Function5 $itemView, int $changed, Composer p1, int p2) {
        Intrinsics.checkNotNullParameter($dropDownMenuItems, "$dropDownMenuItems");
        Intrinsics.checkNotNullParameter($onDismissRequest, "$onDismissRequest");
        Intrinsics.checkNotNullParameter($onSelect, "$onSelect");
        Intrinsics.checkNotNullParameter($itemView, "$itemView");
        MenuComponents.dropDownMenu($dropDownMenuItems, $expanded, $value, $offset, $onDismissRequest, $onSelect, $itemView, p1, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws title text beside a dropdown arrow inside a rounded, bordered, clickable box. Each
     * argument takes a 3-bit slot in $changed, from bits 1-3 for title up to bits 13-15 for
     * onClick, and $default has bit 0 for title through bit 4 for onClick.
     */
    public static final void labeledButton(final String title, PaddingValues outerPadding, PaddingValues innerPadding, boolean enabled, final Function0 onClick, Composer $composer, final int $changed, final int $default) {
        int v;
        PaddingValues outerPadding2;
        PaddingValues innerPadding2;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer = $composer.startRestartGroup(487128583);
        // $default marks the parameters the caller left out
        if(($default & 1) != 0) {
            // An omitted argument gets 6 in its slot, so it never counts as changed; 0x30, 0x180,
            // 0xC00 and 0x6000 below do the same for later slots.
            v = $changed | 6;
        }
        else if(($changed & 14) == 0) {
            v = (composer.changed(title) ? 4 : 2) | $changed;
        }
        else {
            v = $changed;
        }
        if(($default & 2) != 0) {
            v |= 0x30;
            outerPadding2 = outerPadding;
        }
        else if(($changed & 0x70) == 0) {
            v |= (composer.changed(outerPadding) ? 0x20 : 16);
            outerPadding2 = outerPadding;
        }
        else {
            outerPadding2 = outerPadding;
        }
        if(($default & 4) != 0) {
            v |= 0x180;
            innerPadding2 = innerPadding;
        }
        else if(($changed & 0x380) == 0) {
            v |= (composer.changed(innerPadding) ? 0x100 : 0x80);
            innerPadding2 = innerPadding;
        }
        else {
            innerPadding2 = innerPadding;
        }
        if(($default & 8) != 0) {
            v |= 0xC00;
        }
        else if(($changed & 0x1C00) == 0) {
            v |= (composer.changed(enabled) ? 2048 : 1024);
        }
        if(($default & 16) != 0) {
            v |= 0x6000;
        }
        else if(($changed & 0xE000) == 0) {
            // onClick is compared by instance, so a new lambda on each call counts as changed.
            v |= (composer.changedInstance(onClick) ? 16384 : 0x2000);
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the unchanged marker in each of the five slots. Only
        // then, with no force bit, is the whole button skipped.
        if((v & 0xB6DB) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // Defaults are filled in only on this non-skipping path: 8 dp for both paddings, and
            // enabled set to true.
            if(($default & 2) != 0) {
                outerPadding2 = PaddingKt.a(Dp.o(8));
            }
            if(($default & 4) != 0) {
                innerPadding2 = PaddingKt.a(Dp.o(8));
            }
            if(($default & 8) != 0) {
                enabled = true;
            }
            int cornerPercent = 30;
            // Outer padding is applied first. The box is then clipped and bordered with 2 dp in
            // the border color, both with 30 percent rounded corners, so the border sits inside
            // the outer padding.
            Modifier fmodifier = BorderKt.f(ClipKt.clip(SizeKt.h(PaddingKt.padding(Modifier.Companion, outerPadding2), 0, 1, null), RoundedCornerShapeKt.RoundedCornerShape(cornerPercent)), Dp.o(2), AppColors.borderColor(), RoundedCornerShapeKt.RoundedCornerShape(cornerPercent));
            composer.startReplaceGroup(-1955631334);
            // The remembered click handler is rebuilt when nothing is cached yet, when enabled
            // reports changed (2048 in bits 10-12), or when onClick does (16384 in bits 13-15).
            // Otherwise the earlier handler keeps serving clicks.
            boolean invalid = ((v & 0x1C00) == 2048) | ((v & 0xE000) == 16384);
            Object cached = composer.rememberedValue();
            if(invalid || cached == Composer.Companion.getEmpty()) {
                // enabled is copied into a final local, so the lambda captures this composition's
                // value.
                final boolean enabledValue = enabled;
                cached = (Function0) () -> MenuComponents.clickIfEnabled(enabledValue, onClick);
                composer.updateRememberedValue(cached);
            }
            Function0 onClickAction = (Function0) cached;
            composer.endReplaceGroup();
            Modifier.Companion modifier = Modifier.Companion;
            // Click handling, a background and then the inner padding are layered onto the
            // bordered box, so the inner padding sits inside the clickable area.
            Modifier selectableModifier = PaddingKt.padding(BackgroundKt.b(ClickableKt.d(fmodifier, false, null, null, onClickAction, 7, null), Color.Companion.f(), null, 2, null), innerPadding2);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), verticalAlignment, composer, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, selectableModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if(composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.a(composer);
            Updater.c(nodeComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.c(nodeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 block = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if(nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                nodeComposer.updateRememberedValue(compositeKeyHash);
                nodeComposer.apply(compositeKeyHash, block);
            }
            Updater.c(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // The title gets weight 1 with fill, so it takes the space left beside the 20 dp
            // arrow. Its 8 dp padding goes in the third padding argument, the only one that mask
            // 11 does not default.
            TextKt.b(title, RowScopeInstance.INSTANCE.weight(PaddingKt.m(modifier, 0, 0, Dp.o(8), 0, 11, null), 1.0f, true), 0, 0, null, null, null, 0, null, null, 0, TextOverflow.Companion.b(), false, 2, 0, null, null, composer, v & 14, 3120, 120828);
            ImageVector expand = androidx.compose.material.icons.filled.ArrowDropDownKt.getArrowDropDown(Icons.INSTANCE.getDefault());
            float expandIconWidth = 20;
            Modifier expandIconModifier = SizeKt.t(modifier, Dp.o(expandIconWidth));
            // The arrow is tinted with the menu color and has no content description.
            IconKt.b(expand, "", expandIconModifier, AppColors.menuColor(), composer, 3504, 0);
            composer.endNode();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if(scopeUpdate != null) {
            PaddingValues outerPadding3 = outerPadding2;
            PaddingValues innerPadding3 = innerPadding2;
            boolean enabled3 = enabled;
            // The recompose lambda captures the resolved paddings and enabled value, but passes
            // the original $default, so the same arguments count as omitted again.
            scopeUpdate.updateScope((p0, p1) -> MenuComponents.showLabeledButton(title, outerPadding3, innerPadding3, enabled3, onClick, $changed, $default, (Composer) p0, (Integer) p1));
        }
    }

    /**
     * Runs onClick only when enabled was true at the time the handler was remembered; a disabled
     * button still receives clicks but does nothing.
     */
    private static final Unit clickIfEnabled(boolean $enabled, Function0 $onClick) {
        Intrinsics.checkNotNullParameter($onClick, "$onClick");
        if($enabled) {
            $onClick.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Re-entry for labeledButton with the force bit set on $changed and $default unchanged; p2 is
     * ignored.
     */
    private static final Unit showLabeledButton(String $title, PaddingValues $outerPadding, PaddingValues $innerPadding, boolean $enabled, Function0 $onClick, int $changed, int $default, Composer p1, int p2) {
        Intrinsics.checkNotNullParameter($title, "$title");
        Intrinsics.checkNotNullParameter($onClick, "$onClick");
        MenuComponents.labeledButton($title, $outerPadding, $innerPadding, $enabled, $onClick, p1, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
