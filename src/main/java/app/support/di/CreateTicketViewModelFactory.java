/*
 * Exposes one static provider that gets the create-ticket view model from the module and turns a
 * null result into a NullPointerException through Dagger's provider check.
 */
package app.support.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.ui.dialog.SupportTicketCreateViewModel;

import app.upload.BaseFileUploader;

import state.Toggle;

import support2.TicketCreateUseCase;

public abstract class CreateTicketViewModelFactory implements Factory<SupportTicketCreateViewModel> {
    public static SupportTicketCreateViewModel provideCreateTicketViewModel(SupportFragmentModule instance,
                                                                            TicketCreateUseCase supportTicketCreateUseCase, BaseFileUploader uploadFilesUseCase,
                                                                            Toggle networkStatusChecker) {
        // The module returns the instance held in its fragment's view model store, so repeated
        // calls for one fragment yield one view model.
        return Preconditions.checkNotNullFromProvides(instance.getCreateTicketViewModel(supportTicketCreateUseCase, uploadFilesUseCase, networkStatusChecker));
    }
}
