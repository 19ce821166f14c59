/*
 * Binding for its namesake layout, carrying nothing but the root view that ViewDataBinding keeps.
 */
package com.prilania.play3.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySpeedBindingImpl extends ViewDataBinding {

    public ActivitySpeedBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
