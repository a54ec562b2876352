package ui.taskselection

import app.informer.ListViewModel
import app.informer.SearchViewModel
import app.informer.StateViewModel

// The selection picker reads the handlers' flows under their property names; these hand on to
// the handlers' getters.

val StateViewModel.state get() = getState()

val SearchViewModel.searchKey get() = getSearchKey()

val ListViewModel.events get() = getEvents()

val ListViewModel.itemsState get() = getItemsState()

val ListViewModel.results get() = getResults()

val ListViewModel.visibleState get() = getVisibleState()

val ListViewModel.selectedItemsState get() = getSelectedItemsState()

val ListViewModel.selectionState get() = getSelectionState()

/** The grouped result list (headers and items) the picker shows: the handler's writable items. */
val ListViewModel.groupedItems get() = getItems()

/** The items selected when the picker opens: the handler's writable selection. */
val ListViewModel.startSelection get() = getSelection()
