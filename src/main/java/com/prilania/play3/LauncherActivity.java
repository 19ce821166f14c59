/*
 * Sets the activity_launcher layout as content on create and keeps the binding DataBindingUtil
 * returns for that layout's inflated root view.
 */
package com.prilania.play3;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class LauncherActivity extends Activity {
    ViewDataBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_launcher);
    }
}
