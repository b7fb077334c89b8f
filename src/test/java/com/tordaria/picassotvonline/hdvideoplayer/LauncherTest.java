/*
 * Checks that the splash activity starts, with the test server running, and shows one visible root
 * view in its content frame.
 */
package com.tordaria.picassotvonline.hdvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivitySplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherStartsAndShowsItsLayout() {
        TestSupport.server();
        PIKATV_ActivitySplashScreen splash = TestSupport.launch(PIKATV_ActivitySplashScreen.class);
        ViewGroup content = splash.findViewById(android.R.id.content);
        // A single child means the splash set one layout as its content.
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0).isShown());
    }
}
