/*
 * Binding for its matching layout; it declares no members and relies on ViewDataBinding to keep
 * the root view.
 */
package com.prilania.play3.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IncludeTitlebarBindingImpl extends ViewDataBinding {

    public IncludeTitlebarBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
