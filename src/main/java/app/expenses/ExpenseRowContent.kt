/*
 * Renders the action buttons of an expense editor and turns clicks into deleted, updated or new
 * Expense objects. drawActions picks one branch. An Existing expense with flags.isEditable gets
 * delete and save buttons, a New expense gets a create button, and every other case draws nothing.
 * Each click lambda reads the shared states only when it runs, so the values it sends match the
 * form at click time. It then passes the result to onDelete, onSave or onCreate. The casts on the
 * state values throw ClassCastException if a state holds a different type.
 */
package app.expenses

import A1.h_2
import A1.w_2
import P0.t0_2
import androidx.compose.foundation.layout.n_2
import androidx.compose.ui.d_2
import androidx.compose.ui.draw.clip
import dates.DateValue
import f0.Q_2
import j0.g_2
import app.images.i_2
import expense.Expense
import model.ExpenseFlags
import expense.ExpenseType
import r0.f1_2
import androidx.compose.ui.text.font.FontWeight
import theme.AppColors
import app.frame.m_2
import app.frame.p0_2
import app.frame.s0_2

// 動作按鈕列：可編輯的既有支出顯示刪除與儲存，新支出顯示建立
internal class ExpenseRowContent(
    private val expense: Expense,
    private val flags: ExpenseFlags,
    private val onDelete: (Expense) -> Unit,
    private val inventoryItemState: s0_2<*>,
    private val dateValue: s0_2<*>,
    private val countValue: s0_2<*>,
    private val commentValue: s0_2<*>,
    private val timeValue: p0_2,
    private val onSave: (Expense) -> Unit,
    private val selectTypeState: s0_2<*>,
    private val onCreate: (Expense.New) -> Unit
) : (Q_2, m_2, Int) -> Unit {

    fun drawActions(rowScope: Q_2, composer: m_2, changed: Int) {
        // If the low bits of changed under mask 0xe are zero, 4 or 2 is ORed in depending on
        // composer.T(rowScope). For example, changed 16 with T false gives dirty 18, and 18 and
        // 0x5b is 18, so with t() true C() is called and no button is drawn.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.T(rowScope)) 4 else 2) else changed
        if ((dirty and 0x5b) == 18 && composer.t()) {
            composer.C()
            return
        }
        // An Existing expense that is not editable fails this test and is not New, so it falls
        // through to the empty branch.
        if (expense is Expense.Existing && flags.isEditable) {
            // Each branch calls U with its own key and ends with J, and the empty branch does the
            // same, so U and J stay paired on every path.
            composer.U(844065899)
            // 刪除按鈕：圓角、紅色背景
            val deleteWeighted = rowScope.a(n_2.k(d_2.a_6, h_2.o(4f), 0.0f, 2, null), 1.0f, true)
            val deleteClipped = deleteWeighted.clip(g_2.c(h_2.o(8f)))
            val deleteModifier = n_2.k(
                androidx.compose.foundation.d_2.d(
                    androidx.compose.foundation.b_2.b(deleteClipped, t0_2.b.c(), null, 2, null),
                    false,
                    null,
                    null,
                    { this@ExpenseRowContent.onDeleteClick(onDelete, expense) },
                    7,
                    null
                ),
                0.0f,
                h_2.o(8f),
                1,
                null
            )
            f1_2.b(
                i_2.a(2131951902, composer, 0), deleteModifier, t0_2.b.f(), w_2.e(14), null, FontWeight.Medium, null,
                w_2.c(1.25), null, z1.j_2.h(z1.j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, 12782976, 0,
                130384
            )
            // 儲存按鈕：圓角、按鈕背景色
            val saveModifier = n_2.k(
                androidx.compose.foundation.d_2.d(
                    androidx.compose.foundation.b_2.b(
                        rowScope.a(n_2.k(d_2.a_6, h_2.o(4f), 0.0f, 2, null), 1.0f, true)
                            .clip(g_2.c(h_2.o(8f))),
                        AppColors.buttonBackground(),
                        null,
                        2,
                        null
                    ),
                    false,
                    null,
                    null,
                    {
                        // Save receives the state holders themselves rather than their values, so
                        // the copy it builds uses the values current at click time.
                        this@ExpenseRowContent.onSaveClick(
                            expense,
                            inventoryItemState,
                            dateValue,
                            countValue,
                            commentValue,
                            timeValue,
                            onSave
                        )
                    },
                    7,
                    null
                ),
                0.0f,
                h_2.o(8f),
                1,
                null
            )
            f1_2.b(
                i_2.a(2131952208, composer, 0), saveModifier, t0_2.b.f(), w_2.e(14), null, FontWeight.Medium, null,
                w_2.c(1.25), null, z1.j_2.h(z1.j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, 12782976, 0,
                130384
            )
            composer.J()
        } else if (expense is Expense.New) {
            composer.U(847319907)
            val createWeighted = rowScope.a(n_2.k(d_2.a_6, h_2.o(4f), 0.0f, 2, null), 1.0f, true)
            val createModifier = n_2.k(
                androidx.compose.foundation.d_2.d(
                    androidx.compose.foundation.b_2.b(
                        createWeighted.clip(g_2.c(h_2.o(8f))),
                        AppColors.buttonBackground(),
                        null,
                        2,
                        null
                    ),
                    false,
                    null,
                    null,
                    {
                        this@ExpenseRowContent.onCreateClick(
                            selectTypeState,
                            inventoryItemState,
                            expense,
                            dateValue,
                            countValue,
                            commentValue,
                            timeValue,
                            onCreate
                        )
                    },
                    7,
                    null
                ),
                0.0f,
                h_2.o(8f),
                1,
                null
            )
            f1_2.b(
                i_2.a(2131951808, composer, 0), createModifier, t0_2.b.f(), w_2.e(14), null, FontWeight.Medium, null,
                w_2.c(1.25), null, z1.j_2.h(z1.j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, 12782976, 0,
                130384
            )
            composer.J()
        } else {
            composer.U(849633034)
            composer.J()
        }
    }

    override fun invoke(rowScope: Q_2, composer: m_2, changed: Int) {
        drawActions(rowScope, composer, changed)
    }

    private fun onDeleteClick(
        onDelete: (Expense) -> Unit,
        expenses: Expense
    ) {
        onDelete.invoke(expenses)
    }

    // 以目前輸入值更新既有支出；選了庫存品項時以品項資料取代原值
    private fun onSaveClick(
        expenses: Expense,
        inventoryItem: s0_2<*>,
        dateValue: s0_2<*>,
        countValue: s0_2<*>,
        commentValue: s0_2<*>,
        timeValue: p0_2,
        onSave: (Expense) -> Unit
    ) {
        // This cast holds because the save lambda is only built in the Existing branch.
        val existing = expenses as Expense.Existing
        if (existing is Expense.Existing.Item) {
            // Because as? is used, a null state or any state other than Selected means no item is
            // picked and the existing values are kept.
            val state = inventoryItem.value as? ExpensesScreen.ItemState.Selected
            val pick = state?.item

            val date = dateValue.value as DateValue

            // Text that does not parse as an Int, such as "3.5" or "12a", becomes quantity 0.
            val count = (countValue.value as String).toIntOrNull() ?: 0

            // A picked item replaces amount, currency, cID and label, and label is set to the item
            // itself. The itemId comes from the item's id parsed as Long: id "42" gives 42L, while
            // id "abc" or no pick keeps existing.itemId.
            val updated = existing.copy(
                date = date,
                quantity = count,
                comment = commentValue.value as String,
                amount = pick?.amount ?: existing.amount,
                currency = pick?.currency ?: existing.currency,
                cID = pick?.cID ?: existing.cID,
                label = pick ?: existing.label,
                itemId = pick
                    ?.id
                    ?.toLongOrNull()
                    ?: existing.itemId
            )

            onSave.invoke(updated)
        } else {
            // Only Item and Timed are handled; any other Existing subtype throws
            // NoWhenBranchMatchedException.
            if (existing !is Expense.Existing.Timed) {
                throw NoWhenBranchMatchedException()
            }

            // A Timed expense takes only date, comment text as desc, and timeValue.d(); the count
            // and inventory states are ignored.
            val timed = existing.copy(
                date = dateValue.value as DateValue,
                desc = (commentValue.value as String),
                time = timeValue.d()
            )

            onSave.invoke(timed)
        }
    }

    // 依選取的類型以目前輸入值建立新支出
    private fun onCreateClick(
        selectType: s0_2<*>,
        inventoryItem: s0_2<*>,
        expenses: Expense,
        dateValue: s0_2<*>,
        countValue: s0_2<*>,
        commentValue: s0_2<*>,
        timeValue: p0_2,
        onCreate: (Expense.New) -> Unit
    ) {
        // The type comes from the state the user selected, not from the draft expense, and the
        // same value is written again into the copy below.
        val type = selectType.value as ExpenseType
        if (type is ExpenseType.Item) {
            val state = inventoryItem.value as? ExpensesScreen.ItemState.Selected
            val pick = state?.item

            val draft = expenses as Expense.New
            val date = dateValue.value as DateValue

            val count = (countValue.value as String).toIntOrNull() ?: 0

            // With no picked item, or an id that does not parse, the new expense gets itemId 0L
            // and amount 0.0. A picked item supplies its amount, currency and cID.
            val newExpense = draft.copy(
                type = selectType.value as ExpenseType,
                date = date,
                quantity = count,
                comment = commentValue.value as String,
                itemId = pick
                    ?.id
                    ?.toLongOrNull()
                    ?: 0L,
                amount = pick?.amount ?: 0.0,
                currency = pick?.currency ?: "",
                cID = pick?.cID ?: ""
            )

            onCreate.invoke(newExpense)
        } else {
            // Only ExpenseType.Time is accepted besides Item; any other type throws
            // NoWhenBranchMatchedException.
            if (type != ExpenseType.Time) {
                throw NoWhenBranchMatchedException()
            }

            // A time expense takes date, comment and timeValue.d(); it does not use the quantity
            // or the inventory item.
            onCreate.invoke(
                (expenses as Expense.New).copy(
                    type = ExpenseType.Time,
                    date = dateValue.value as DateValue,
                    comment = (commentValue.value as String),
                    time = timeValue.d()
                )
            )
        }
    }
}
