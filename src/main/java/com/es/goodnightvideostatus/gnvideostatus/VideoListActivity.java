/*
 * Loads the video list from a bundled JSON resource into a static list and shows it in a
 * RecyclerView. A tap opens the play screen and passes only the row index as the "position" extra,
 * so that screen must read the same list.
 */
package com.es.goodnightvideostatus.gnvideostatus;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.es.goodnightvideostatus.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

public class VideoListActivity extends AppCompatActivity {
    /**
     * The videos of res/raw/videos.json, in file order. VideoPlayActivity reads it by position, so
     * it is refilled here before any play screen opens.
     */
    public static ArrayList<VideoModel> arrayVideo = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        // getVideos must run before the adapter is built, because the adapter keeps a reference to
        // this same list.
        getVideos();

        RecyclerView rvVideoList = findViewById(R.id.rvVideoList);
        rvVideoList.setLayoutManager(new LinearLayoutManager(this));
        rvVideoList.setAdapter(new Customadapter(this, arrayVideo, new Customadapter.CatAdapterbigCallback() {
            @Override
            public void onItemClicked(int position) {
                Intent intent = new Intent(VideoListActivity.this, VideoPlayActivity.class);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        }));
    }

    public void getVideos() {
        // Clearing first stops a second onCreate from appending the same videos again.
        arrayVideo.clear();
        try (InputStream in = getResources().openRawResource(R.raw.videos)) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // file as one string.
            JSONArray videos = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < videos.length(); i++) {
                JSONObject video = videos.getJSONObject(i);
                arrayVideo.add(new VideoModel(video.getString("title"), video.getString("url"), video.getString("image")));
            }
        } catch (Exception e) {
            // A read or parse error is only logged. Entries added before the failing one stay, and
            // the screen shows a shorter or empty list.
            e.printStackTrace();
        }
    }
}
