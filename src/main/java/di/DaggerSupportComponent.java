package di;

import app.support.di.SupportComponent;
import app.support.di.SupportComponentFactory;

/** The support component under the name the request screen builds it by (app.support.di.SupportComponentFactory). */
public final class DaggerSupportComponent {
    private DaggerSupportComponent() {
    }

    public static SupportComponent.SupportComponentBuilder builder() {
        return SupportComponentFactory.builder();
    }
}
