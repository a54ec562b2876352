package filters.di;

import app.config.UserUrlConfigRepository;

import ga.y_2;

/**
 * Outside dependencies the filters graph needs; handed in through setDeps.
 */
public interface FiltersDeps {
    y_2.b_2 getRetrofitBuilder();

    UserUrlConfigRepository getUserUrlConfigRepo();
}
