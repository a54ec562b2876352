/*
 * Backs an expenses screen for one task: it loads the task's expense records, works out edit
 * rights, and drives creating, editing and deleting records through the expense repository.
 * Private MutableStateFlows hold the list, summary, rights flags, expense types, inventory items
 * and the editor state, and the screen reads them through read-only getters and alias properties.
 * Loading indicators, messages and confirm dialogs go through the delegated StateViewModel.
 * initialize must run first, because it stores the task type id and service path that
 * loadInventoryTypes reads and the id that later reloads use. Each successful write closes the
 * editor, waits 500 ms and reloads the list.
 */
package app.expenses

import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import expense.Expense
import expense.ExpenseFlags
import expense.ExpenseType
import expense.ExpensesSummary
import app.informer.InformerEvent
import app.informer.SearchViewModel
import app.informer.StateViewModel
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.AppLogger
import app.hints.LoadMemberDetailHandler
import app.repeat.NetworkHelper
import permission.AccessSection
import repository.ExpenseRepository
import app.task2.UserRepository
import ru.valridex.intradesk.common.data.model.StringValue
import ru.valridex.intradesk.common.data.model.toNativeStringValue
import ru.valridex.intradesk.data.model.user.User
import app.task2.SettingsRepository
import kotlin.properties.Delegates

class ExpensesViewModel(
    networkHelper: NetworkHelper,
    private val userRepository: UserRepository,
    private val expenseRepository: ExpenseRepository,
    private val settingsRepository: SettingsRepository,
    private val loadMemberDetailHandlerVmDelegateImpl: LoadMemberDetailHandler,
    private val informerStateVmDelegateImpl: StateViewModel,
    private val searchKeywordHandlerVmDelegateImpl: SearchViewModel
) : BaseViewModel(networkHelper) {

    companion object

    /**
     * Holds the id passed to initialize or loadExpenses; create, update and delete reload with it
     * through !!, so one of those must have run before any write.
     */
    private var selectedTypeId: Long? = null
    private var taskTypeId: Long by Delegates.notNull()
    private var servicePath: String by Delegates.notNull()
    /**
     * The last non-null type id given; it is the default argument of loadExpenses, so reloads
     * after a write reuse the rights chosen by the first load.
     */
    private var typeId: Int? = null
    /**
     * Set only by reload; until then, own-record checks compare against null and new records get
     * an empty username.
     */
    private var user: User? = null

    private val expensesState = MutableStateFlow<List<Expense.EditableExpense>>(emptyList())
    private val summaryState = MutableStateFlow(ExpensesSummary(emptyList()))
    private val loadingState = MutableStateFlow(false)
    /**
     * Starts with Default so the type picker is never empty before loadInventoryTypes returns.
     */
    private val typesState = MutableStateFlow<List<ExpenseType>>(listOf(ExpenseType.Default))
    private val itemsState = MutableStateFlow<List<Any>>(emptyList())
    private val flagsState = MutableStateFlow(ExpenseFlags())
    /**
     * The placeholder new record has zero task and user ids; refreshExpenseState replaces it with
     * real ids before the editor is opened for a new record.
     */
    private val expenseState = MutableStateFlow<ExpenseStateValue>(
        ExpenseStateValue.Editing.New(Expense.NewExpense(0L, 0L, ""))
    )

    init {
        // Started in init, so search keys set before initialize are still collected.
        startSearchDebounce()
    }

    fun initialize(inventoryId: Long, inventoryTypeId: Int?, taskTypeId: Long, servicePath: String) {
        selectedTypeId = inventoryId
        typeId = inventoryTypeId
        this.taskTypeId = taskTypeId
        this.servicePath = servicePath
        loadInventoryTypes()
    }

    /**
     * The default typeId is read at call time. Example: after initialize(42, 3, …),
     * loadExpenses(42) gives canEditOwn true and canEditAll false and emits ExpenseFlags(true,
     * true, false, true).
     */
    fun loadExpenses(inventoryId: Long, inventoryTypeId: Int? = typeId) {
        selectedTypeId = inventoryId
        viewModelScope.launch {
            // Edit rights come from the given type, or else from the user's access rights
            val (canEditOwn, canEditAll) = if (inventoryTypeId != null) {
                typeId = inventoryTypeId
                // Only the exact values 3 and 60 grant a right, and a given type never falls back
                // to the settings rights.
                Pair(inventoryTypeId == 3, inventoryTypeId == 60)
            } else {
                Pair(
                    settingsRepository.accessRights.value
                        ?.hasRights(AccessSection.TASK_EXPENSES.key, listOf(3)) ?: false,
                    settingsRepository.accessRights.value
                        ?.hasRights(AccessSection.TASK_EXPENSES.key, listOf(60)) ?: false
                )
            }
            // When neither right holds, the flags keep their previous value, which starts as
            // ExpenseFlags().
            if (canEditOwn || canEditAll) {
                flagsState.emit(ExpenseFlags(true, true, canEditAll, canEditOwn))
            }
            // Offline, the flags may still change but the list, summary and informer are left as
            // they were.
            if (!isOnline()) return@launch
            expenseRepository.fetchExpenses(inventoryId)
                .onStart {
                    informerStateVmDelegateImpl.updateState(
                        InformerEvent.Loading("Загрузка данных".toNativeStringValue())
                    )
                }
                .catch { e ->
                    AppLogger.error("ExpensesViewModel", "getExpenses exception ${e.message}", e)
                    // A null exception message becomes an empty string, so the message event is
                    // still shown.
                    informerStateVmDelegateImpl.updateState(
                        InformerEvent.ShowMessage((e.message ?: "").toNativeStringValue())
                    )
                }
                .collect { list ->
                    val visible = list
                        .map { expense ->
                            if (canEditAll && expense.userId != user?.profile?.id) {
                                // With canEditAll, records by other users take their editable flag
                                // from canEditAll. Until reload has loaded the user, the compared
                                // id is null, so every record counts as another user's.
                                when (expense) {
                                    is Expense.EditableExpense.InventoryExpense -> expense.withEdit(canEditAll)
                                    is Expense.EditableExpense.TimeExpense -> expense.withEdit(canEditAll)
                                }
                            } else {
                                expense
                            }
                        }
                        .filter { !it.isArchived }
                    // The summary is built from the same filtered list, so archived records count
                    // in neither the list nor the totals.
                    expensesState.emit(visible)
                    summaryState.emit(ExpensesSummary(visible))
                    // Clears the loading event from onStart after each emitted list.
                    hideInformer()
                }
        }
    }

    fun onSearchKeyChanged(searchKey: String) {
        searchKeywordHandlerVmDelegateImpl.setSearchKey(searchKey)
    }

    /**
     * Gives the JVM method a different name so it does not clash with the setter signature of the
     * delegated taskTypeId property. The method does not change taskTypeId; it only asks for the
     * detail of the given id.
     */
    @JvmName("selectTaskTypeId")
    fun setTaskTypeId(typeId: Long) {
        loadMemberDetailHandlerVmDelegateImpl.loadUserDetail(typeId)
    }

    fun hideInformer() {
        informerStateVmDelegateImpl.resetState()
    }

    /**
     * Only shows a dialog; the delete runs later when the dialog's callback gets true, through
     * onDialogConfirm. A false result just clears the informer.
     */
    fun confirmDeleteExpense(expenses: Expense.EditableExpense) {
        informerStateVmDelegateImpl.updateState(
            InformerEvent.Confirm(
                "Удаление".toNativeStringValue(),
                "Запись о трудозатратах будет удалена. Продолжить?".toNativeStringValue()
            ) { confirmed ->
                if (confirmed)
                    // Calls the private one-argument overload, not the public deleteExpense that
                    // takes task id and access id.
                    deleteExpense(expenses)
                else
                    hideInformer()
            }
        )
    }

    fun confirmExpenseSelection(expenses: Expense.EditableExpense) {
        viewModelScope.launch {
            // Records whose isEdit is false open no editor, so a tap on them does nothing.
            if (!expenses.isEdit) return@launch

            expenseState.emit(ExpenseStateValue.Editing.Existing(expenses))
            if (expenses is Expense.EditableExpense.InventoryExpense) {
                // Preloads the item list for the record's inventory type with an empty query; time
                // records need no items.
                loadInventoryItems(expenses.type.id)
            }
        }
    }

    fun refreshExpenseState() {
        viewModelScope.launch {
            // Falls back to 0L when no id has been set yet.
            val taskId = selectedTypeId ?: 0L
            // The user id is fetched fresh, but the username comes from the cached user, so it is
            // empty until reload has run.
            val userId = userRepository.getCurrentUser()?.profile?.id ?: 0L
            val expense = Expense.NewExpense(taskId, userId, user?.username ?: "")
            expenseState.emit(ExpenseStateValue.Editing.New(expense))
        }
    }

    fun resetState() {
        viewModelScope.launch {
            expenseState.emit(ExpenseStateValue.Hidden)
        }
    }

    fun getExpenseState(): StateFlow<ExpenseStateValue> = expenseState.asStateFlow()

    fun getExpensesState(): StateFlow<List<Expense.EditableExpense>> = expensesState.asStateFlow()

    fun getFlagsState(): StateFlow<ExpenseFlags> = flagsState.asStateFlow()

    fun getInformerState() = informerStateVmDelegateImpl.getState()

    fun getItemsState(): StateFlow<List<Any>> = itemsState.asStateFlow()

    fun getTypesState(): StateFlow<List<ExpenseType>> = typesState.asStateFlow()

    fun getSummaryState(): StateFlow<ExpensesSummary> = summaryState.asStateFlow()

    fun getLoadingFlow(): StateFlow<Boolean> = loadingState.asStateFlow()

    /**
     * Keeps the previous user when the repository returns null.
     */
    override fun reload() {
        viewModelScope.launch {
            userRepository.getCurrentUser()?.let { user = it }
        }
    }

    @OptIn(FlowPreview::class)
    private fun startSearchDebounce() {
        viewModelScope.launch {
            // Only a key that stays unchanged for 400 ms reaches collect; typing "a" then "ab" in
            // quick succession gives a single query "ab".
            searchKeywordHandlerVmDelegateImpl.getSearchKey()
                .debounce(400L)
                .collect { query ->
                    val value = getExpenseState().value
                    // With the editor Hidden, search keys are ignored.
                    if (value is ExpenseStateValue.Editing) {
                        // For a new record the id comes only from an ExpenseTypeRef type, so with
                        // Default selected no items load; for an existing record only inventory
                        // records yield an id.
                        val inventoryTypeId = if (value is ExpenseStateValue.Editing.New) {
                            (value.expense.type as? ExpenseType.ExpenseTypeRef)?.id
                        } else {
                            (value.expense as? Expense.EditableExpense.InventoryExpense)?.type?.id
                        }
                        if (inventoryTypeId != null) {
                            loadInventoryItems(inventoryTypeId, query)
                        }
                    }
                }
        }
    }

    fun createExpense(expenses: Expense.NewExpense) {
        viewModelScope.launch {
            validateExpense(
                expenses,
                { message ->
                    informerStateVmDelegateImpl.updateState(InformerEvent.ShowMessage(message, ::hideInformer))
                }
            ) {
                // Runs only after validateExpense passes; an invalid record shows a message whose
                // dismissal calls hideInformer.
                expenseRepository.createExpense(expenses)
                    .onStart {
                        informerStateVmDelegateImpl.updateState(
                            InformerEvent.Loading("Запрос на создание".toNativeStringValue())
                        )
                    }
                    .onCompletion { cause ->
                        if (cause == null) {
                            // onCompletion sits before catch, so on failure it sees the exception
                            // as cause and skips None, leaving catch's message in place.
                            informerStateVmDelegateImpl.updateState(InformerEvent.None)
                        }
                    }
                    .catch { e ->
                        AppLogger.error("ExpensesViewModel", "catch createExpenses exception $e", e)
                        informerStateVmDelegateImpl.updateState(
                            InformerEvent.ShowMessage((e.message ?: "").toNativeStringValue())
                        )
                    }
                    .collect {
                        // resetState launches its own coroutine, so the editor closes while this
                        // one waits; the reload then uses the stored type id.
                        resetState()
                        delay(500L)
                        loadExpenses(selectedTypeId!!)
                    }
            }
        }
    }

    private fun deleteExpense(expenses: Expense.EditableExpense) {
        viewModelScope.launch {
            // The second argument true makes the update call a deletion; the same calls with false
            // in updateExpense save edits.
            val flow = when (expenses) {
                is Expense.EditableExpense.InventoryExpense -> expenseRepository.updateInventoryExpense(expenses, true)
                is Expense.EditableExpense.TimeExpense -> expenseRepository.updateLaborExpense(expenses, true)
            }
            flow
                .onStart {
                    informerStateVmDelegateImpl.updateState(
                        InformerEvent.Loading("Загрузка данных".toNativeStringValue())
                    )
                }
                .catch { e ->
                    AppLogger.error("ExpensesViewModel", "deleteExpenses exception ${e.message}", e)
                    informerStateVmDelegateImpl.updateState(
                        InformerEvent.ShowMessage((e.message ?: "").toNativeStringValue())
                    )
                }
                .collect {
                    // When the reload runs online, its loading event replaces this Success event
                    // about 500 ms later.
                    informerStateVmDelegateImpl.updateState(
                        InformerEvent.Success("Запись удалена".toNativeStringValue())
                    )
                    resetState()
                    delay(500L)
                    loadExpenses(selectedTypeId!!)
                }
        }
    }

    fun updateExpense(expenses: Expense.EditableExpense) {
        viewModelScope.launch {
            validateExpense(
                expenses,
                { message ->
                    informerStateVmDelegateImpl.updateState(InformerEvent.ShowMessage(message, ::hideInformer))
                }
            ) {
                val flow = when (expenses) {
                    is Expense.EditableExpense.InventoryExpense -> expenseRepository.updateInventoryExpense(expenses, false)
                    is Expense.EditableExpense.TimeExpense -> expenseRepository.updateLaborExpense(expenses, false)
                }
                flow
                    .onStart {
                        informerStateVmDelegateImpl.updateState(
                            InformerEvent.Loading("Загрузка данных".toNativeStringValue())
                        )
                    }
                    .catch { e ->
                        AppLogger.error("ExpensesViewModel", "updateExpenses exception ${e.message}", e)
                        informerStateVmDelegateImpl.updateState(
                            InformerEvent.ShowMessage((e.message ?: "").toNativeStringValue())
                        )
                    }
                    .collect {
                        informerStateVmDelegateImpl.updateState(
                            InformerEvent.Success("Запись обновлена".toNativeStringValue())
                        )
                        resetState()
                        delay(500L)
                        loadExpenses(selectedTypeId!!)
                    }
            }
        }
    }

    /**
     * Failures are only logged, so itemsState keeps its previous items. Each call launches a new
     * collection; the search flow calls it once per debounced key.
     */
    fun loadInventoryItems(typeId: Long, query: String = "") {
        viewModelScope.launch {
            expenseRepository.getInventoryItems(typeId, query)
                .catch { e ->
                    AppLogger.error("ExpensesViewModel", "getInventoryItems exception ${e.message}", e)
                }
                .collect { items ->
                    itemsState.emit(items)
                    AppLogger.debug("ExpensesViewModel", "inventoryItems result $items")
                }
        }
    }

    /**
     * Reads the notNull-delegated servicePath and taskTypeId, so calling it before initialize
     * throws IllegalStateException.
     */
    fun loadInventoryTypes() {
        viewModelScope.launch {
            expenseRepository.getInventoryTypes(servicePath, taskTypeId)
                .catch { e ->
                    AppLogger.error("ExpensesViewModel", "loadInventoryTypes exception ${e.message}", e)
                }
                .collect { types ->
                    // The default type always comes first
                    typesState.emit(
                        buildList {
                            // The loaded types follow Default in the order the repository gives
                            // them.
                            add(ExpenseType.Default)
                            addAll(types)
                        }
                    )
                    AppLogger.debug("ExpensesViewModel", "loadInventoryTypes result $types")
                }
        }
    }

    /**
     * Checks the count or minutes a record needs and calls exactly one of onError and onValid;
     * nothing is sent when validation fails.
     */
    private suspend fun validateExpense(
        expense: Expense,
        onError: (StringValue) -> Unit,
        onValid: suspend () -> Unit
    ) {
        when (expense) {
            is Expense.EditableExpense.InventoryExpense -> {
                // Example: count 0 shows the quantity message and stops; count 2 goes on to the
                // save.
                if (expense.count >= 1) {
                    onValid()
                } else {
                    onError("Укажите количество(больше 0)".toNativeStringValue())
                }
            }
            is Expense.EditableExpense.TimeExpense -> {
                if (expense.minutes >= 1) {
                    onValid()
                } else {
                    onError("Укажите Часы:Мин(больше 0)".toNativeStringValue())
                }
            }
            is Expense.NewExpense -> {
                when (expense.type) {
                    is ExpenseType.ExpenseTypeRef -> {
                        // The item is checked before the count, so a record with no item and count
                        // 0 reports only the missing item.
                        if (expense.inventoryItemId == 0L) {
                            onError("Укажите номенклатуру".toNativeStringValue())
                        } else if (expense.count >= 1) {
                            onValid()
                        } else {
                            onError("Укажите количество".toNativeStringValue())
                        }
                    }
                    ExpenseType.Default -> {
                        // For a new Default record any non-zero minutes value passes, unlike
                        // edited time records, which need at least 1.
                        if (expense.minutes != 0) {
                            onValid()
                        } else {
                            onError("Укажите Часы:Мин".toNativeStringValue())
                        }
                    }
                }
            }
        }
    }

    // The expenses screen reaches the states and actions above under these names.

    val rightConfig: StateFlow<ExpenseFlags> get() = getFlagsState()

    /**
     * This alias and the two beside it return fresh read-only views of the same flows as the get…
     * methods.
     */
    val editExpenseState: StateFlow<ExpenseStateValue> get() = getExpenseState()

    /** The informer's event; a Confirm event is shown as the screen's dialog. */
    val dialogState: StateFlow<InformerEvent> get() = getInformerState()

    /**
     * The screen's task id and access id map onto inventoryId and inventoryTypeId.
     */
    fun init(taskId: Long, taskAccessId: Int?, taskTypeId: Long, servicePath: String) =
        initialize(taskId, taskAccessId, taskTypeId, servicePath)

    fun openNewExpense() = refreshExpenseState()

    fun selectExpense(expense: Expense.EditableExpense) = confirmExpenseSelection(expense)

    fun closeEditExpense() = resetState()

    /**
     * The task and access ids are ignored, and the record must be an EditableExpense, or the cast
     * throws ClassCastException.
     */
    fun saveExpense(taskId: Long, taskAccessId: Int?, expense: Expense) =
        updateExpense(expense as Expense.EditableExpense)

    fun deleteExpense(taskId: Long, taskAccessId: Int?, expense: Expense) =
        confirmDeleteExpense(expense as Expense.EditableExpense)

    /**
     * The cast picks the one-argument createExpense overload, so this does not call itself; a
     * non-NewExpense record throws ClassCastException.
     */
    fun createExpense(taskId: Long, taskAccessId: Int?, expense: Expense) =
        createExpense(expense as Expense.NewExpense)

    /** Opens the member card of the user who made a record. */
    fun showUserDetail(userId: Long) = loadMemberDetailHandlerVmDelegateImpl.loadUserDetail(userId)

    /**
     * Same call as showUserDetail, under the name the screen's inform handler uses.
     */
    fun onLoadUserDetailInform(userId: Long) = showUserDetail(userId)

    /** The user accepted the shown confirmation. */
    fun onDialogConfirm() {
        (getInformerState().value as? InformerEvent.Confirm)?.onResult?.invoke(true)
    }

    /** The user declined or dismissed the shown confirmation. */
    fun onDialogDismiss() {
        (getInformerState().value as? InformerEvent.Confirm)?.onResult?.invoke(false) ?: hideInformer()
    }
}
