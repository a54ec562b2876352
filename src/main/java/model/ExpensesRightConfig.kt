package model

/** The expenses screen's rights: the flags the expenses view model works out. */
typealias ExpensesRightConfig = expense.ExpenseFlags
