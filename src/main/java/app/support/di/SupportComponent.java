package app.support.di;

import app.support.ticket.SupportTicketDetailFragment;

import app.ui.dialog.SupportTicketCreateFragment;

import app.ui2.SupportFragment;

/**
 * Injects the three support screens. Obtain it from SupportComponentFactory.builder() with both
 * deps and a fragment module set.
 */
public interface SupportComponent {

    void injectTicketDetailView(SupportTicketDetailFragment view);
    void injectCreateTicketView(SupportTicketCreateFragment view);
    void injectSupportScreen(SupportFragment view);

    interface SupportComponentBuilder {
        SupportComponentBuilder setDeps(SupportDeps deps);
        SupportComponentBuilder setFragmentModule(SupportFragmentModule fragmentModule);

        SupportComponent build();
    }
}
