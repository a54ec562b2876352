package app.di3;

import I7.b_2;
import I7.d_2;

import app.files.FilesRepository;

import app.informer.SearchViewModel;
import app.informer.StateViewModel;
import app.repeat.NetworkHelper;

import db.AppPreferences;

import ui.taskselection.SelectionViewModel;

import app.data.ClientRepository;
import app.data.TaskListRepository;

/**
 * Static factory only. provideProjectsViewModel receives all seven dependencies in this order and
 * returns a SelectionViewModel.
 */
public abstract class SyncProvider
        implements b_2 {
    public static SelectionViewModel create(ViewModelModule module, NetworkHelper networkHelper, TaskListRepository taskRepository, ClientRepository clientRepository, AppPreferences settingsRepository, FilesRepository filesRepository, StateViewModel stateViewModel, SearchViewModel searchViewModel) {
        return d_2.e(module.provideProjectsViewModel(networkHelper, taskRepository, clientRepository, settingsRepository, filesRepository, stateViewModel, searchViewModel));
    }
}
