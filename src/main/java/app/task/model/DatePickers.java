/*
 * Opens an Android DatePickerDialog that starts on the date parsed from startValue, or on the
 * current date when startValue is blank. Once a day is picked, the onResult callback gets two
 * strings built from that day: first the formatIsoDateTime result, then the formatDateTime result.
 */
package app.task.model;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import app.hints.ParseUtil;

import kotlin.jvm.functions.Function2;

import d9.Intrinsics;

import java.util.Calendar;

import kotlin.text.StringsKt;

import kotlin.Unit;

public abstract class DatePickers {

    public static final void openDatePicker(Context context, String startValue, Function2<? super String, ? super String, Unit> onResult) {
        Intrinsics.g(context, "context");
        Intrinsics.g(startValue, "startValue");
        Intrinsics.g(onResult, "onResult");

        Calendar calendar;
        // A blank string, including one of only whitespace, skips parsing and falls back to
        // Calendar.getInstance(), so an empty field opens on today.
        if (!StringsKt.isBlank(startValue)) {
            calendar = ParseUtil.INSTANCE.toCalendar(ParseUtil.INSTANCE.parseIsoDate(startValue));
        } else {
            calendar = Calendar.getInstance();
        }

        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH is zero-based, which
        // is the form DatePickerDialog expects, so no adjustment is needed.
        new DatePickerDialog(context, (picker, year, month, day) -> onDatePicked(onResult, picker, year, month, day), calendar.get(1), calendar.get(2), calendar.get(5)).show();
    }

    private static final void onDatePicked(Function2 onResult, DatePicker datePicker, int year, int month, int dayOfMonth) {
        Intrinsics.g(onResult, "$onResult");
        Calendar calendar = Calendar.getInstance();
        // picked day at noon
        calendar.set(year, month, dayOfMonth, 12, 0, 0);
        ParseUtil parseUtil = ParseUtil.INSTANCE;
        Intrinsics.d(calendar);
        // The ISO form comes first in the callback and the display form second; callers rely on
        // that argument order.
        onResult.invoke(parseUtil.formatIsoDateTime(calendar), parseUtil.formatDateTime(calendar));
    }
}
