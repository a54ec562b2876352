package app.assets.di;

import d9.H_2;
import d9.p_2;
import d9.u_2;
import g9.d_2;
import app.model2.i_2;

/**
 * Single holder for AssetsDeps. Both getDeps and setDeps go through depsDelegate, keyed by
 * depsProperties[0], so that slot must remain the deps descriptor.
 */
public final class AssetsDepsHolder
{
	static final i_2[] depsProperties = {H_2.f(new u_2(AssetsDepsHolder.class, "deps"
			, "getDeps()Lru/valridex/intradesk/assets/di/AssetsDeps;", 0))};

	public static final AssetsDepsHolder INSTANCE;

	public static final int version;

	private static final d_2 depsDelegate;

	static
	{
		INSTANCE = new AssetsDepsHolder();
		depsDelegate = g9.a_2.a.a();
		version = 8;
	}

	private AssetsDepsHolder()
	{} // single instance: INSTANCE

	public final AssetsDeps getDeps()
	{
		return (AssetsDeps) depsDelegate.a(this
			, depsProperties[0]);
	}

	public final void setDeps(AssetsDeps assetsDeps)
	{
		p_2.g(assetsDeps, "<set-?>");
		depsDelegate.b(this 
		, depsProperties[0]
		, assetsDeps);
	}
}
