/*
 * Static provider that fetches the ticket detail view model from the module's fragment-scoped
 * store and turns a null result into a NullPointerException.
 */
package app.support.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.support.ticket.SupportTicketViewModel;

import app.upload.BaseFileUploader;

import state.Toggle;

import support2.TicketAttachmentsUseCase;
import support2.TicketDetailUseCase;

public abstract class TicketDetailViewModelFactory implements Factory<SupportTicketViewModel> {
    public static SupportTicketViewModel provideTicketDetailViewModel(SupportFragmentModule instance,
                                                                      TicketDetailUseCase supportTicketDetailUseCase, TicketAttachmentsUseCase supportTicketAttachmentsUseCase,
                                                                      BaseFileUploader uploadFilesUseCase, Toggle networkStatusChecker) {
        // The module supplies its own ticket id. A view model already in the fragment's store is
        // returned unchanged.
        return Preconditions.checkNotNullFromProvides(instance.getTicketDetailViewModel(supportTicketDetailUseCase, supportTicketAttachmentsUseCase, uploadFilesUseCase, networkStatusChecker));
    }
}
