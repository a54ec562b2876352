/*
 * Renders additional task fields with Compose and turns user input on them into FieldAction values
 * passed to the caller's callbacks. CheckBoxHistoryItem draws a row with a read-only tri-state
 * checkbox, then a column with the title, an optional comment and one FileFieldItem per attached
 * file. MultiSelectField picks a short or long selector from the option count. The restart helpers
 * call their composable again with the saved arguments, and the small private functions read and
 * write state holders.
 */
package app.taskdetail

import I0.c_2
import actions.FieldAction
import actions.FileEvent
import android.widget.TextView
import androidx.compose.foundation.layout.q
import androidx.compose.ui.d_2
import components.TriStateCheckBox
import f0.O_2
import f0.S_2
import f0.f_2
import fields.AdditionField
import fields.CheckState
import files.LoadThumbnail
import r0.f1_2
import ru.valridex.intradesk.common.data.model.FileField
import ru.valridex.intradesk.data.model.task.additionalfields.CheckBox
import ru.valridex.intradesk.data.model.task.additionalfields.CheckBoxHistory
import theme.CommentTextColor
import theme.TitleTextColor
import app.frame.A1_2
import app.frame.J0_2
import app.frame.k1_2
import app.frame.m_2
import app.frame.s0_2
import app.frame.v1_2

fun CheckBoxHistoryItem(
    item: CheckBoxHistory,
    onLoadThumbnail: ((LoadThumbnail) -> Unit)?,
    onClickAction: (FieldAction) -> Unit,
    composer: m_2,
    changed: Int,
    defaults: Int
) {
    // Every later call in this function uses the composer returned here, including the restart
    // registration at the end.
    val restartComposer = composer.q(886003471)
    // Bit 2 of defaults means onLoadThumbnail was omitted by the caller.
    val loadThumbnail: ((LoadThumbnail) -> Unit)? = if ((defaults and 2) != 0) {
        { request: LoadThumbnail -> ignoreLoadThumbnailLambda(request) }
    } else {
        onLoadThumbnail
    }
    // The padding chains for the row, title and comment all start from this base modifier, and the
    // column receives it unchanged.
    val modifier: d_2.a_2 = d_2.a_6
    val outerPadding = 8f
    val startPadded = androidx.compose.foundation.layout.n_2.m(modifier, A1.h_2.o(outerPadding), 0.0f, 0.0f, 0.0f, 14, null)
    val innerPadding = 4f
    val rowModifier = q.h(androidx.compose.foundation.layout.n_2.i(startPadded, A1.h_2.o(innerPadding)), 0.0f, 1, null)
    val alignment = c_2.a
    val verticalAlignment = alignment.l()
    val arrangement = f0.a_2.a
    // The row lays out its children horizontally using the vertical alignment from c_2.a.l(). It
    // has two children: the checkbox and then the column.
    val rowMeasurePolicy = O_2.b(arrangement.g(), verticalAlignment, restartComposer, 54)
    val rowKeyHash = v0.j_2.a(restartComposer, 0)
    val rowLocalMap = restartComposer.G()
    val rowMaterialized = androidx.compose.ui.c_2.e(restartComposer, rowModifier)
    val nodeCompanion = h1.g_2.S
    val rowFactory = nodeCompanion.a()
    if (restartComposer.v() == null) {
        v0.j_2.c()
    }
    restartComposer.s()
    if (restartComposer.m()) {
        restartComposer.u(rowFactory)
    } else {
        restartComposer.I()
    }
    val rowUpdater = A1_2.a(restartComposer)
    A1_2.c(rowUpdater, rowMeasurePolicy, nodeCompanion.c())
    A1_2.c(rowUpdater, rowLocalMap, nodeCompanion.e())
    val setRowKeyHash = nodeCompanion.b()
    // The key hash is written only when m() is true or the stored value f() differs from it, so an
    // unchanged hash is not written again.
    if (rowUpdater.m() || rowUpdater.f() != rowKeyHash) {
        rowUpdater.K(rowKeyHash)
        rowUpdater.A(rowKeyHash, setRowKeyHash)
    }
    A1_2.c(rowUpdater, rowMaterialized, nodeCompanion.d())
    val rowScope = S_2.a
    // CheckState maps onto the toggle states one to one: Checked becomes On, UnChecked becomes Off
    // and Empty becomes Indeterminate. onCheckBoxStateChange applies the reverse mapping.
    val toggleState = when (item.checkState) {
        CheckState.Checked -> n1.a_2.On
        CheckState.UnChecked -> n1.a_2.Off
        CheckState.Empty -> n1.a_2.Indeterminate
    }
    TriStateCheckBox(toggleState, A1.h_2.o(16f), { state: n1.a_2 -> ignoreCheckStateLambda(state) }, restartComposer, 432, 0)
    // The column is built with the same steps as the row, using a vertical arrangement and
    // alignment.k().
    val columnMeasurePolicy = f_2.a(arrangement.h(), alignment.k(), restartComposer, 0)
    val columnKeyHash = v0.j_2.a(restartComposer, 0)
    val columnLocalMap = restartComposer.G()
    val columnMaterialized = androidx.compose.ui.c_2.e(restartComposer, modifier)
    val columnFactory = nodeCompanion.a()
    if (restartComposer.v() == null) {
        v0.j_2.c()
    }
    restartComposer.s()
    if (restartComposer.m()) {
        restartComposer.u(columnFactory)
    } else {
        restartComposer.I()
    }
    val columnUpdater = A1_2.a(restartComposer)
    A1_2.c(columnUpdater, columnMeasurePolicy, nodeCompanion.c())
    A1_2.c(columnUpdater, columnLocalMap, nodeCompanion.e())
    val setColumnKeyHash = nodeCompanion.b()
    if (columnUpdater.m() || columnUpdater.f() != columnKeyHash) {
        columnUpdater.K(columnKeyHash)
        columnUpdater.A(columnKeyHash, setColumnKeyHash)
    }
    A1_2.c(columnUpdater, columnMaterialized, nodeCompanion.d())
    val columnScope = f0.i_2.a
    // A name of "A" and details of "B" give the title "A, B". When details is empty, the title
    // still ends with ", ".
    val title = item.name + ", " + item.details
    val titleSize = A1.w_2.e(12)
    val titleColor = TitleTextColor
    f1_2.b(title, androidx.compose.foundation.layout.n_2.m(modifier, A1.h_2.o(outerPadding), 0.0f, 0.0f, 0.0f, 14, null), titleColor, titleSize,
        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 3120, 0, 131056)
    // Each optional block is wrapped in a U call with its own key and a matching J call.
    restartComposer.U(1595753655)
    // isBlank is used rather than isEmpty, so a comment made only of whitespace draws nothing.
    if (!item.comment.isBlank()) {
        val commentModifier = androidx.compose.foundation.layout.n_2.k(androidx.compose.foundation.layout.n_2.m(modifier,
            A1.h_2.o(outerPadding), 0.0f, 0.0f, 0.0f, 14, null), 0.0f, A1.h_2.o(innerPadding), 1, null)
        val comment = item.comment
        val commentSize = A1.w_2.e(12)
        f1_2.b(comment, commentModifier, CommentTextColor, commentSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 3120,
            0, 131056)
    }
    restartComposer.J()
    restartComposer.U(1595765057)
    if (!item.files.isEmpty()) {
        for (field in item.files) {
            // The flags carry bits from changed into 0x380. For example, changed = 0x40 shifted
            // left by 3 gives 0x200, which keeps its place after masking with 0x380.
            FileFieldItem(field, false, loadThumbnail, { fileEvent: FileEvent -> historyFileEventLambda(onClickAction, item, fileEvent) }, restartComposer,
                FileField.stableFlags or 0x30 or ((changed shl 3) and 0x380), 0)
        }
    }
    restartComposer.J()
    // There are two R calls, one for each of the two node sequences started above.
    restartComposer.R()
    restartComposer.R()
    // If x() returns a scope, the lambda given to it calls the function again with the same item,
    // callbacks, changed and defaults.
    val scope = restartComposer.x()
    if (scope != null) {
        scope.a { nextComposer: m_2, nextChanged: Int ->
            checkBoxHistoryItemRestartLambda(item, loadThumbnail, onClickAction, changed, defaults, nextComposer, nextChanged)
        }
    }
}

/**
 * All arguments are passed on to restartCheckListField unchanged.
 */
fun checkListFieldRestartLambda(
    checkListField: AdditionField.CheckListField,
    onLoadThumbnail: (LoadThumbnail) -> Unit,
    onClickAction: (FieldAction) -> Unit,
    changed: Int,
    composer: m_2,
    scopeChanged: Int
) {
    restartCheckListField(checkListField, onLoadThumbnail, onClickAction, changed, composer, scopeChanged)
}

private fun setCheckedState(checkedState: s0_2, value: n1.a_2) {
    checkedState.value = value
}

private fun updateDescriptionText(taskDescriptionPars: s0_2, textView: TextView) {
    // The cast throws ClassCastException if the held value is not a CharSequence.
    textView.text = taskDescriptionPars.value as CharSequence
}

private fun ignoreLoadThumbnail(request: LoadThumbnail) {
}

private fun getBooleanValue(state: s0_2): Boolean {
    // The cast throws if the value is null or not a Boolean.
    return state.value as Boolean
}

private fun restartTextField(
    textField: AdditionField.TextField,
    htmlContent: String?,
    onOpenHtmlEditor: () -> Unit,
    changed: Int,
    defaults: Int,
    composer: m_2,
    scopeChanged: Int
) {
    // changed is ORed with 1 before it goes through J0_2.a. scopeChanged is not used.
    TextField(textField, htmlContent, onOpenHtmlEditor, composer, J0_2.a(changed or 1), defaults)
}

private fun ignoreCheckState(state: n1.a_2) {
}

private fun setBooleanValue(state: s0_2, value: Boolean) {
    state.value = value
}

fun MultiSelectField(
    multiSelectField: AdditionField.MultiSelectField,
    list: List<*>?,
    enabled: Boolean,
    onValueChange: (FieldAction) -> Unit,
    composer: m_2,
    changed: Int,
    defaults: Int
) {
    val restartComposer = composer.q(1498249820)
    val values: List<*>?
    val dirty: Int
    // When bit 2 of defaults is set, an empty list replaces the argument and bits 0x70 are cleared
    // from dirty. For example, changed = 0x7F becomes dirty = 0x0F.
    if ((defaults and 2) != 0) {
        values = ArrayList<Any?>()
        dirty = changed and 0x70.inv()
    } else {
        values = list
        dirty = changed
    }
    restartComposer.U(1880197592)
    val listChanged = restartComposer.T(values)
    var remembered = restartComposer.f()
    // The derived state is rebuilt only when the list instance changes.
    if (listChanged || remembered === m_2.a.a()) {
        // The predicate inside k1_2.d reads values when the state is evaluated, not when it is
        // created.
        remembered = k1_2.d { fitsShortList(values) }
        restartComposer.K(remembered)
    }
    val shortListState = remembered as v1_2
    restartComposer.J()
    // Seven options make fitsShortList true, so ShortMultiSelectField is drawn. Eight options
    // switch to LongMultiSelectField.
    if (isShortList(shortListState)) {
        restartComposer.U(-1843297936)
        // Both branches pass the same flags: bits 0x380 and 0x1C00 from dirty, plus the constant
        // 0x48.
        ShortMultiSelectField(multiSelectField, values, enabled, onValueChange, restartComposer, (dirty and 0x380) or 0x48 or (dirty and 0x1c00), 0)
        restartComposer.J()
    } else {
        restartComposer.U(-1843170805)
        LongMultiSelectField(multiSelectField, values, enabled, onValueChange, restartComposer, (dirty and 0x380) or 0x48 or (dirty and 0x1c00), 0)
        restartComposer.J()
    }
    val scope = restartComposer.x()
    if (scope != null) {
        scope.a { nextComposer: m_2, nextChanged: Int ->
            multiSelectFieldRestartLambda(multiSelectField, values, enabled, onValueChange, changed, defaults, nextComposer,
                nextChanged)
        }
    }
}

private fun onHistoryFileEvent(onClickAction: (FieldAction) -> Unit, item: CheckBoxHistory, fileEvent: FileEvent) {
    // History file events are keyed by the history item's name, whereas checkbox file events use
    // the checkbox id.
    onClickAction.invoke(FieldAction.OnFileEvent(item.name, fileEvent))
}

fun additionFieldValueLambda(onEventListener: (FieldAction) -> Unit, additionField: AdditionField, value: String?) {
    // Forwards all arguments to onAdditionFieldValue unchanged.
    onAdditionFieldValue(onEventListener, additionField, value)
}

private fun onCheckBoxStateChange(
    canEdit: Boolean,
    canToggle: Boolean,
    onClickAction: (FieldAction) -> Unit,
    checkboxItem: CheckBox,
    checkedState: s0_2,
    newState: n1.a_2
) {
    // If neither canEdit nor canToggle is true, the local state is left as it is and no action is
    // sent.
    if (canEdit || canToggle) {
        setCheckedState(checkedState, newState)
        val id = checkboxItem.id
        // The state is read back after it is written. For example, a newState of Indeterminate is
        // sent as OnCheckBoxChange(id, CheckState.Empty).
        val state = when (getCheckedState(checkedState)) {
            n1.a_2.On -> CheckState.Checked
            n1.a_2.Off -> CheckState.UnChecked
            n1.a_2.Indeterminate -> CheckState.Empty
        }
        onClickAction.invoke(FieldAction.OnCheckBoxChange(id, state))
    }
}

// Up to seven options count as a short list.
private fun fitsShortList(list: List<*>?): Boolean {
    // The list must not be null here. When the caller omits it, MultiSelectField supplies an empty
    // list, which gives size 0 and counts as short.
    return list!!.size <= 7
}

private fun restartCheckBoxHistoryItem(
    item: CheckBoxHistory,
    onLoadThumbnail: ((LoadThumbnail) -> Unit)?,
    onClickAction: (FieldAction) -> Unit,
    changed: Int,
    defaults: Int,
    composer: m_2,
    scopeChanged: Int
) {
    // Same pattern as restartTextField: changed is ORed with 1 and passed through J0_2.a, and
    // defaults is passed on as it is.
    CheckBoxHistoryItem(item, onLoadThumbnail, onClickAction, composer, J0_2.a(changed or 1), defaults)
}

private fun onCheckBoxFileEvent(onClickAction: (FieldAction) -> Unit, checkboxItem: CheckBox, fileEvent: FileEvent) {
    // The event is tagged with checkboxItem.id, so the receiver can tell which checkbox in the
    // list the file belongs to.
    onClickAction.invoke(FieldAction.OnFileEvent(checkboxItem.id, fileEvent))
}

private fun isShortList(state: v1_2): Boolean {
    // The cast throws if the derived state does not hold a Boolean.
    return state.value as Boolean
}
