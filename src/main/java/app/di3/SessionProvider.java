/*
 * A static-only helper: create forwards its four arguments to
 * ViewModelModule.provideSearchViewModel and returns the AssetsViewModel built, throwing
 * NullPointerException on a null result. The TaskListRepository travels under the name
 * clientRepository.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.informer.SearchViewModel;
import app.informer.StateViewModel;
import app.repeat.NetworkHelper;
import app.ui3.AssetsViewModel;

import app.data.TaskListRepository;

public abstract class SessionProvider implements Factory {
  public static AssetsViewModel create(ViewModelModule module,
      NetworkHelper networkHelper, TaskListRepository clientRepository, StateViewModel stateViewModel,
      SearchViewModel searchViewModel) {
    return Preconditions.checkNotNullFromProvides(module.provideSearchViewModel(networkHelper, clientRepository, stateViewModel, searchViewModel));
  }
}
