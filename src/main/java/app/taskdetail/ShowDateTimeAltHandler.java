/*
 * A two-argument callback that ignores its first string, stores the second as the task's planned
 * resolution date in the fragment's view model and then forces a UI refresh.
 */
package app.taskdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ShowDateTimeAltHandler implements Function2 {
   final TaskDetailFragment host;

   public ShowDateTimeAltHandler(TaskDetailFragment host) {
      this.host = host;
   }

   @Override
   public Object invoke(Object first, Object second) {
      // Both arguments are cast to String, so any other type fails here with ClassCastException.
      this.handle((String) first, (String) second);
      return Unit.INSTANCE;
   }

   public final void handle(String unused, String gmtDateTime) {
      // The first argument is never used, but a null value still throws before the view model is
      // touched.
      Intrinsics.checkNotNullParameter(unused, "<unused var>");
      Intrinsics.checkNotNullParameter(gmtDateTime, "gmtDateTime");
      ((TaskDetailViewModel) this.host.getViewModel()).setResolutionDatePlan(gmtDateTime);
      ((TaskDetailViewModel) this.host.getViewModel()).forceUiUpdate();
   }
}
