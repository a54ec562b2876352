package app.di3;

import app.task2.TaskRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import repository.ExpenseRepository;

/**
 * Holds only the static provide method of the fragment graph (AppComponent2). The task repository as the expenses screen reads it.
 */
public abstract class ProvideTaskMapperFactory implements Factory<ExpenseRepository> {

	public static ExpenseRepository provideTaskMapper(ViewModelModule instance, TaskRepository taskRepository) {
		return Preconditions.checkNotNullFromProvides(instance.provideExpenseRepository(taskRepository));
	}
}
