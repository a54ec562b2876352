/*
 * Static helper that gets the tasks use case from a ClientsModule, wrapping the task repository,
 * and fails through checkNotNullFromProvides on null.
 */
package clients.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.clients.attachments.TaskLiteSource;

import repository.TaskLiteRepository;

public abstract class TasksUseCaseModule_ProvideTasksUseCaseFactory implements Factory {
    public static TaskLiteSource provideTasksUseCase(ClientsModule instance, TaskLiteRepository taskLiteRepo) {
        return (TaskLiteSource) Preconditions.checkNotNullFromProvides(instance.provideTasksUseCase(taskLiteRepo));
    }
}
