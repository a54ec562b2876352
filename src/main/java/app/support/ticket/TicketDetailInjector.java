package app.support.ticket;

/** Sets the view model of SupportTicketDetailFragment from the support component. */
public abstract class TicketDetailInjector {
    public static void injectViewModel(SupportTicketDetailFragment fragment, SupportTicketViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
