/*
 * Binding for its layout; the constructor forwards component and root, and getRoot gives that root
 * back.
 */
package com.prilania.play3.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FraMainThreeBindingImpl extends ViewDataBinding {

    public FraMainThreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
