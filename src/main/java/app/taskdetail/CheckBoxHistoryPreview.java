/*
 * Shows a preview of one sample check-box history entry inside a column. The composer and change
 * flags arrive through invoke, which unboxes the flags and calls renderContent. renderContent
 * either skips the whole group or emits one column node. When it emits, it passes the node its
 * measure policy, composition locals, key hash and modifier, then calls CheckBoxHistoryItem with a
 * sample history. Both callbacks given to CheckBoxHistoryItem accept any action and do nothing
 * with it.
 */
package app.taskdetail;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.frame.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import checks.CheckAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ru.valridex.intradesk.data.model.task.additionalfields.CheckBoxHistory;

final class CheckBoxHistoryPreview implements Function2 {
   public static final CheckBoxHistoryPreview INSTANCE = new CheckBoxHistoryPreview();

   /**
    * Form actions raised inside the preview are dropped, but a null action still fails the
    * non-null check in ignoreFormAction.
    */
   public static Unit onFormAction(FormAction.LoadFileThumbnail action) {
      return ignoreFormAction(action);
   }

   /**
    * Check actions are ignored in the same way, after the same non-null check.
    */
   public static Unit onCheckAction(CheckAction action) {
      return ignoreCheckAction(action);
   }

   private static final Unit ignoreFormAction(FormAction.LoadFileThumbnail it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Unit.INSTANCE;
   }

   private static final Unit ignoreCheckAction(CheckAction it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Unit.INSTANCE;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // The flags come boxed as a Number, so any Number subtype works, and a null flags value
      // throws on unboxing.
      this.renderContent((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void renderContent(Composer composer, int changed) {
      // When the masked flags equal 2 and the composer allows skipping, the earlier output is kept
      // and none of the node work below runs.
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Column layout node, emitted inline.
         Modifier.Companion modifierCompanion = Modifier.Companion;
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 nodeFactory = nodeCompanion.getConstructor();
         // The applier is checked before any node is emitted, and invalidApplier is called when it
         // is absent.
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // The first composition builds a new node from the companion's constructor, and later
         // passes reuse the existing one. For that reason the property updates below run on both
         // paths.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Composer updater = Updater.a(composer);
         Updater.c(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         Updater.c(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
         // The key hash is written only on insertion or when it differs from the remembered value,
         // so an unchanged hash costs no setter call.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setKeyHash);
         }

         Updater.c(updater, modifier, nodeCompanion.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // The item is emitted between the node start and endNode, so it becomes the column's
         // content.
         FieldComposablesKt.CheckBoxHistoryItem(CheckBoxHistory.Companion.createSample(), action -> onFormAction((FormAction.LoadFileThumbnail) action), action -> onCheckAction((CheckAction) action), composer, 440, 0);
         // Closes the node opened by startReusableNode above, and the two calls must stay paired.
         composer.endNode();
      }

   }
}
