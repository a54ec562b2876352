/*
 * Keeps one process-wide AssetsDeps behind a Kotlin not-null delegate, so setDeps must run before
 * the first getDeps, which otherwise throws IllegalStateException. A later setDeps replaces the
 * stored value.
 */
package app.assets.di;

import kotlin.jvm.internal.Reflection;
import d9.p_2;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class AssetsDepsHolder
{
	/**
	 * Describes the deps property to the delegate, which uses it when reporting a read before
	 * assignment.
	 */
	static final KProperty[] depsProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(AssetsDepsHolder.class, "deps"
			, "getDeps()Lru/valridex/intradesk/assets/di/AssetsDeps;", 0))};

	public static final AssetsDepsHolder INSTANCE;

	public static final int version;

	private static final ReadWriteProperty depsDelegate;

	static
	{
		INSTANCE = new AssetsDepsHolder();
		depsDelegate = kotlin.properties.Delegates.INSTANCE.notNull();
		version = 8;
	}

	private AssetsDepsHolder()
	{} // single instance: INSTANCE

	public final AssetsDeps getDeps()
	{
		return (AssetsDeps) depsDelegate.getValue(this
			, depsProperties[0]);
	}

	public final void setDeps(AssetsDeps assetsDeps)
	{
		p_2.g(assetsDeps, "<set-?>");
		depsDelegate.setValue(this 
		, depsProperties[0]
		, assetsDeps);
	}
}
