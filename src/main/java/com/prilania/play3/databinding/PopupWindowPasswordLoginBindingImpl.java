/*
 * Binding the mapper builds for its layout; it only forwards the root, which getRoot later returns
 * unchanged.
 */
package com.prilania.play3.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PopupWindowPasswordLoginBindingImpl extends ViewDataBinding {

    public PopupWindowPasswordLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
