/*
 * Shows a task's expense records as a list with a totals row, and lets the user create, edit or
 * delete a record in a bottom-sheet editor. The arguments bundle written by newInstance is read
 * back through the property delegates. onCreate uses those ids to initialise the view model and
 * request the list before setupViews installs the Compose content. The Compose tree collects the
 * view model's summary, rights, edit, type, item and dialog flows. EditExpense keeps its own state
 * per opened record, and on save or create it builds a new Expense through edited(), which goes to
 * view-model calls together with taskId and taskAccessId. The nested classes implement function
 * types so that lazy-list, menu and panel content can be passed as objects, and they draw through
 * the companion helpers.
 */
package app.expenses

import I0.c_2
import P0.t0_2
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import components.LabelText
import components.ListDivider
import components.SearchTextField
import androidx.compose.foundation.layout.Arrangement as a_2
import kotlinx.coroutines.CoroutineScope
import model.Expenses
import model.InventoryType
import model.Variant
import modifiers.scrollbar
import theme.BorderColor
import theme.ButtonColor
import theme.TextBlack
import u1.y_2
import androidx.compose.runtime.MutableIntState
import widgets.VariantItem
import z1.j_2
import android.app.DatePickerDialog
import app.hints.ParseUtil.INSTANCE as ParseUtil
import app.task.model.DatePickers
import appmodel.DateOnlyValue
import java.util.Calendar
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.DropdownMenu
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.zIndex
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import designsystem.AppDivider
import components.RowBase
import components.RowTitle
import di.FragmentComponent
import dialog.AppDialog
import extensions.noRippleClickable
import expense.Expense
import expense.ExpenseType
import model.ExpensesRightConfig
import expense.InventoryItem
import app.task.model.OpenExpenses
import ru.valridex.intradesk.R
import ru.valridex.intradesk.databinding.FragmentExpensesBinding
import theme.Gray
import theme.LightBackground
import theme.TextPrimary
import theme.TextSecondary
import app.fragments.intArgument
import app.fragments.longArgument
import app.fragments.stringArgument

class ExpensesFragment : BaseFragment<ExpensesViewModel>() {

    /**
     * Not assigned anywhere in this class. Because it is lateinit, any read before something
     * assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var layoutManager: LinearLayoutManager

    /**
     * Binds to the view inflated from getLayoutId rather than inflating a new one. The composeView
     * used by bindComposeContent comes from this binding, so it can only be read while the
     * fragment has a view.
     */
    private val viewBinding by viewBinding(FragmentExpensesBinding::class.java, CreateMethod.BIND)
    /**
     * The key string must match the one newInstance puts into the bundle. If the keys differ, the
     * value this delegate reads will not be the one passed in OpenExpenses.
     */
    private val taskId by longArgument("TASK_ID")
    /**
     * Paired with taskId in every view-model call that saves, deletes, creates or loads, so both
     * must come from the same OpenExpenses.
     */
    private val taskAccessId by intArgument("TASK_ACCESS_ID")
    /**
     * Read only once, in onCreate, where it goes to viewModel.init together with the other three
     * arguments.
     */
    private val taskTypeId by longArgument("TASK_TYPE_ID")
    /**
     * Like taskTypeId, it is only forwarded to viewModel.init and is never used by the Compose
     * code.
     */
    private val servicePath by stringArgument("SERVICE_PATH")

    /**
     * The editor's inventory pick. Empty means nothing is chosen yet, and Value wraps the chosen
     * item. selectedItem holds one of these, and InventoryItemsPopup writes a Value into it when a
     * row is tapped.
     */
    sealed interface InventoryItemState {
        data object Empty : InventoryItemState

        data class Value(val item: InventoryItem) : InventoryItemState
    }

    /**
     * Holds the factory and two composable bridges that the nested StickyHeader and
     * LazyItemContent classes call. Those classes cannot reach the fragment's private composables
     * through an instance reference alone.
     */
    companion object {
        /** The totals row as the sticky list header draws it. */
        @Composable
        private fun renderTotalsStatic(fragment: ExpensesFragment, title: String, total: String) =
            fragment.TotalRow(title, total)

        /** One record of the list; a tap hands the entry's id to [onClick]. */
        @Composable
        private fun renderExpenseItemStatic(
            fragment: ExpensesFragment,
            entry: model.Expenses.Entry,
            onClick: (String) -> Unit,
        ) = fragment.ExpenseItem(entry.expense) { onClick(entry.id) }

        /**
         * Writes the four OpenExpenses fields into the arguments under fixed keys. Each key has to
         * match its delegate above, so renaming a key on one side only breaks the read.
         */
        fun newInstance(openExpenses: OpenExpenses): ExpensesFragment {
            return ExpensesFragment().apply {
                arguments = bundleOf(
                    "TASK_ID" to openExpenses.taskId,
                    "TASK_ACCESS_ID" to openExpenses.taskAccessId,
                    "TASK_TYPE_ID" to openExpenses.taskTypeId,
                    "SERVICE_PATH" to openExpenses.servicePath
                )
            }
        }
    }

    /**
     * Hands this fragment to the component's inject so its dependencies are filled. BaseFragment
     * decides when this runs.
     */
    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * The layout must contain the view bound as composeView, because bindComposeContent sets its
     * content.
     */
    override fun getLayoutId(): Int = R.layout.fragment_expenses

    /**
     * Adds nothing to the base behaviour. All flow observation happens inside the Compose content
     * through collectAsState.
     */
    override fun setupObservers() {
        super.setupObservers()
    }

    /**
     * The passed view is not used. All UI comes from the Compose content set on the bound
     * composeView.
     */
    override fun setupViews(view: View) {
        bindComposeContent()
    }

    /**
     * The opt-in is needed because rememberBottomSheetScaffoldState, rememberBottomSheetState and
     * BottomSheetScaffold here are experimental Material APIs.
     */
    @OptIn(ExperimentalMaterialApi::class)
    private fun bindComposeContent() {
        // Replaces any earlier content of composeView, so calling this a second time rebuilds the
        // whole screen tree.
        viewBinding.composeView.setContent {
            // The sheet starts Expanded, and nothing here ever collapses it. With gestures
            // disabled and peek height 0, what the sheet shows depends only on whether the edit
            // state is Editing.
            val scaffoldState = rememberBottomSheetScaffoldState(
                bottomSheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Expanded)
            )
            // Supplies the records plus totalRate and totalMinutes for the list and its totals
            // row. Each emission recomposes ExpensesList.
            val expensesState by viewModel.getSummaryState().collectAsState()
            // One rights object is shared by the list, where canCreate decides on the create
            // button, and by the editor.
            val rightConfig by viewModel.rightConfig.collectAsState()
            viewModel.editExpenseState.collectAsState()
            // The list is the scaffold body and gets the scaffold's padding, so the top bar does
            // not overlap the totals row. The sheet content is emitted only for an Editing state
            // and is empty otherwise.
            BottomSheetScaffold(
                sheetContent = {
                    val editState by viewModel.editExpenseState.collectAsState()
                    val types by viewModel.getTypesState().collectAsState()
                    val items by viewModel.getItemsState().collectAsState()
                    (editState as? ExpenseStateValue.Editing)?.let { state ->
                        EditExpense(
                            editExpenseState = state,
                            expenseTypes = types,
                            inventoryItems = items.filterIsInstance<InventoryItem>(),
                            expensesRightConfig = rightConfig,
                            onShowDetailUser = { viewModel.showUserDetail(it) },
                            onLoadInventoryItems = { viewModel.loadInventoryItems(it) },
                            onSave = { viewModel.saveExpense(taskId, taskAccessId, it) },
                            onDelete = { viewModel.deleteExpense(taskId, taskAccessId, it) },
                            onCreate = { viewModel.createExpense(taskId, taskAccessId, it) },
                            onClose = { viewModel.closeEditExpense() }
                        )
                    }
                },
                modifier = Modifier.fillMaxSize(),
                scaffoldState = scaffoldState,
                topBar = {
                    TopAppBar(
                        title = {},
                        actions = {
                            IconButton(onClick = { reloadData() }) {
                                // The refresh action runs reloadData, which resets the view-model
                                // state and then requests the expenses again with the fragment's
                                // ids.
                                Icon(Icons.Default.Refresh, contentDescription = null)
                            }
                        }
                    )
                },
                sheetGesturesEnabled = false,
                sheetPeekHeight = 0.dp
            ) { padding ->
                ExpensesList(
                    modifier = Modifier.padding(padding),
                    expenses = expensesState.expenses,
                    expensesRightConfig = rightConfig,
                    totalRate = expensesState.totalRate,
                    totalMinutes = expensesState.totalMinutes,
                    onCreate = { viewModel.openNewExpense() },
                    onSelect = { viewModel.selectExpense(it) }
                )
            }
            // Collected after the scaffold in the same content block, so AppDialog is composed
            // after the screen. Its confirm and dismiss go straight to the view model.
            val dialogState by viewModel.dialogState.collectAsState()
            AppDialog(
                dialogState,
                onConfirm = viewModel::onDialogConfirm,
                onDismiss = viewModel::onDialogDismiss
            )
        }
    }

    /**
     * Builds the editor for one record from editExpenseState. Each input has its own state
     * remembered with the record as a key: date, type, minutes, count, item pick and comment.
     * Which rows appear depends on the record kind and on the currently selected type. The bottom
     * buttons pass either the untouched record (delete) or the result of edited() (save, create)
     * to the callbacks. The editor itself never changes editExpenseState; it only calls back.
     */
    @Composable
    private fun EditExpense(
        editExpenseState: ExpenseStateValue.Editing,
        expenseTypes: List<ExpenseType> = emptyList(),
        inventoryItems: List<InventoryItem> = emptyList(),
        expensesRightConfig: ExpensesRightConfig,
        onShowDetailUser: (Long) -> Unit,
        onLoadInventoryItems: (Long) -> Unit,
        onSave: (Expense) -> Unit,
        onDelete: (Expense) -> Unit,
        onCreate: (Expense) -> Unit,
        onClose: () -> Unit
    ) {
        // Every value remembered with this expense as a key resets when a different edit state
        // arrives. That resets the entered date, type, time, count, pick and comment.
        val expense = remember(editExpenseState) { editExpenseState.expense }
        // Scrolls vertically because the optional type, time, item, price and sum rows can make
        // the editor taller than the sheet.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            // Header strip whose only control is the close button. onClose reaches
            // viewModel.closeEditExpense, which ends the Editing state that makes this editor
            // appear.
            Surface(color = MaterialTheme.colors.primary, contentColor = Color.Black) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    IconButton(onClick = onClose) {
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                }
            }
            // Read during composition because the click lambda below runs outside composition,
            // where LocalContext cannot be read.
            val context = LocalContext.current
            // Starts at 0.0 and is written only by the LaunchedEffect in the price branch, so for
            // any other record kind it stays 0.0. edited() does not read it.
            val sum = remember(expense) { mutableDoubleStateOf(0.0) }
            // Starts from the record's own date. Only the picker callback replaces it, with both
            // an ISO value and a display text.
            val date = remember(expense) { mutableStateOf(expense.date) }
            RowBase(
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 1.dp),
                modifier = Modifier.background(MaterialTheme.colors.background)
            ) {
                // The picker returns an ISO string, which is parsed into a Calendar to build the
                // display text as day.month.year. Calendar months start at 0, hence the +1: a
                // MONTH field of 2 is shown as 3. There is no zero padding, so day 5 appears as
                // "5". The picker's second callback argument is ignored.
                RowTitle(
                    text = date.value.text,
                    modifier = Modifier.clickable { DatePickers.openDatePicker(context, date.value.value) { iso, _ -> ParseUtil.toCalendar(ParseUtil.parseIsoDate(iso)).let { date.value = DateOnlyValue(iso, "${it[Calendar.DATE]}.${it[Calendar.MONTH] + 1}.${it[Calendar.YEAR]}") } } }
                )
            }
            // Shows the saved record's title. For a NewExpense the row is still drawn, with its
            // padding, but it is empty.
            RowBase(
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 8.dp),
                modifier = Modifier.background(MaterialTheme.colors.background)
            ) {
                if (expense is Expense.EditableExpense) {
                    RowTitle(text = expense.title)
                }
            }
            // Starts as the record's type. Only the selector below can change it, and that
            // selector exists only for a NewExpense, so a saved record keeps its type.
            val selectedType = remember(expense) { mutableStateOf(expense.type) }
            // The type can only be chosen while a new expense is being created
            if (expense is Expense.NewExpense) {
                RowBase(
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
                    modifier = Modifier.background(MaterialTheme.colors.background)
                ) {
                    RowTitle(stringResource(2131951898))
                    // Choosing a reference type asks for that type's inventory items through
                    // onLoadInventoryItems, using its id. Choosing the default type triggers no
                    // load.
                    ExpenseTypeSelector(
                        list = expenseTypes,
                        selectedType = selectedType.value,
                        onSelect = { newType ->
                            selectedType.value = newType
                            if (newType is ExpenseType.ExpenseTypeRef) {
                                onLoadInventoryItems(newType.id)
                            }
                        }
                    )
                }
            }
            // Remembered outside the time branch, so a value entered there is kept while the user
            // switches to another type and back. edited() receives it whatever the final type is.
            val totalMinutes = remember(expense) {
                mutableIntStateOf((expense as? Expense.EditableExpense.TimeExpense)?.totalMinutes ?: 0)
            }
            // The time row appears only while the default expense type is selected. For a saved
            // inventory record it never appears, because that type cannot change.
            if (selectedType.value is ExpenseType.DefaultExpenseType) {
                // Hours and formatted minutes are joined with no separator, so hours "12" and
                // minutes "30" give "1230". Any record that is not a TimeExpense starts from
                // "0000".
                val timeText = remember(expense) {
                    mutableStateOf(
                        if (expense is Expense.EditableExpense.TimeExpense) expense.hours + expense.formattedMinutes else "0000"
                    )
                }
                RowBase(
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
                    modifier = Modifier.background(MaterialTheme.colors.background)
                ) {
                    // Builds the time field from the text state and the minutes state, then draws
                    // it through its content extension. edited() reads only totalMinutes, never
                    // timeText.
                    with(TimeField(timeText, totalMinutes)) { TimeFieldContent() }
                }
            }
            // Kept as text. At save it is parsed with toIntOrNull, so "" or "3a" becomes 0.
            // Records that are not InventoryExpense start from "1".
            val countText = remember(expense) {
                mutableStateOf((expense as? Expense.EditableExpense.InventoryExpense)?.count?.toString() ?: "1")
            }
            // Keyed on the selected type as well, so changing type resets the pick. For example, a
            // new record picks an item under one type; switching to another type brings the state
            // back to Empty. A saved inventory record returns to its own item instead.
            val selectedItem = remember(expense, selectedType.value) {
                mutableStateOf<InventoryItemState>(
                    (expense as? Expense.EditableExpense.InventoryExpense)?.item?.toValue() ?: InventoryItemState.Empty
                )
            }
            if (selectedType.value is ExpenseType.ExpenseTypeRef) {
                val isPriceVisible = remember { derivedStateOf { true } }
                // Remembered without a key inside the branch, so it starts closed each time the
                // branch enters composition. A tap on the row below sets it to true.
                val expandedInventoryItemsSelector = remember { mutableStateOf(false) }
                // The whole row is the tap target that opens the item popup. The popup is composed
                // inside this same row.
                RowBase(
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
                    modifier = Modifier
                        .background(MaterialTheme.colors.background)
                        .clickable { expandedInventoryItemsSelector.value = true }
                ) {
                    // Shows the picked item's name, or a resource placeholder while the state is
                    // Empty.
                    val selected = selectedItem.value
                    Text(
                        text = if (selected is InventoryItemState.Value) selected.item.name else stringResource(2131951899),
                        modifier = Modifier.weight(1f)
                    )
                    // The popup writes the picked item straight into selectedItem and closes
                    // itself. Because of that, the pick shows in the row above with no callback
                    // involved.
                    InventoryItemsPopup(
                        list = inventoryItems,
                        selected = selectedItem,
                        expanded = expandedInventoryItemsSelector,
                        onSearch = {},
                        onSelect = {}
                    )
                }
                // The count row is shown for every reference type, whether the record is new or
                // saved.
                RowBase(
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
                    modifier = Modifier.background(MaterialTheme.colors.background)
                ) {
                    // The count field works on countText. That string is what the sum effect and
                    // edited() parse.
                    with(CountField(countText)) { CountFieldContent() }
                }
                // Price and sum rows appear only for a saved InventoryExpense. A new record in
                // this branch shows only the item and count rows.
                if (isPriceVisible.value && expense is Expense.EditableExpense.InventoryExpense) {
                    // Recomputed when the pick changes. It takes the picked item's price, or the
                    // record's stored price while nothing is picked. For example, picking an item
                    // priced 20.0 replaces a stored 15.0.
                    val price = remember(selectedItem.value) {
                        mutableDoubleStateOf(
                            (selectedItem.value as? InventoryItemState.Value)?.item?.price ?: expense.price
                        )
                    }
                    RowBase(
                        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
                        modifier = Modifier.background(MaterialTheme.colors.background)
                    ) {
                        // Shown through Double.toString, so 150 appears as "150.0".
                        Text(text = price.doubleValue.toString())
                    }
                    // Recalculates the sum whenever the count or the price changes
                    LaunchedEffect(countText.value, price.value) {
                        sum.doubleValue = (countText.value.toIntOrNull() ?: 0) * price.doubleValue
                    }
                    // Sum row with no vertical padding, placed directly under the price row.
                    RowBase(
                        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp),
                        modifier = Modifier.background(MaterialTheme.colors.background)
                    ) {
                        Text(text = sum.doubleValue.toString())
                    }
                }
            }
            // Holds the comment typed into the field below. edited() reads this value at save or
            // create.
            val commentValue = remember(expense) { mutableStateOf(expense.comment) }
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colors.background)
                    .padding(horizontal = 8.dp, vertical = 4.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // Title above the comment box. The numeric id is passed to stringResource as it
                // stands.
                RowTitle(stringResource(2131951891), Modifier.padding(vertical = 8.dp))
                // The modifier order matters. The border wraps the whole field. Height is kept
                // between 85dp and 110dp. The white background is applied after the inner 8dp
                // padding, so it fills only the text area inside the border.
                BasicTextField(
                    value = commentValue.value,
                    onValueChange = { commentValue.value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp)
                        .border(2.dp, Gray)
                        .defaultMinSize(minHeight = 85.dp)
                        .heightIn(max = 110.dp)
                        .padding(8.dp)
                        .background(Color.White),
                    textStyle = TextStyle.Default.copy(
                        color = MaterialTheme.colors.onBackground,
                        fontSize = 14.sp
                    )
                )
            }
            // Button row at the bottom of the editor. Which buttons appear depends on whether the
            // record is saved or new.
            RowBase(
                contentPadding = PaddingValues(horizontal = 4.dp, vertical = 8.dp),
                modifier = Modifier.background(MaterialTheme.colors.background)
            ) {
                // An existing expense gets delete and save, and a new one gets create only. Each
                // callback receives the expense this editor was opened with.
                // The record as edited: its date, type, time, item, count and comment.
                val edited = { edited(expense, date.value, selectedType.value, totalMinutes.intValue, (selectedItem.value as? InventoryItemState.Value)?.item, countText.value.toIntOrNull() ?: 0, commentValue.value) }
                // A saved record can be deleted or saved. Delete receives the record as it was
                // opened, so edits made in the form are not part of a delete call.
                if (expense is Expense.EditableExpense) {
                    IconButton(onClick = { onDelete(expense) }) {
                        Icon(Icons.Default.Delete, contentDescription = stringResource(R.string.delete))
                    }
                    // Save builds the record with edited() only at tap time, so it captures the
                    // state values current at that moment.
                    IconButton(onClick = { onSave(edited()) }) {
                        Icon(Icons.Default.Check, contentDescription = stringResource(R.string.save))
                    }
                } else {
                    // A new record only gets create. It goes through the NewExpense branch of
                    // edited(), which takes every field, the type included.
                    IconButton(onClick = { onCreate(edited()) }) {
                        Icon(Icons.Default.Check, contentDescription = stringResource(R.string.save))
                    }
                }
            }
        }
    }

    /**
     * The records go into a lazy column with the totals row as its first item. The optional create
     * button sits below the list. Weight 1 on the list lets it take the remaining height so the
     * button stays at the bottom.
     */
    @Composable
    private fun ExpensesList(
        modifier: Modifier = Modifier,
        expenses: List<Expense.EditableExpense>,
        expensesRightConfig: ExpensesRightConfig,
        totalRate: Double = 0.0,
        totalMinutes: String = "",
        onCreate: () -> Unit = {},
        onSelect: (Expense.EditableExpense) -> Unit
    ) {
        Column(modifier = modifier) {
            LazyColumn(
                modifier = Modifier
                    .weight(1f, fill = true)
                    .fillMaxSize()
            ) {
                // An ordinary first item, so it scrolls away with the list. totalRate is shown
                // through toString, so 0 appears as "0.0".
                item {
                    TotalRow(totalMinutes, totalRate.toString())
                }
                // No keys are given, so items are identified by position. Tapping a row hands the
                // whole record to onSelect, which goes to viewModel.selectExpense.
                items(expenses) { expense ->
                    ExpenseItem(expense, onSelect)
                }
            }
            // The create button exists only when the rights allow creating. Without it, a new
            // record cannot be opened from this screen.
            if (expensesRightConfig.canCreate) {
                Button(onClick = onCreate) {
                    Icon(Icons.Default.Add, contentDescription = stringResource(R.string.create))
                }
            }
        }
    }

    /**
     * One list row. The header shows the title and date, followed by a block for time or inventory
     * records and then the comment. The whole column is the tap target and passes the record to
     * onClick.
     */
    @Composable
    private fun ExpenseItem(expenses: Expense.EditableExpense, onClick: (Expense.EditableExpense) -> Unit) {
        Column(
            modifier = Modifier
                .clickable { onClick(expenses) }
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                Text(
                    text = expenses.title,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    color = TextPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                // Shows the date's stored display text as it is, with no reformatting here.
                Text(text = expenses.date.text, color = TextSecondary, fontSize = 13.sp)
            }
            // TimeExpense rows show hours:minutes and InventoryExpense rows show item, count and
            // sum. A record matching neither branch shows only its header and comment.
            when (expenses) {
                is Expense.EditableExpense.TimeExpense -> {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.End
                    ) {
                        Text(text = stringResource(2131951896), color = TextSecondary, fontSize = 13.sp)
                        // For example, hours "2" and formattedMinutes "05" are shown as "2:05".
                        // The editor's own text for the same values drops the colon.
                        Text(
                            text = expenses.hours + ":" + expenses.formattedMinutes,
                            modifier = Modifier,
                            color = TextPrimary,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }

                is Expense.EditableExpense.InventoryExpense -> {
                    // Two halves of equal weight: the item name on the left, and count and sum
                    // aligned right.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Bottom
                    ) {
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .padding(bottom = 8.dp),
                            verticalArrangement = Arrangement.SpaceBetween,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(text = stringResource(2131951899), color = TextSecondary, fontSize = 13.sp)
                            Text(
                                text = expenses.itemName,
                                modifier = Modifier.padding(bottom = 2.dp),
                                color = TextPrimary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.SpaceBetween,
                            horizontalAlignment = Alignment.End
                        ) {
                            // Count and sum are shown through toString, so an Int count and a
                            // Double sum appear as, for example, "3" and "37.5".
                            Text(text = stringResource(2131951892), color = TextSecondary, fontSize = 13.sp)
                            Text(
                                text = expenses.count.toString(),
                                modifier = Modifier.padding(bottom = 2.dp),
                                color = TextPrimary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold
                            )
                            Text(text = stringResource(2131951895), color = TextSecondary, fontSize = 13.sp)
                            Text(
                                text = expenses.sum.toString(),
                                modifier = Modifier.padding(bottom = 2.dp),
                                color = TextPrimary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }
            }
            // The comment label and text are shown for every record kind, after the type-specific
            // block.
            Text(text = stringResource(2131951891), color = TextSecondary, fontSize = 13.sp)
            Text(
                text = expenses.comment,
                modifier = Modifier,
                color = TextPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // Placed outside the clickable column, so the divider is not part of the tap target.
        AppDivider()
    }

    /**
     * Totals row. The minutes value arrives as a preformatted string, and the rate arrives as
     * text. zIndex(1f) draws it above overlapping siblings, such as list items when it is used as
     * a sticky header.
     */
    @Composable
    private fun TotalRow(totalMinutes: String, totalRate: String) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(LightBackground)
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .zIndex(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "\u0418\u0442\u043e\u0433: ", color = TextSecondary)
            // Stacks the time total above the cost total. Each value is paired with its own
            // smaller label.
            Column {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = "\u0412\u0440\u0435\u043c\u044f: ",
                        color = TextSecondary,
                        fontSize = 12.sp
                    )
                    Text(text = totalMinutes, color = TextSecondary, fontSize = 14.sp)
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = "\u0421\u0442\u043e\u0438\u043c\u043e\u0441\u0442\u044c: ",
                        color = TextSecondary,
                        fontSize = 12.sp
                    )
                    Text(text = totalRate, color = TextSecondary, fontSize = 14.sp)
                }
            }
        }
    }

    /**
     * Shows a centred popup only while expanded is true. The popup filters a local copy of list by
     * the search text, and a row tap writes the item into selected and closes the popup. onSearch
     * and onSelect are only notified after the local state changes.
     */
    @Composable
    private fun InventoryItemsPopup(
        list: List<InventoryItem> = emptyList(),
        selected: MutableState<InventoryItemState>,
        expanded: MutableState<Boolean>,
        onSearch: (String) -> Unit,
        onSelect: (InventoryItem) -> Unit
    ) {
        val isSearchEnabled = remember { true }
        if (expanded.value) {
            // Remembered inside the expanded branch, so its state leaves composition when the
            // popup closes. Each reopening starts from an empty search.
            var searchText by remember { mutableStateOf("") }
            // Keyed on list, so a new list from the view model replaces the copy. The filter
            // effect then narrows it again on the next search change.
            val items = remember(list) { mutableStateListOf<InventoryItem>().apply { addAll(list) } }
            // Also runs on first composition. An empty search matches every name, because
            // contains("") is true. Matching ignores case, so "bolt" finds "Bolt M6".
            LaunchedEffect(searchText) {
                items.clear()
                items.addAll(list.filter { it.name.contains(searchText, ignoreCase = true) })
            }
            // Focusable so the search field can take keyboard input. A dismiss request, such as a
            // tap outside, clears expanded and removes the popup.
            Popup(
                alignment = Alignment.Center,
                onDismissRequest = { expanded.value = false },
                properties = PopupProperties(focusable = true, clippingEnabled = true)
            ) {
                Column(
                    modifier = Modifier
                        .background(Color.White)
                        .padding(8.dp)
                ) {
                    if (isSearchEnabled) {
                        // Updates the local search text first, which restarts the filter effect,
                        // and then forwards the same text to onSearch.
                        BasicTextField(
                            value = searchText,
                            onValueChange = {
                                searchText = it
                                onSearch(it)
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .border(1.dp, Gray)
                                .padding(8.dp)
                        )
                    }
                    // Every filtered item is composed as a plain row inside the column.
                    items.forEach { item ->
                        Text(
                            text = item.name,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // The pick is stored before the popup closes, and onSelect is
                                    // called last. By the time it runs, selected already holds the
                                    // item.
                                    selected.value = item.toValue()
                                    expanded.value = false
                                    onSelect(item)
                                }
                                .padding(8.dp)
                        )
                    }
                }
            }
        }
    }

    /**
     * A type dropdown anchored to a full-width row. Reference types show their name, and any other
     * type shows a fixed literal label. The menu is sized to the row's measured width with a fixed
     * 200dp height. A pick updates the shown name locally and then reports the type.
     */
    @Composable
    private fun ExpenseTypeSelector(
        list: List<ExpenseType> = emptyList(),
        selectedType: ExpenseType = ExpenseType.Default,
        onSelect: (ExpenseType) -> Unit
    ) {
        var expanded by remember { mutableStateOf(false) }
        // Keyed on selectedType, so a type change from the caller resets the shown name. A local
        // pick sets it directly without waiting for the caller.
        var selectedName by remember(selectedType) {
            mutableStateOf(
                if (selectedType is ExpenseType.ExpenseTypeRef) selectedType.name
                else "\u0422\u0440\u0443\u0434\u043e\u0437\u0430\u0442\u0440\u0430\u0442\u044b"
            )
        }
        // Size of the anchor row, used to give the dropdown menu the same width
        var textBoxSize by remember { mutableStateOf(Size.Zero) }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
        ) {
            // onGloballyPositioned records the row's size in pixels on every layout. The menu
            // below converts that width to dp, so it matches the row.
            Row(
                modifier = Modifier
                    .onGloballyPositioned { textBoxSize = it.size.toSize() }
                    .noRippleClickable { expanded = true }
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
                    .background(Color.White),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = selectedName,
                    modifier = Modifier
                        .weight(1f, fill = true)
                        .padding(horizontal = 8.dp),
                    textAlign = TextAlign.Start
                )
                Icon(
                    Icons.Filled.ArrowDropDown,
                    "",
                    modifier = Modifier.size(20.dp),
                    tint = Gray
                )
            }
            // Width comes from the measured anchor. Until the first layout the size is Size.Zero,
            // giving a zero width.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier
                    .width(with(LocalDensity.current) { textBoxSize.width.toDp() })
                    .height(200.dp)
            ) {
                // Uses the same naming rule as the anchor text, so a picked entry and the shown
                // name match.
                list.forEach { type ->
                    val name = if (type is ExpenseType.ExpenseTypeRef) type.name
                    else "\u0422\u0440\u0443\u0434\u043e\u0437\u0430\u0442\u0440\u0430\u0442\u044b"
                    // Sets the shown name and closes the menu before calling onSelect. The editor
                    // then stores the type and may request inventory items.
                    DropdownMenuItem(onClick = {
                        selectedName = name
                        expanded = false
                        onSelect(type)
                    }) {
                        Text(text = name)
                    }
                }
            }
        }
    }

    /** [expense] with the editor's values: a new record takes them all, a saved one its date, time, item, count and comment. */
    private fun edited(expense: Expense, date: DateOnlyValue, type: ExpenseType, minutes: Int, item: InventoryItem?, count: Int, comment: String): Expense = when (expense) {
        is Expense.NewExpense -> expense.copy(expense.taskId, expense.userId, expense.userName, type, date, comment,
            item?.id?.toLongOrNull() ?: 0L, count, minutes, item?.price ?: 0.0, item?.name.orEmpty(), item?.number.orEmpty())
        // The saved records keep their own fields but the date, the comment, the time and the item with its count.
        is Expense.EditableExpense.TimeExpense -> Expense.EditableExpense.TimeExpense.`copy$default`(expense, 0L, type, 0L, "",
            date, comment, "", "", "", "", false, 0L, minutes, false, 12239, null)
        is Expense.EditableExpense.InventoryExpense -> (item ?: expense.inventoryItem).let {
            // Uses the item picked in the editor, or the record's own inventoryItem when nothing
            // was picked. The item id is parsed to Long, so "42" gives 42 and a non-numeric id
            // gives 0. Name, number and price come from that same item, and count comes from the
            // editor.
            Expense.EditableExpense.InventoryExpense.`copy$default`(expense, 0L, 0L, "", date, comment, "", "", "", "", false, 0L,
                expense.type, it.id.toLongOrNull() ?: 0L, it.name, it.number, it.price, it, count, false, 266215, null)
        }
        else -> expense
    }

    /**
     * Refresh action. The view-model state is reset first, and the list is then requested with the
     * same ids used at creation.
     */
    private fun reloadData() {
        clearData()
        loadData()
    }

    /** Closes the editor before the list is loaded again. */
    private fun clearData() = viewModel.resetState()

    /**
     * Uses the same two ids as the first load in onCreate, so a refresh asks for the same task's
     * list.
     */
    private fun loadData() = viewModel.loadExpenses(taskId, taskAccessId)

    /**
     * The view model is initialised with all four arguments before the first load is requested.
     * The load therefore starts before setupViews builds the Compose content, which then picks up
     * the result through the collected flows.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.init(taskId, taskAccessId, taskTypeId, servicePath)
        viewModel.loadExpenses(taskId, taskAccessId)
    }

    /**
     * Declared as a member extension, so it can only be called inside this fragment's scope, as in
     * the editor and the popup.
     */
    fun InventoryItem.toValue(): InventoryItemState.Value = InventoryItemState.Value(this)


    /**
     * Function object that forwards an employee id to onLoadUserDetailInform on the given view
     * model.
     */
    private class UserDetailLoader(private val receiver: ExpensesViewModel) : (Long) -> Unit {
        override fun invoke(employeeId: Long) {
            receiver.onLoadUserDetailInform(employeeId)
        }
    }

    /**
     * Header content for a lazy list. The total is formatted with toString, so 12.0 appears as
     * "12.0". The title fills TotalRow's first text slot through renderTotalsStatic.
     */
    private class StickyHeader(
        private val expenses: ExpensesFragment,
        private val title: String,
        private val total: Double) : @Composable (LazyItemScope) -> Unit {
        @Composable
        override fun invoke(scope: LazyItemScope) = with(scope) {
            // Calls the companion bridge with the fragment held by this object, because TotalRow
            // is a private member of the fragment.
            renderTotalsStatic(expenses, title, total.toString())
        }
    }

    /**
     * Drops every value it receives. As an onValueChange, it means typed text never reaches any
     * state.
     */
    private object DiscardLambda : (String) -> Unit { override fun invoke(p: String) { } }

    // Content type of every expense entry: none.
    private object NullContentType : (Any?) -> Any? { override fun invoke(p: Any?): Any? = null }

    /**
     * Maps a list index to block applied to that entry. The index must be within items, or
     * items[i] throws IndexOutOfBoundsException.
     */
    private class IndexedItemAccessor(
        private val block: (Expenses.Entry) -> Any?,
        private val items: List<Expenses.Entry>) : (Int) -> Any? {
        override fun invoke(i: Int) = block(items[i])
    }

    /**
     * Item content for a lazy list of entries. It draws the entry at the given index, and a tap
     * reports the entry's id string rather than the record.
     */
    private class LazyItemContent(
        private val items: List<Expenses.Entry>,
        private val fragment: ExpensesFragment,
        private val onClick: (String) -> Unit) : @Composable (LazyItemScope, Int) -> Unit {
        @Composable
        override fun invoke(scope: LazyItemScope, index: Int) = with(scope) {
            // Relies on the list's count matching items.size. An index outside it throws.
            val expense = items[index]
            renderExpenseItemStatic(fragment, expense, onClick)
        }
    }

    // Refills the shown variants with those whose name contains the search keyword.
    private class VariantFilter(
        private val sortedVariants: MutableList<Variant>,
        private val variants: List<Variant>,
        private val searchKeyword: MutableState<String>) : suspend (CoroutineScope) -> Unit {
        /**
         * Clears the shown list and refills it from the full list using the keyword's value at the
         * time of the run. Lowercasing changes nothing because the match already ignores case;
         * "Ab" matches "cab". The scope argument is not used.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            sortedVariants.clear()
            sortedVariants.addAll(variants.filter { variant ->
                variant.name.contains(searchKeyword.value.lowercase(), ignoreCase = true)
            })
        }
    }

    /**
     * A label followed by a single-line field that shows the counter's integer. The field is
     * read-only and its changes go to DiscardLambda, so the counter can only change elsewhere.
     */
    private class VariantRow(private val counter: MutableIntState) : @Composable (RowScope) -> Unit {
        @Composable
        override fun invoke(scope: RowScope) = scope.run {
            LabelText(text = stringResource(id = R.string.comment))
            BasicTextField(
                value = counter.intValue.toString(),
                onValueChange = DiscardLambda,
                modifier = Modifier
                    .padding(start = 8.dp, top = 4.dp, bottom = 4.dp)
                    .weight(1F, fill = true)
                    .padding(all = 8.dp)
                    .background(color = t0_2.b.d()),
                readOnly = true,
                textStyle = TextStyle.Default.copy(
                    color = TextBlack,
                    fontSize = 14.sp,
                    textAlign = j_2.b.b()
                ),
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = y_2.b.d()),
                singleLine = true
            )
        }
    }

    /**
     * Menu body with one entry per inventory type and a divider after each. Named types show their
     * title, and any other type shows the anyInventory string. A tap closes the menu, stores the
     * title as the shown text, then reports the type.
     */
    private class InventoryTypeMenu(
        private val types: List<InventoryType>,
        private val onSelect: (InventoryType) -> Unit,
        private val expanded: MutableState<Boolean>,
        private val selectedText: MutableState<String>) : @Composable (ColumnScope) -> Unit {

        /**
         * Label content for one menu entry, kept as an object so it can be passed as the entry's
         * content.
         */
        private class DropdownItemLabel(private val title: String) : @Composable (RowScope) -> Unit {
            @Composable
            override fun invoke(scope: RowScope) {
                Text(text = title)
            }
        }

        @Composable
        override fun invoke(scope: ColumnScope) = scope.run {
            // The title is resolved per type during composition, and each click lambda captures
            // its own title and type.
            for (inventoryType in types) {
                val title = if (inventoryType is InventoryType.Named) inventoryType.title
                    else stringResource(id = R.string.anyInventory)
                DropdownMenuItem(
                    onClick = {
                        expanded.value = false
                        selectedText.value = title
                        onSelect(inventoryType)
                    },
                    content = DropdownItemLabel(title))
                // Drawn after every entry, the last one included.
                ListDivider()
            }
        }
    }

    /**
     * Panel that takes 70% of the available height. It holds a search field, a scrollable list of
     * variants with the selected one checked, and a close button. Search text goes to
     * searchKeyword and onSearch, while the rows are drawn from sortedVariants, which this panel
     * does not refill itself.
     */
    private class VariantPanel(
        private val onSearch: (String) -> Unit,
        private val sortedVariants: MutableList<Variant>,
        private val selected: MutableState<VariantSelection>,
        private val onSelect: (Variant) -> Unit,
        private val expanded: MutableState<Boolean>,
        private val searchKeyword: MutableState<String>,
        private val enabled: Boolean) : @Composable () -> Unit {
        private companion object {
            /**
             * Stores the keyword before calling onSearch, so the callback and any filter reading
             * searchKeyword see the same text.
             */
            fun onSearchChanged(
                onSearch: (String) -> Unit,
                searchKeyword: MutableState<String>,
                searchResult: String) {
                searchKeyword.value = searchResult
                onSearch(searchResult)
            }

            /**
             * One lazy item per current entry of sortedVariants, with no keys, so rows are matched
             * by position. The content type is always null through VoidLambda.
             */
            fun buildVariantList(
                sortedVariants: MutableList<Variant>,
                selected: MutableState<VariantSelection>,
                searchKeyword: MutableState<String>,
                enabled: Boolean,
                onSelect: (Variant) -> Unit,
                lazy: LazyListScope) {
                lazy.items(
                    count = sortedVariants.size,
                    key = null,
                    contentType = VariantItemAccessor(VoidLambda, sortedVariants),
                    itemContent = VariantItemContent(
                        variants = sortedVariants,
                        selected = selected,
                        searchKeyword = searchKeyword,
                        enabled = enabled,
                        onSelect = onSelect))
            }

            /**
             * Only hides the panel. The selection and keyword are left as they are.
             */
            private fun collapseDropdown(expanded: MutableState<Boolean>) {
                expanded.value = false
            }
        }

        /**
         * Content-type function that gives null for every variant, so all rows share one content
         * type.
         */
        private object VoidLambda : (Variant) -> Any? { override fun invoke(p: Variant): Any? = null }

        /**
         * Same index mapping as IndexedItemAccessor, but over variants. The index must be within
         * the list.
         */
        private class VariantItemAccessor(
            private val block: (Variant) -> Any?,
            private val variants: List<Variant>) : (Int) -> Any? {
            override fun invoke(i: Int) = block(variants[i])
        }

        // Selects the variant only while selection is enabled.
        private class ConditionalClick(
            private val enabled: Boolean,
            private val onSelect: (Variant) -> Unit,
            private val item: Variant) : () -> Unit {
            /**
             * A disabled panel ignores taps. The selected state is never written here, only
             * through onSelect.
             */
            override fun invoke() { if (enabled) onSelect(item) }
        }

        /**
         * Draws one variant row: its name with the search keyword passed in, a check when it is
         * the selected variant, and a divider below it.
         */
        private class VariantItemContent(
            private val variants: List<Variant>,
            private val selected: MutableState<VariantSelection>,
            private val searchKeyword: MutableState<String>,
            private val enabled: Boolean,
            private val onSelect: (Variant) -> Unit) : @Composable (LazyItemScope, Int) -> Unit {
            @Composable
            override fun invoke(scope: LazyItemScope, index: Int) = scope.run {
                val variant = variants[index]
                // Null when the selection is not Selected. The row is then checked only if its own
                // id equals null.
                val selectedId = (selected.value as? VariantSelection.Selected)?.variant?.id
                val itemState = selectedId == variant.id
                // Receives the current keyword for display and a click object, which does nothing
                // while the panel is disabled.
                VariantItem(
                    name = variant.name,
                    keyword = searchKeyword.value,
                    isChecked = itemState,
                    onSelect = ConditionalClick(
                        enabled = enabled,
                        onSelect = onSelect,
                        item = variant))
                ListDivider()
            }
        }

        @Composable
        override fun invoke() {
            // The clip and the border use the same 8dp rounded shape, so the background and the
            // outline share their corners.
            Box(
                modifier = Modifier
                    .padding(all = 16.dp)
                    .fillMaxWidth()
                    .fillMaxHeight(0.7F)
                    .clip(RoundedCornerShape(8.dp))
                    .background(color = t0_2.b.f())
                    .border(width = 1.dp, color = BorderColor, shape = RoundedCornerShape(8.dp)),
                contentAlignment = c_2.a.m()
            ) {
                Column(
                    verticalArrangement = a_2.Top,
                    horizontalAlignment = c_2.a.g()
                ) {
                    // The typed text goes through onSearchChanged, which updates searchKeyword and
                    // then calls onSearch.
                    SearchTextField(
                        value = searchKeyword.value,
                        readOnly = false,
                        label = "Начните ввод...",
                        onValueChanged = {
                            onSearchChanged(
                                onSearch = onSearch,
                                searchKeyword = searchKeyword,
                                searchResult = it)
                        })

                    // A thicker divider separates the search field from the list.
                    ListDivider(thickness = 2)

                    // The same state drives the list and the scrollbar modifier, so the bar
                    // follows the list's scroll position.
                    val listState = rememberLazyListState()
                    // Weight 1 inside the column gives the list the height left between the search
                    // field and the close button, which keeps the button in view.
                    LazyColumn(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .weight(1F, fill = true)
                            .scrollbar(listState),
                        state = listState,
                        content = {
                            buildVariantList(
                                sortedVariants = sortedVariants,
                                selected = selected,
                                searchKeyword = searchKeyword,
                                enabled = enabled,
                                onSelect = onSelect,
                                lazy = this)
                        })

                    // Closes the panel through collapseDropdown and changes nothing else.
                    Button(
                        onClick = { collapseDropdown(expanded) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
                            .clip(RoundedCornerShape(8.dp)),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = ButtonColor,
                            contentColor = TextBlack),
                        contentPadding = PaddingValues(10.dp),
                        content = { Text(text = stringResource(id = R.string.close)) }
                    )
                }
            }
        }
    }
}
