package app.di3;

import I7.b_2;
import I7.d_2;

import app.informer.SearchViewModel;
import app.informer.StateViewModel;
import app.repeat.NetworkHelper;
import app.ui3.AssetsViewModel;

import app.data.TaskListRepository;

/**
 * Calls ViewModelModule.provideSearchViewModel and passes the result on as an AssetsViewModel.
 */
public abstract class SessionProvider implements b_2 {
  public static AssetsViewModel create(ViewModelModule module,
      NetworkHelper networkHelper, TaskListRepository clientRepository, StateViewModel stateViewModel,
      SearchViewModel searchViewModel) {
    return d_2.e(module.provideSearchViewModel(networkHelper, clientRepository, stateViewModel, searchViewModel));
  }
}
