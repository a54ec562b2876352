/*
 * Abstract holder of the one static step that builds the ExpensesViewModel from seven dependencies
 * by passing them unchanged, in order, to the module method of the same name.
 */
package app.di3;

import app.expenses.ExpensesViewModel;
import app.informer.SearchViewModel;
import app.informer.StateViewModel;
import app.members.MembersInfoRepo;
import app.repeat.NetworkHelper;
import app.task2.SettingsRepository;
import app.task2.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import repository.ExpenseRepository;

/**
 * Holds only the static provide method of the fragment graph (AppComponent2). The expenses screen's view model.
 */
public abstract class ProvideExpensesViewModelFactory implements Factory<ExpensesViewModel> {

	public static ExpensesViewModel provideExpensesViewModel(ViewModelModule instance, NetworkHelper networkHelper, UserRepository userRepository, ExpenseRepository expenseRepository, SettingsRepository settingsRepository, MembersInfoRepo membersInfoRepo, StateViewModel informer, SearchViewModel searchKeyword) {
		// The SettingsRepository here is the app.task2 one; a null result from the module throws a
		// NullPointerException.
		return Preconditions.checkNotNullFromProvides(instance.provideExpensesViewModel(networkHelper, userRepository, expenseRepository, settingsRepository, membersInfoRepo, informer, searchKeyword));
	}
}
