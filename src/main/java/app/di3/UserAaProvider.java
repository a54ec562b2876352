/*
 * A static-only helper: create returns the UserRepository as AssetsUserConfigRepository via
 * AppModule.bindUserAa, throwing NullPointerException if it is null.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import repository.AssetsUserConfigRepository;

import app.task2.UserRepository;

public abstract class UserAaProvider
        implements Factory {
    public static AssetsUserConfigRepository create(AppModule module, UserRepository userRepository) {
        return Preconditions.checkNotNullFromProvides(module.bindUserAa(userRepository));
    }
}
