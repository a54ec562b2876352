package app.ui.dialog;

public abstract class FieldAssigner {

    // Sets the fragment's view model from outside the fragment.
    public static void assignHost(SupportTicketCreateFragment self, SupportTicketCreateViewModel viewModel) {
        // Writes the field directly, replacing any view model already set.
        self.viewModel = viewModel;
    }
}
