/*
 * A static-only helper: create returns the UserRepository as QaUserRepository via
 * AppModule.bindUserQa, throwing NullPointerException if it is null.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.task2.UserRepository;

import app.quality.QaUserRepository;

public abstract class UserQaProvider
        implements Factory {
    public static QaUserRepository create(AppModule module, UserRepository userRepository) {
        return Preconditions.checkNotNullFromProvides(module.bindUserQa(userRepository));
    }
}
