/*
 * Runs LauncherActivity through Robolectric's setup lifecycle and checks that onCreate kept an
 * ActivityLauncherBindingImpl whose root is the first child of the android.R.id.content container,
 * the view setContentView inflated, so the binding came from the mapper for the right view.
 */
package com.prilania.play3;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.prilania.play3.databinding.ActivityLauncherBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Test
    public void startsWithItsLayoutBoundThroughTheMapper() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);

        assertTrue(activity.binding instanceof ActivityLauncherBindingImpl);
        assertSame(content.getChildAt(0), activity.binding.getRoot());
    }
}
