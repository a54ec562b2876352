package app.di3;

import I7.b_2;
import I7.d_2;

import app.informer.StateViewModel;
import app.repeat.NetworkHelper;

import groupexecutor.MembersViewModel;

import app.data.ClientRepository;
import app.data.TaskListRepository;

/**
 * Static factory only. The argument order follows provideMembersViewModel.
 */
public abstract class ResourceProvider
        implements b_2 {
    public static MembersViewModel create(ViewModelModule module, NetworkHelper networkHelper, ClientRepository searchRepository, TaskListRepository taskRepository, StateViewModel stateViewModel) {
        return d_2.e(module.provideMembersViewModel(networkHelper, searchRepository, taskRepository, stateViewModel));
    }
}
