/*
 * Binding matched to its layout by name, holding just the root view stored by ViewDataBinding.
 */
package com.prilania.play3.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FraMainTwoBindingImpl extends ViewDataBinding {

    public FraMainTwoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
