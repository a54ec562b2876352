/*
 * Outside inputs the filters component needs: a Retrofit builder and a URL config repository.
 */
package filters.di;

import app.config.UserUrlConfigRepository;

import retrofit2.Retrofit;

public interface FiltersDeps {
    Retrofit.Builder getRetrofitBuilder();

    UserUrlConfigRepository getUserUrlConfigRepo();
}
