package app.ui.dialog;

public abstract class FieldAssigner {

    /** The support component's injection of the view model. */
    public static void injectViewModel(SupportTicketCreateFragment self, SupportTicketCreateViewModel viewModel) {
        assignHost(self, viewModel);
    }

    // Sets the fragment's view model from outside the fragment.
    public static void assignHost(SupportTicketCreateFragment self, SupportTicketCreateViewModel viewModel) {
        // Writes the field directly, replacing any view model already set.
        self.viewModel = viewModel;
    }
}
