/*
 * A static-only helper: create passes its six dependencies, in order, to
 * ViewModelModule.provideInformerViewModel and returns the DropDownListViewModel it builds. It
 * throws NullPointerException if that result is null. The AppPreferences goes into the slot named
 * settingsRepository.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import files.FilesRepository;

import app.informer.StateViewModel;
import app.repeat.NetworkHelper;

import db.AppPreferences;

import dropdown.DropDownListViewModel;

import app.data.ClientRepository;
import app.data.TaskListRepository;

public abstract class ProfileProvider
        implements Factory {
    public static DropDownListViewModel create(ViewModelModule module, NetworkHelper networkHelper, FilesRepository filesRepo, ClientRepository clientRepository, AppPreferences settingsRepository, TaskListRepository taskRepository, StateViewModel stateViewModel) {
        return Preconditions.checkNotNullFromProvides(module.provideInformerViewModel(networkHelper, filesRepo, clientRepository, settingsRepository, taskRepository, stateViewModel));
    }
}
