/*
 * Builds the app.task2 TaskRepository by handing preferences, API service, database, socket
 * listener and dispatcher, in that order, to AppModule.provideTaskRepository. The class is
 * abstract and only its static provide carries code. If the module returns null,
 * checkNotNullFromProvides throws a NullPointerException.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.network.ApiService2;
import app.network.HistorySocketListener;
import app.task2.TaskRepository;
import kotlinx.coroutines.CoroutineDispatcher;
import db.AppPreferences;
import ru.valridex.intradesk.db.data.room.DbManager;

public abstract class ProvideAppStateFactory implements Factory<TaskRepository> {

	public static TaskRepository provide(AppModule instance, AppPreferences sharedPreference, ApiService2 service, DbManager database, HistorySocketListener webSocketListener, CoroutineDispatcher defaultCoroutineDispatcher) {
		return Preconditions.checkNotNullFromProvides(instance.provideTaskRepository(sharedPreference, service, database, webSocketListener, defaultCoroutineDispatcher));
	}
}
