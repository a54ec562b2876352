package app.assets.di;

import I7.b_2;
import I7.d_2;
import api.AssetsRest;
import repository.AssetsRepository;
import ru.valridex.intradesk.db.data.room.DbManager;
import settings.UserUrlConfigRepository;

/**
 * Delegates to AssetsModule.provideAssetsRepository. Each call creates a new AssetsRepositoryImpl
 * around the AssetsRest it is given.
 */
public abstract class AssetsRepositoryFactory implements b_2
{
	public static AssetsRepository provideInstance(AssetsModule module, AssetsRest assetsRest, UserUrlConfigRepository userUrlConfigRepo, DbManager dbManager)
	{
		return ((AssetsRepository) d_2.e(module.provideAssetsRepository(assetsRest, userUrlConfigRepo, dbManager)));
	}
}
