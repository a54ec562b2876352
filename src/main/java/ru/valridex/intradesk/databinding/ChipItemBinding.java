/*
 * Wraps a layout whose root is itself a Chip, so the binding holds no child views and bind only
 * checks for null and casts.
 */
package ru.valridex.intradesk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;

import ru.valridex.intradesk.R;

public final class ChipItemBinding implements ViewBinding {
    private final Chip rootView;

    private ChipItemBinding(Chip rootView) {
        this.rootView = rootView;
    }

    @Override
    public Chip getRoot() {
        return rootView;
    }

    public static ChipItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChipItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chip_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike bindings that look up children, this fails fast on a null root with a
     * NullPointerException. A non-null root that is not a Chip fails the cast with a
     * ClassCastException.
     */
    public static ChipItemBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ChipItemBinding((Chip)rootView);
    }
}
