package ui.base;

import app.hints.FilePickerLauncher;
import app.hints.PermissionRequester;
import app.hints.QrCodeScanner;
import app.task.model.TaskViewModel;

/**
 * Sets the injected members of a {@link BaseActivity}, one method a member, as the activity graph
 * calls them.
 */
public final class ActivityMembersInjector {
    private ActivityMembersInjector() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void injectPresenter(BaseActivity activity, BaseViewModel viewModel) {
        activity.setViewModel(viewModel);
    }

    public static void injectBaseViewModel(BaseActivity<?> activity, TaskViewModel sharedViewModel) {
        activity.setSharedViewModel(sharedViewModel);
    }

    public static void injectFormatter(BaseActivity<?> activity, FilePickerLauncher filePicker) {
        activity.setFilePicker(filePicker);
    }

    public static void injectPresenterFactory(BaseActivity<?> activity, PermissionRequester permissionChecker) {
        activity.setPermissionChecker(permissionChecker);
    }

    public static void injectViewModelHelper(BaseActivity<?> activity, QrCodeScanner scanner) {
        activity.setIdQrCodeScanHandler(scanner);
    }
}
