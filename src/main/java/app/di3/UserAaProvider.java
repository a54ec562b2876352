package app.di3;

import I7.b_2;
import I7.d_2;

import app.assets.AssetsUserConfigRepository;

import app.task2.UserRepository;

/**
 * Static factory only; the class is abstract and cannot be instantiated.
 */
public abstract class UserAaProvider
        implements b_2 {
    public static AssetsUserConfigRepository create(AppModule module, UserRepository userRepository) {
        return d_2.e(module.bindUserAa(userRepository));
    }
}
