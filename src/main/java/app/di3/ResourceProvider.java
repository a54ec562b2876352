/*
 * A static-only helper: create forwards the network helper, client repository, task list
 * repository and state view model to ViewModelModule.provideMembersViewModel. It returns the
 * MembersViewModel and throws NullPointerException on a null result.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.informer.StateViewModel;
import app.repeat.NetworkHelper;

import groupexecutor.MembersViewModel;

import app.data.ClientRepository;
import app.data.TaskListRepository;

public abstract class ResourceProvider
        implements Factory {
    public static MembersViewModel create(ViewModelModule module, NetworkHelper networkHelper, ClientRepository searchRepository, TaskListRepository taskRepository, StateViewModel stateViewModel) {
        return Preconditions.checkNotNullFromProvides(module.provideMembersViewModel(networkHelper, searchRepository, taskRepository, stateViewModel));
    }
}
