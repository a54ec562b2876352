/*
 * Static helper that asks a ClientsModule for the client detail view model and fails through
 * checkNotNullFromProvides if it gets null.
 */
package clients.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.clients.attachments.AttachmentUseCase;
import app.clients.attachments.ClientFileSource;
import app.clients.attachments.ClientUseCase;
import app.clients.attachments.TaskLiteSource;
import app.clientdetail.ClientDetailViewModel;

public abstract class DetailViewModelModule_ProvideDetailViewModelFactory implements Factory {
    /**
     * Forwards the four use cases unchanged; the module may return a view model already held by
     * the fragment instead of one built from them.
     */
    public static ClientDetailViewModel provideDetailViewModel(ClientsModule instance, ClientFileSource clientsDetailUseCase, ClientUseCase clientsCommentsUseCase, AttachmentUseCase clientsAttachmentsUseCase, TaskLiteSource clientsTasksUseCase) {
        return (ClientDetailViewModel) Preconditions.checkNotNullFromProvides(instance.provideDetailViewModel(clientsDetailUseCase, clientsCommentsUseCase, clientsAttachmentsUseCase, clientsTasksUseCase));
    }
}
