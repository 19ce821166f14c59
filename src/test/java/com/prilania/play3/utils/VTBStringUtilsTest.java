/*
 * Checks VTBStringUtils under Robolectric: hiding the soft keyboard, reading a video frame or
 * duration through MediaMetadataRetriever, formatting milliseconds as hours, minutes and seconds,
 * and building the permission prompt map. Frames and metadata are registered on
 * ShadowMediaMetadataRetriever against a DataSource before each call, so a result is found only
 * when the utility builds the same DataSource from the path. A custom shadow counts release calls
 * so the duration test can check the retriever is released on every call.
 */
package com.prilania.play3.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.prilania.play3.LauncherActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VTBStringUtilsTest {
    /**
     * The Robolectric application serves as the context for calls that need no activity.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void closeSoftKeyboardHidesItOnlyForAFocusedView() {
        Activity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The soft input is shown on the content view while no view holds focus.
        imm.showSoftInput(content, 0);

        VTBStringUtils.closeSoftKeyboard(activity);
        // With no focused view, closeSoftKeyboard leaves the keyboard visible.
        assertTrue(shadowOf(imm).isSoftInputVisible());

        EditText edit = new EditText(activity);
        content.addView(edit);
        shadowOf(activity).setCurrentFocus(edit);
        // Once an EditText is the current focus, the same call hides the keyboard.
        VTBStringUtils.closeSoftKeyboard(activity);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void getBitmapReadsAFrameFromALocalOrRemoteSource() {
        String path = "/sdcard/movie.mp4";
        String address = "http://localhost/movie.mp4";
        // The local path is registered as a file Uri, the source getBitmap is expected to use when
        // its flag is true.
        ShadowMediaMetadataRetriever.addFrame(
                DataSource.toDataSource(context, Uri.fromFile(new File(path))), 1,
                Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888));
        // The remote address is registered as a plain string source with an empty header map.
        ShadowMediaMetadataRetriever.addFrame(
                DataSource.toDataSource(address, new HashMap<>()), 1,
                Bitmap.createBitmap(6, 5, Bitmap.Config.ARGB_8888));

        // The 4 by 3 and 6 by 5 frames tell the two sources apart in the width and height checks.
        Bitmap local = VTBStringUtils.getBitmap(context, path, true);
        assertEquals(4, local.getWidth());
        assertEquals(3, local.getHeight());
        assertEquals(6, VTBStringUtils.getBitmap(context, address, false).getWidth());
        // The remote address with the flag true gives null, since only its string source has a
        // frame.
        assertNull(VTBStringUtils.getBitmap(context, address, true));
    }

    /** Counts release() calls, which Robolectric's own shadow doesn't record. */
    @Implements(MediaMetadataRetriever.class)
    public static class ReleaseCountingRetriever extends ShadowMediaMetadataRetriever {
        /**
         * Static so the test can read it after the calls; nothing resets it between calls.
         */
        static int released;

        @Implementation
        protected void release() {
            released++;
        }
    }

    @Test
    @Config(shadows = ReleaseCountingRetriever.class)
    public void getLocalVideoDurationGivesMillisecondsOrZero() {
        String path = "/sdcard/movie.mp4";
        // The duration is stored as the string 12345 and expected back as 12345 milliseconds.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context, Uri.parse(path)),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "12345");

        assertEquals(12345, VTBStringUtils.getLocalVideoDuration(context, path));
        // A path with no registered metadata gives 0 instead of throwing.
        assertEquals(0, VTBStringUtils.getLocalVideoDuration(context, "/sdcard/other.mp4"));
        // One release per call, the call that found no metadata included.
        assertEquals(2, ReleaseCountingRetriever.released);
    }

    @Test
    public void millisecondsConvertToHMS() {
        // 3723000 ms is 3723 s, which is 1 h, 2 min and 3 s, so 01:02:03.
        assertEquals("01:02:03", VTBStringUtils.millisecondsConvertToHMS(3723000));
        assertEquals("00:00:00", VTBStringUtils.millisecondsConvertToHMS(0));
        // 360059000 ms is 360059 s, or 100 h and 59 s; the hours field grows past two digits and
        // does not wrap at 24.
        assertEquals("100:00:59", VTBStringUtils.millisecondsConvertToHMS(360059000L));
    }

    @Test
    public void permissionPromptsAreANewMapOfFour() {
        // The keys are exactly these four permissions, with nothing extra.
        Map<String, String> prompts = VTBStringUtils.getPersmissionsPrompt(context);
        assertEquals(Set.of(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO), prompts.keySet());
        // Each call builds a new map rather than returning a shared one.
        assertNotSame(prompts, VTBStringUtils.getPersmissionsPrompt(context));
    }
}
