/*
 * Static provider that fetches the support list view model from the module's fragment-scoped store
 * and fails with a NullPointerException if the module returns null.
 */
package app.support.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.ui2.SupportViewModel;

import state.Toggle;

import support2.SupportUseCase;

public abstract class SupportViewModelFactory implements Factory<SupportViewModel> {
    public static SupportViewModel provideSupportViewModel(SupportFragmentModule instance,
                                                           SupportUseCase supportUseCase, Toggle networkStatusChecker) {
        return Preconditions.checkNotNullFromProvides(instance.getSupportViewModel(supportUseCase, networkStatusChecker));
    }
}
