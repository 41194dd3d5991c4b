/*
 * Checks that the video demo screen, opened through the home screen's demo button, starts each
 * video with a vnd.youtube intent when a viewer for that scheme exists, and with a web watch
 * address otherwise. The helper registers exactly one viewer activity whose filter takes only the
 * chosen scheme, which decides the launch the demo screen can resolve. The tests read started
 * intents back from Robolectric's queue; nothing is really launched.
 */
package com.pelratec.politicalbirthdaybanner.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.pelratec.politicalbirthdaybanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class VideoDemoActivityTest {

    /** The demo screen as home opens it, on a device whose only viewer takes the given scheme. */
    private static VideoDemoActivity demo(String scheme) {
        Context context = RuntimeEnvironment.getApplication();
        ComponentName viewer = new ComponentName("viewer.app", "viewer.app.View");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        ShadowPackageManager packages = shadowOf(context.getPackageManager());
        packages.addActivityIfNotPresent(viewer);
        packages.addIntentFilterForActivity(viewer, filter);
        // With activity checks on, starting an intent that no registered activity matches throws
        // ActivityNotFoundException, so an "http"-only device rejects the vnd.youtube launch.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.demovideo).performClick();
        // The intent the home screen started builds the demo screen, so it gets whatever extras
        // home put there.
        return Robolectric.buildActivity(VideoDemoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void eachButtonOpensItsVideoInTheYoutubeApp() {
        VideoDemoActivity demo = demo("vnd.youtube");
        int[] buttons = {R.id.twovideo, R.id.threevideo, R.id.fourvideo};
        String[] ids = {"hsNiJyqQHts", "E8-YY2dlCLU", "zUGIAJFNaZg"};
        for (int i = 0; i < buttons.length; i++) {
            demo.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass checks only the
            // intent that its own click started.
            assertEquals("vnd.youtube:" + ids[i], shadowOf(demo).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void withoutTheYoutubeAppTheSameVideoOpensOnTheWeb() {
        VideoDemoActivity demo = demo("http");
        demo.findViewById(R.id.threevideo).performClick();
        assertEquals("http://www.youtube.com/watch?v=E8-YY2dlCLU", shadowOf(demo).getNextStartedActivity().getDataString());
        // The queue is empty after the web intent, so the click recorded one launch and no more.
        assertNull(shadowOf(demo).getNextStartedActivity());
    }
}
