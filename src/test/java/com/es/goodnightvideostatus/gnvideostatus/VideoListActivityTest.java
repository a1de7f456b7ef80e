/*
 * Checks that the list screen loads the three entries of the bundled data file in order and lays
 * out one row per entry. A row tap must start VideoPlayActivity with that row's index as
 * "position".
 */
package com.es.goodnightvideostatus.gnvideostatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.es.goodnightvideostatus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {

    @Test
    public void v1_listsTheVideosOfTheDataFileAndATapOpensThePlayScreen() {
        VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rvVideoList);

        assertEquals(3, VideoListActivity.arrayVideo.size());
        VideoModel second = VideoListActivity.arrayVideo.get(1);
        assertEquals("Sweet Dreams", second.getTitle());
        assertEquals("http://localhost:8089/night2.mp4", second.getUrl());
        assertEquals("http://localhost:8089/night2.png", second.getImage());
        // All three rows must be attached after setup, since the tap below goes through
        // getChildAt(1).
        assertEquals(3, rv.getChildCount());
        assertEquals("Sweet Dreams", ((TextView) rv.getChildAt(1).findViewById(R.id.tvTitle)).getText().toString());

        rv.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), started.getComponent().getClassName());
        // A default of -1 makes a missing extra fail instead of passing as 0.
        assertEquals(1, started.getIntExtra("position", -1));
    }
}
