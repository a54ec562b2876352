/*
 * Declares the injection entry points for the three support screens and the builder that creates
 * the component. The default inject overloads and builder aliases only forward to the abstract
 * methods, so an implementation overrides just those. The inject overload is chosen at compile
 * time by the argument's declared type.
 */
package app.support.di;

import app.support.ticket.SupportTicketDetailFragment;

import app.ui.dialog.SupportTicketCreateFragment;

import app.ui2.SupportFragment;

public interface SupportComponent {

    void injectTicketDetailView(SupportTicketDetailFragment view);
    void injectCreateTicketView(SupportTicketCreateFragment view);
    void injectSupportScreen(SupportFragment view);

    // The Kotlin screens inject through these names.
    default void inject(SupportTicketDetailFragment view) {
        injectTicketDetailView(view);
    }

    default void inject(SupportTicketCreateFragment view) {
        injectCreateTicketView(view);
    }

    default void inject(SupportFragment view) {
        injectSupportScreen(view);
    }

    /**
     * Both setters must be called before build. Each alias returns whatever its setter returns, so
     * chaining continues on the builder that the setter hands back.
     */
    interface SupportComponentBuilder {
        SupportComponentBuilder setDeps(SupportDeps deps);
        SupportComponentBuilder setFragmentModule(SupportFragmentModule fragmentModule);

        SupportComponent build();

        // The screens set the deps and the module under these names too.
        default SupportComponentBuilder deps(SupportDeps deps) {
            return setDeps(deps);
        }

        default SupportComponentBuilder supportDeps(SupportDeps deps) {
            return setDeps(deps);
        }

        default SupportComponentBuilder fragmentModule(SupportFragmentModule fragmentModule) {
            return setFragmentModule(fragmentModule);
        }

        default SupportComponentBuilder supportFragmentModule(SupportFragmentModule fragmentModule) {
            return setFragmentModule(fragmentModule);
        }
    }
}
