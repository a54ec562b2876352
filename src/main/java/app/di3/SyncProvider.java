/*
 * A static-only helper: create forwards its seven dependencies, in order, to
 * ViewModelModule.provideProjectsViewModel and returns the SelectionViewModel it builds. It throws
 * NullPointerException if that result is null. The AppPreferences fills the settingsRepository
 * slot, and the argument order differs from ProfileProvider's.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import files.FilesRepository;

import app.informer.SearchViewModel;
import app.informer.StateViewModel;
import app.repeat.NetworkHelper;

import db.AppPreferences;

import ui.taskselection.SelectionViewModel;

import app.data.ClientRepository;
import app.data.TaskListRepository;

public abstract class SyncProvider
        implements Factory {
    public static SelectionViewModel create(ViewModelModule module, NetworkHelper networkHelper, TaskListRepository taskRepository, ClientRepository clientRepository, AppPreferences settingsRepository, FilesRepository filesRepository, StateViewModel stateViewModel, SearchViewModel searchViewModel) {
        return Preconditions.checkNotNullFromProvides(module.provideProjectsViewModel(networkHelper, taskRepository, clientRepository, settingsRepository, filesRepository, stateViewModel, searchViewModel));
    }
}
