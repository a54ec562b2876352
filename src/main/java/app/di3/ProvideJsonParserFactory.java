package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.jwt.JwtProvider;

/**
 * Supplies a new JwtProvider on each get; the component caches it, and the authenticator and the user repository share it.
 */
public final class ProvideJsonParserFactory implements Factory<JwtProvider> {
	private final AppModule module;

	public ProvideJsonParserFactory(AppModule module) {
		this.module = module;
	}

	@Override
	public JwtProvider get() {
		return provide(module);
	}

	public static ProvideJsonParserFactory create(AppModule module) {
		return new ProvideJsonParserFactory(module);
	}

	public static JwtProvider provide(AppModule instance) {
		return Preconditions.checkNotNullFromProvides(instance.provideJwtProvider());
	}
}
