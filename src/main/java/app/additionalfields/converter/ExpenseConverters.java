/*
 * Maps task expense data between server models and the expense domain. Inventory and time expense
 * responses become editable expenses, each with a DateOnlyValue holding both the raw ISO date
 * string and a display label. A Dictionary becomes an expense type reference, and editable or new
 * expenses become TaskExpenseRequest and TaskInventoryRequest bodies. The response readers and the
 * dictionary mapper catch exceptions, log them and return null. The request builders have no
 * catch, so their failures reach the caller.
 */
package app.additionalfields.converter;

import app.hints.ParseUtil;

import app.AppLogger;

import appmodel.DateOnlyValue;

import expense.Expense;

import expense.ExpenseType;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

import ru.valridex.intradesk.common.data.model.Dictionary;
import ru.valridex.intradesk.data.remote.model.ApiTaskInventory;
import ru.valridex.intradesk.data.remote.request.TaskExpenseRequest;
import ru.valridex.intradesk.data.remote.request.TaskInventoryRequest;
import ru.valridex.intradesk.data.remote.response.TaskExpenseResponse;

public abstract class ExpenseConverters {
    public static final ExpenseType.ExpenseTypeRef toExpensesTypeInventory(Dictionary dictionary) {
        Intrinsics.checkNotNullParameter(dictionary, "<this>");
        try {
            // Only the id and name are copied; any exception is logged with the dictionary id and
            // yields null.
            return new ExpenseType.ExpenseTypeRef(dictionary.getId(), dictionary.getName());
        } catch (Exception e) {
            AppLogger.INSTANCE.error("ExpenseConverters", "Dictionary.toExpensesTypeInventory() for " + dictionary.getId() + " exception " + e.getMessage());
            return null;
        }
    }

    public static final Expense.EditableExpense.InventoryExpense toInventoryExpenses(ApiTaskInventory apiTaskInventory) {
        Intrinsics.checkNotNullParameter(apiTaskInventory, "<this>");
        try {
            // id and userId are required. longValue on a missing one throws, as do the
            // checkNotNull calls below, and the catch then returns null for the whole item.
            long longValue = apiTaskInventory.getId().longValue();
            long longValue2 = apiTaskInventory.getUserId().longValue();
            String userName = apiTaskInventory.getUserName();
            if (userName == null) {
                userName = "";
            }
            String date = apiTaskInventory.getDate();
            Intrinsics.checkNotNull(date);
            ParseUtil parseUtil = ParseUtil.INSTANCE;
            // The date is parsed through ParseUtil after its null check, so an unparseable string
            // also ends in the catch.
            Calendar calendar = parseUtil.toCalendar(parseUtil.parseIsoDate(apiTaskInventory.getDate()));
            // Display form: day.month.year
            DateOnlyValue dateOnlyValue = new DateOnlyValue(date, String.valueOf(calendar.get(5)) + "." + (calendar.get(2) + 1) + "." + calendar.get(1));
            String comment = apiTaskInventory.getComment();
            String commentText = comment == null ? "" : comment;
            String createdAt = apiTaskInventory.getCreatedAt();
            Intrinsics.checkNotNull(createdAt);
            String createdBy = apiTaskInventory.getCreatedBy();
            Intrinsics.checkNotNull(createdBy);
            String updatedAt = apiTaskInventory.getUpdatedAt();
            Intrinsics.checkNotNull(updatedAt);
            String updatedBy = apiTaskInventory.getUpdatedBy();
            Intrinsics.checkNotNull(updatedBy);
            Boolean isArchived = apiTaskInventory.getIsArchived();
            boolean booleanValue = isArchived != null ? isArchived.booleanValue() : false;
            Long taskId = apiTaskInventory.getTaskId();
            long longValue3 = taskId != null ? taskId.longValue() : 0L;
            Long inventoryTypeId = apiTaskInventory.getInventoryTypeId();
            // Only the inventory type id is set here, with 0 when it is absent; the reference's
            // name is not read from the response.
            ExpenseType.ExpenseTypeRef expenseTypeRef = new ExpenseType.ExpenseTypeRef(inventoryTypeId != null ? inventoryTypeId.longValue() : 0L, null, 2, null);
            Integer inventoryItemId = apiTaskInventory.getInventoryItemId();
            // The item id arrives as an Integer and is widened to long, with 0 when missing.
            long intValue = inventoryItemId != null ? inventoryItemId.intValue() : 0L;
            String name = apiTaskInventory.getName();
            String nameText = name == null ? "" : name;
            String number = apiTaskInventory.getNumber();
            String numberText = number == null ? "" : number;
            Double price = apiTaskInventory.getPrice();
            double doubleValue = price != null ? price.doubleValue() : 0.0d;
            Integer count = apiTaskInventory.getCount();
            // A missing count becomes 0. The null and false arguments are fixed here rather than
            // read from the response.
            return new Expense.EditableExpense.InventoryExpense(longValue, longValue2, userName, dateOnlyValue, commentText, createdAt, createdBy, updatedAt, updatedBy, booleanValue, longValue3, expenseTypeRef, intValue, nameText, numberText, doubleValue, null, count != null ? count.intValue() : 0, false, 327680, null);
        } catch (Exception e) {
            AppLogger.INSTANCE.error("ExpenseConverters", "TaskExpenseResponse.toInventoryExpenses() for " + apiTaskInventory.getId() + " exception " + e.getMessage());
            return null;
        }
    }

    public static final TaskExpenseRequest toTaskExpenseRequest(Expense.EditableExpense.TimeExpense timeExpense, long taskId) {
        Intrinsics.checkNotNullParameter(timeExpense, "<this>");
        // The task id comes from the caller, not from the expense. The date is sent as the raw
        // string kept in the DateOnlyValue, not as the display label.
        return new TaskExpenseRequest(timeExpense.getId(), timeExpense.getUpdatedAt(), timeExpense.getUserId(), timeExpense.getDate().getValue(), timeExpense.getMinutes(), taskId, timeExpense.getComment());
    }

    public static final TaskExpenseRequest toDefaultTaskExpenseRequest(Expense.NewExpense newExpense) {
        Intrinsics.checkNotNullParameter(newExpense, "<this>");
        // Compared with toTaskExpenseRequest, the id is 0 and the date value also fills the
        // position where that method passes updatedAt. The task id is a fixed 10 rather than a
        // parameter.
        return new TaskExpenseRequest(0L, newExpense.getDate().getValue(), newExpense.getUserId(), newExpense.getDate().getValue(), newExpense.getMinutes(), 10L, newExpense.getComment(), 1, null);
    }

    public static final TaskInventoryRequest toTaskInventoryRequest(Expense.EditableExpense.InventoryExpense inventoryExpense, long taskId) {
        Intrinsics.checkNotNullParameter(inventoryExpense, "<this>");
        // Mirrors toTaskExpenseRequest for inventory: the caller's task id, the expense's id and
        // updatedAt, and the raw date string.
        return new TaskInventoryRequest(inventoryExpense.getId(), inventoryExpense.getUpdatedAt(), inventoryExpense.getUserId(), inventoryExpense.getDate().getValue(), taskId, inventoryExpense.getInventoryItemId(), inventoryExpense.getCount(), inventoryExpense.getPrice(), inventoryExpense.getNumber(), inventoryExpense.getName(), inventoryExpense.getComment());
    }

    public static final TaskInventoryRequest toDefaultTaskInventoryRequest(Expense.NewExpense newExpense) {
        Intrinsics.checkNotNullParameter(newExpense, "<this>");
        // Uses the same fixed values as toDefaultTaskExpenseRequest: id 0, the date in the
        // updatedAt position and task id 10. The item fields are copied from the new expense.
        return new TaskInventoryRequest(0L, newExpense.getDate().getValue(), newExpense.getUserId(), newExpense.getDate().getValue(), 10L, newExpense.getInventoryItemId(), newExpense.getCount(), newExpense.getPrice(), newExpense.getNumber(), newExpense.getName(), newExpense.getComment(), 1, null);
    }

    /**
     * The task id is supplied by the caller rather than read from the response, and every result
     * carries DefaultExpenseType.
     */
    public static final Expense.EditableExpense.TimeExpense toTimeExpenses(TaskExpenseResponse taskExpenseResponse, long taskId) {
        Intrinsics.checkNotNullParameter(taskExpenseResponse, "<this>");
        try {
            long id = taskExpenseResponse.getId();
            ExpenseType.DefaultExpenseType defaultExpenseType = ExpenseType.DefaultExpenseType.INSTANCE;
            long longValue = taskExpenseResponse.getUserID().longValue();
            String userName = taskExpenseResponse.getUserName();
            // Unlike the inventory mapper, a missing user name here is an error rather than an
            // empty string.
            Intrinsics.checkNotNull(userName);
            String date = taskExpenseResponse.getDate();
            Intrinsics.checkNotNull(date);
            ParseUtil parseUtil = ParseUtil.INSTANCE;
            Calendar calendar = parseUtil.toCalendar(parseUtil.parseIsoDate(taskExpenseResponse.getDate()));
            // Display form: day.month.year
            DateOnlyValue dateOnlyValue = new DateOnlyValue(date, String.valueOf(calendar.get(5)) + "." + (calendar.get(2) + 1) + "." + calendar.get(1));
            String comment = taskExpenseResponse.getComment();
            String commentText = comment == null ? "" : comment;
            String createdAt = taskExpenseResponse.getCreatedAt();
            Intrinsics.checkNotNull(createdAt);
            String createdBy = taskExpenseResponse.getCreatedBy();
            Intrinsics.checkNotNull(createdBy);
            String updatedAt = taskExpenseResponse.getUpdatedAt();
            Intrinsics.checkNotNull(updatedAt);
            String updatedBy = taskExpenseResponse.getUpdatedBy();
            Intrinsics.checkNotNull(updatedBy);
            Boolean isArchived = taskExpenseResponse.getIsArchived();
            boolean booleanValue = isArchived != null ? isArchived.booleanValue() : false;
            Long minutes = taskExpenseResponse.getMinutes();
            // Minutes arrive as a Long and are cast to int, so a value above Integer.MAX_VALUE
            // wraps instead of failing. A missing value gives 0.
            return new Expense.EditableExpense.TimeExpense(id, defaultExpenseType, longValue, userName, dateOnlyValue, commentText, createdAt, createdBy, updatedAt, updatedBy, booleanValue, taskId, minutes != null ? (int) minutes.longValue() : 0, false, 8192, null);
        } catch (Exception e) {
            AppLogger.INSTANCE.error("ExpenseConverters", "TaskExpenseResponse.toTimeExpenses() for " + taskExpenseResponse.getId() + " exception " + e.getMessage());
            return null;
        }
    }
}
