/*
 * Takes two strings, discards the first and passes the second to the fragment's view model as the
 * planned resolution date. It then calls forceUiUpdate so the screen shows the change.
 */
package app.taskdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ShowDateTimeHandler implements Function2 {
   final TaskDetailFragment host;

   public ShowDateTimeHandler(TaskDetailFragment host) {
      this.host = host;
   }

   @Override
   public Object invoke(Object first, Object second) {
      // A non-String argument fails the cast here.
      this.handle((String) first, (String) second);
      return Unit.INSTANCE;
   }

   public final void handle(String unused, String gmtDateTime) {
      // Even the unused argument must be non-null, otherwise this check throws and no date is set.
      Intrinsics.checkNotNullParameter(unused, "<unused var>");
      Intrinsics.checkNotNullParameter(gmtDateTime, "gmtDateTime");
      ((TaskDetailViewModel) this.host.getViewModel()).setResolutionDatePlan(gmtDateTime);
      ((TaskDetailViewModel) this.host.getViewModel()).forceUiUpdate();
   }
}
