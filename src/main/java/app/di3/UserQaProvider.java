package app.di3;

import I7.b_2;
import I7.d_2;

import app.task2.UserRepository;

import app.quality.QaUserRepository;

/**
 * Static factory only; the class is abstract and cannot be instantiated.
 */
public abstract class UserQaProvider
        implements b_2 {
    public static QaUserRepository create(AppModule module, UserRepository userRepository) {
        return d_2.e(module.bindUserQa(userRepository));
    }
}
