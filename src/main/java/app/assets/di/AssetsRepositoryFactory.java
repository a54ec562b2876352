/*
 * Obtains the assets repository from the module, given the REST service, URL config and database
 * manager. A null from the module raises an exception rather than reaching the use cases built on
 * it.
 */
package app.assets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.assets.rest.AssetsRest;
import repository.AssetsRepository;
import ru.valridex.intradesk.db.data.room.DbManager;
import app.config.UserUrlConfigRepository;

public abstract class AssetsRepositoryFactory implements Factory
{
	public static AssetsRepository provideInstance(AssetsModule module, AssetsRest assetsRest, UserUrlConfigRepository userUrlConfigRepo, DbManager dbManager)
	{
		return ((AssetsRepository) Preconditions.checkNotNullFromProvides(module.provideAssetsRepository(assetsRest, userUrlConfigRepo, dbManager)));
	}
}
