/*
 * Screen activity whose work lies in its base class: it supplies a layout id, lets the activity
 * component inject it, and does no view setup of its own.
 */
package ru.valridex.intradesk.ui.main;

import android.os.Bundle;

import base.BaseActivity;
import di.ActivityComponent;

public final class ClientActivity extends BaseActivity {
    /**
     * Companion's constructor is private, so this field holds its only instance; it has no
     * members.
     */
    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    protected void initViews(Bundle bundle) {
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        // Passes this activity to the component so dependencies can be injected into it.
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return 2131558430;
    }
}
