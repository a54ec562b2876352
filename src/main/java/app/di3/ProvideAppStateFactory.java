package app.di3;

import I7.b_2;
import I7.d_2;
import app.network.ApiService2;
import app.network.HistorySocketListener;
import app.task2.TaskRepository;
import o9.G_2;
import db.AppPreferences;
import ru.valridex.intradesk.db.data.room.DbManager;

public abstract class ProvideAppStateFactory implements b_2<TaskRepository> {

	/**
	 * Builds the app.task2 TaskRepository. ProvideTaskRepositoryFactory later wraps this into the
	 * app.domain TaskRepository. The dispatcher is passed through unchanged.
	 */
	public static TaskRepository provide(AppModule instance, AppPreferences sharedPreference, ApiService2 service, DbManager database, HistorySocketListener webSocketListener, G_2 defaultCoroutineDispatcher) {
		return d_2.e(instance.provideTaskRepository(sharedPreference, service, database, webSocketListener, defaultCoroutineDispatcher));
	}
}
