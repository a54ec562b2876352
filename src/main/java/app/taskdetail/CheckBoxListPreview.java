/*
 * Shows a preview of a check-list field holding one sample check box that carries two sample
 * history entries, laid out in a column. invoke unboxes the change flags and calls renderContent.
 * renderContent either skips the group or emits a column node, applies its layout properties and
 * then builds the sample data. That data is wrapped in an AdditionFieldState and handed to
 * makeCheckListField along with two callbacks that ignore every action.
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
import fields.AdditionFields;
import checks.CheckAction;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ru.valridex.intradesk.data.model.task.additionalfields.CheckBox;
import ru.valridex.intradesk.data.model.task.additionalfields.CheckBoxHistory;

final class CheckBoxListPreview implements Function2 {
   public static final CheckBoxListPreview INSTANCE = new CheckBoxListPreview();

   /**
    * Check actions from the preview are discarded once the non-null check in ignoreCheckAction
    * passes, and a null action throws there.
    */
   public static Unit onCheckAction(CheckAction action) {
      return ignoreCheckAction(action);
   }

   /**
    * Form actions are discarded the same way.
    */
   public static Unit onFormAction(FormAction.LoadFileThumbnail action) {
      return ignoreFormAction(action);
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
      // The flags arrive as a boxed Number and are unboxed to int, so a null value throws here.
      this.renderContent((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void renderContent(Composer composer, int changed) {
      // With the masked flags equal to 2 and skipping allowed, the previous output stands and no
      // sample data is built.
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
         // The applier is checked before any node is created, and invalidApplier is called when it
         // is missing.
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // New nodes are created only while inserting, and otherwise the existing node is reused.
         // Either way the measure policy, locals, key hash and modifier are passed along
         // afterwards.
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
         // The key hash is remembered, so it is re-applied only on insert or when the current hash
         // differs from the stored one.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setKeyHash);
         }

         Updater.c(updater, modifier, nodeCompanion.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         CheckBox.Companion checkBoxCompanion = CheckBox.Companion;
         // A fixed two-slot array holds the sample histories, so the check box carries exactly two
         // entries.
         CheckBoxHistory[] histories = new CheckBoxHistory[2];
         CheckBoxHistory.Companion historyCompanion = CheckBoxHistory.Companion;
         histories[0] = historyCompanion.createSample();
         histories[1] = historyCompanion.createSample();
         // The two histories become a list passed to CheckBox.createSample with 1, and its result
         // is wrapped in a single-element list.
         List checkBoxes = CollectionsKt.listOf(checkBoxCompanion.createSample(1, CollectionsKt.listOf(histories)));
         // The field state pairs the name "testCheckListField" with that one-element list, so the
         // preview shows exactly one check box.
         FieldComposablesKt.makeCheckListField(new AdditionFields.AdditionFieldState("testCheckListField", checkBoxes), action -> onFormAction((FormAction.LoadFileThumbnail) action), action -> onCheckAction((CheckAction) action), composer, 440);
         // Must pair with startReusableNode above so the composer's node nesting stays balanced.
         composer.endNode();
      }

   }
}
