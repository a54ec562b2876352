package app.di3;

import app.members.MembersInfoRepo;
import app.task2.TaskRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds only the static provide method of the fragment graph (AppComponent2). The task repository as the member cards read it.
 */
public abstract class ProvideTaskListMapperFactory implements Factory<MembersInfoRepo> {

	public static MembersInfoRepo provideTaskListMapper(ViewModelModule instance, TaskRepository taskRepository) {
		return Preconditions.checkNotNullFromProvides(instance.provideMembersInfoRepo(taskRepository));
	}
}
