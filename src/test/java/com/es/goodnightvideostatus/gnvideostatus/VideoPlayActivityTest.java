/*
 * Drives the play screen the way a user would: through the list and a row tap, against a loopback
 * HTTP server that serves a fixed clip and counts requests. The tests cover the first video and
 * its highlight, ad-gated switching every third tap, downloading to the public Movies folder,
 * sharing through a FileProvider uri, the storage permission flow, and key and lifecycle handling.
 * arrayVideo and the ads counter are static, so open rebuilds the list and v3 zeroes the counter
 * rather than trusting earlier tests.
 */
package com.es.goodnightvideostatus.gnvideostatus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.es.goodnightvideostatus.R;
import com.es.goodnightvideostatus.loadintertialads;
import com.sun.net.httpserver.HttpServer;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * Only its length, sent as Content-Length, and its exact bytes, compared with the saved file,
     * matter.
     */
    private static final byte[] CLIP = new byte[50_000];

    private HttpServer server;
    /**
     * Counts requests that reached /clip.mp4, so a test can prove that a second download or a
     * share did not fetch again.
     */
    private final AtomicInteger served = new AtomicInteger();
    private ActivityController<VideoPlayActivity> controller;
    private File movies;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free loopback port, which open reads back from getAddress.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/clip.mp4", exchange -> {
            served.incrementAndGet();
            exchange.sendResponseHeaders(200, CLIP.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(CLIP);
            }
        });
        server.start();
        // Under Robolectric the public Movies folder is not below the external storage root that
        // the FileProvider resolves; FileProvider also caches its roots across tests.
        movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        ShadowEnvironment.setExternalStorageDirectory(movies.getParentFile().toPath());
        // Reflection reaches FileProvider's private static sCache. getDeclaredField throws
        // NoSuchFieldException when no such field exists, which fails every test in setUp.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** Opens the list as the launcher does, points video 0 at path on the test server when given, and taps row position. */
    private VideoPlayActivity open(int position, String path) {
        // Building the list runs getVideos, which refills arrayVideo from the data file, so a url
        // replaced by an earlier test is reset first.
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        if (path != null) {
            VideoModel first = VideoListActivity.arrayVideo.get(0);
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
            // VideoModel has no url setter, so entry 0 is replaced by a copy that carries the test
            // url. The rows do not show urls, so they need no rebind.
            VideoListActivity.arrayVideo.set(0, new VideoModel(first.getTitle(), url, first.getImage()));
        }
        ((RecyclerView) list.findViewById(R.id.rvVideoList)).getChildAt(position).performClick();
        // The play screen is built from the exact intent the tap started, so it gets the same
        // "position". The controller is kept for later lifecycle calls such as pause.
        controller = Robolectric.buildActivity(VideoPlayActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        return controller.get();
    }

    private static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about 5 seconds in all. Each round gives the download thread
        // real time, then runs its posted callbacks on the main looper. The final assert fails the
        // test if done never became true.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps a view and waits for the download dialog it opens to close again. */
    private static void tapAndAwaitDownload(VideoPlayActivity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        // The dialog is read right after the click and must already be showing, before the
        // download thread has finished.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        waitFor(() -> !dialog.isShowing());
    }

    private static String title(VideoPlayActivity activity) {
        return ((TextView) activity.findViewById(R.id.txtTitle)).getText().toString().trim();
    }

    private static void assertPlaying(VideoPlayActivity activity, int position) {
        VideoModel video = VideoListActivity.arrayVideo.get(position);
        assertEquals(video.getTitle(), title(activity));
        assertEquals(video.getUrl(), activity.bvp.url);
        for (int i = 0; i < VideoListActivity.arrayVideo.size(); i++) {
            // Exactly one entry, the one at position, may have its highlight flag set.
            assertEquals(i == position, VideoListActivity.arrayVideo.get(i).isIscurrentclick());
        }
    }

    private static Intent sharedIntent(VideoPlayActivity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Video", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/mp4", send.getType());
        // Expects the saved file under the provider's movies root, with the space in the file name
        // encoded as %20.
        assertEquals(Uri.parse("content://com.es.goodnightvideostatus.provider/movies/Good%20Night%20Moon.mp4"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("https://play.google.com/store/apps/details?id=com.es.goodnightvideostatus",
                send.getStringExtra(Intent.EXTRA_TEXT));
        return send;
    }

    @Test
    public void v2_playScreenStartsTheVideoAtPositionAndMarksIt() {
        VideoPlayActivity activity = open(2, null);
        assertPlaying(activity, 2);
        // The player must be preparing right after setup, so playback has started on the chosen
        // video.
        assertEquals(JCVideoPlayer.CURRENT_STATE_PREPARING, activity.bvp.currentState);
        assertEquals(3, activity.rvcatList.getAdapter().getItemCount());
    }

    @Test
    public void v3_switchingGoesThroughTheAdGateEveryThirdTap() {
        VideoPlayActivity activity = open(0, null);
        // playCount lives on a static singleton, so it is zeroed here to give the pattern a known
        // start.
        loadintertialads.getInstance().playCount = 0;
        // Trace from 0: tapping 1 makes the count 1 and goes through the ad. Tapping 2 makes it 2
        // and switches at once. Tapping 0 wraps the count to 0 and switches at once. Tapping 1
        // makes it 1, and the ad comes again.
        int[] taps = {1, 2, 0, 1};
        int[] counts = {1, 2, 0, 1};
        boolean[] ad = {true, false, false, true};
        for (int i = 0; i < taps.length; i++) {
            String before = title(activity);
            activity.rvcatList.getChildAt(taps[i]).performClick();
            // the ad's callback comes later, on the main thread: only then does the switch happen
            assertEquals(ad[i], before.equals(title(activity)));
            // Running the posted ad callback must complete the switch in every case.
            idle();
            assertPlaying(activity, taps[i]);
            assertEquals(counts[i], loadintertialads.getInstance().playCount);
        }
    }

    @Test
    public void v4_downloadSavesTheServedVideoOnce_andAnErrorStatusLeavesNothing() throws Exception {
        grant();
        VideoPlayActivity activity = open(0, "/clip.mp4");
        tapAndAwaitDownload(activity, R.id.ivDownload);
        File saved = new File(movies, "Good Night Moon.mp4");
        // The file must land in the public Movies folder and match the served bytes exactly.
        assertArrayEquals(CLIP, Files.readAllBytes(saved.toPath()));
        assertEquals("Download completed!", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.ivDownload).performClick();
        // A second tap finds the file and makes no request, so the server count stays at 1.
        assertEquals("Already downloaded", ShadowToast.getTextOfLatestToast());
        assertEquals(1, served.get());

        ShadowToast.reset();
        // The server has no context for /missing.mp4 and answers 404, so the download fails. The
        // earlier file is deleted before the tap so that a leftover cannot satisfy assertFalse.
        VideoPlayActivity failing = open(0, "/missing.mp4");
        saved.delete();
        tapAndAwaitDownload(failing, R.id.ivShare);
        assertFalse(saved.exists());
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        // A share whose download failed must not start any chooser.
        assertNull(shadowOf(failing).getNextStartedActivity());
    }

    @Test
    public void v5_shareDownloadsFirstThenOffersTheFile_andTheAppButtonsPinTheirPackage() throws Exception {
        grant();
        VideoPlayActivity activity = open(0, "/clip.mp4");
        tapAndAwaitDownload(activity, R.id.ivShare);
        // The plain share button leaves the package unset, so the chooser offers every app.
        assertNull(sharedIntent(activity).getPackage());

        int[] buttons = {R.id.ivFb, R.id.ivInsta, R.id.ivWhatsapp};
        String[] packages = {"com.facebook.katana", "com.instagram.android", "com.whatsapp"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // Each app button must send the same intent, pinned to that app's package. The file is
            // already on disk, so none of these taps downloads again.
            assertEquals(packages[i], sharedIntent(activity).getPackage());
        }
        assertEquals(1, served.get());
    }

    /** Answers the pending permission request the way the system's dialog does. */
    private static void answerPermission(VideoPlayActivity activity, int result) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Robolectric records the permission request as a started-for-result intent. receiveResult
        // feeds back the names and grant results in the extras the system dialog returns.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{WRITE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
    }

    @Test
    public void v6_withoutPermissionATapAsksForIt_aGrantCarriesOn_aDenialAsksAgainUnlessToldNotTo() throws Exception {
        VideoPlayActivity activity = open(0, "/clip.mp4");
        activity.findViewById(R.id.ivShare).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // 13 is the request code the screen is expected to use for this permission.
        assertEquals(13, request.requestCode);
        assertArrayEquals(new String[]{WRITE}, request.requestedPermissions);
        assertNull(ShadowDialog.getLatestDialog());
        // "don't ask again": the system would deny any new request at once
        answerPermission(activity, PackageManager.PERMISSION_DENIED);
        // With no rationale flag set, a denial must not lead to a new request, so the last request
        // stays the same object.
        assertSame(request, shadowOf(activity).getLastRequestedPermission());

        activity.findViewById(R.id.ivShare).performClick();
        request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, true);
        answerPermission(activity, PackageManager.PERMISSION_DENIED);
        // With the rationale flag true, the same denial must make the screen ask again, producing
        // a new request object and still no dialog.
        assertNotSame(request, shadowOf(activity).getLastRequestedPermission());
        assertNull(ShadowDialog.getLatestDialog());

        grant();
        answerPermission(activity, PackageManager.PERMISSION_GRANTED);
        // After a grant, the pending share carries on by itself: the download dialog opens and
        // closes, then the chooser is checked.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        sharedIntent(activity);
    }

    @Test
    public void aPermissionResultForAnotherRequestIsIgnored() {
        VideoPlayActivity activity = open(0, "/clip.mp4");
        activity.findViewById(R.id.ivDownload).performClick();
        grant();
        // Any code other than 13 must be ignored: no dialog appears and no request reaches the
        // server, even though the permission is now granted.
        activity.onRequestPermissionsResult(7, new String[]{WRITE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, served.get());
    }

    @Test
    public void v7_volumeKeysAdjustMusic_backCloses_pauseReleasesThePlayer() {
        VideoPlayActivity activity = open(0, null);
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.AUDIO_SERVICE);
        int volume = 3;
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);

        // Volume keys must be consumed and change STREAM_MUSIC by one step on key down only. Key
        // up is consumed without any change.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(volume + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(volume + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        assertEquals(volume, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        controller.pause();
        // Pausing the activity must return the player to its normal state.
        assertEquals(JCVideoPlayer.CURRENT_STATE_NORMAL, activity.bvp.currentState);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
