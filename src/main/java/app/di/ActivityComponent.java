package app.di;

import ru.valridex.intradesk.ui.main.EmployeeActivity;

/**
 * The activity graph as the employee's main screen injects through it.
 */
public interface ActivityComponent {
    void inject(EmployeeActivity activity);
}
