/*
 * Plays one video from the shared VideoListActivity.arrayVideo list, shows the whole list below
 * it, and lets the user save the current video to the public Movies folder or share it. The index
 * c_pos ties these together: the intent's position extra sets it, list clicks change it, and the
 * download, the already-downloaded check and the share each build the same Movies/<title>.mp4 path
 * from it. Each save or share button records isShare and shareWith, then runs
 * checkStoragePermission, checkAlreadyDownloaded, downloadVideo when the file is absent, and
 * shareVideo. A permission prompt defers that chain to onRequestPermissionsResult, which replays
 * it from the recorded flags.
 */
package com.es.goodnightvideostatus.gnvideostatus;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.bumptech.glide.Glide;
import com.es.goodnightvideostatus.R;
import com.es.goodnightvideostatus.loadintertialads;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.File;

public class VideoPlayActivity extends AppCompatActivity {

    @BindView(R.id.rvcatList)
    RecyclerView rvcatList;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivFb)
    ImageView ivFb;
    @BindView(R.id.ivWhatsapp)
    ImageView ivWhatsapp;
    @BindView(R.id.ivDownload)
    ImageView ivDownload;
    @BindView(R.id.ivInsta)
    ImageView ivInsta;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.bvp)
    JCVideoPlayerStandard bvp;
    /**
     * Click handler handed to Customadapter; it is built in onCreate before the adapter that
     * receives it.
     */
    Customadapter.CatAdapterbigCallback cal;
    /**
     * Index into VideoListActivity.arrayVideo of the loaded video; every get(c_pos) throws if it
     * leaves the list's bounds, and it also names the file that is saved and shared.
     */
    int c_pos = 0;
    int adpos = 0;
    Customadapter adapter;
    boolean isload = false;
    boolean isdownload = false;
    boolean isAd = false;
    AudioManager audioManager;
    /**
     * Request code that onRequestPermissionsResult matches to recognise the storage prompt started
     * here.
     */
    private static final int PERMISSIONS_REQUEST = 13;
    private boolean isShowAd = false;
    private ProgressDialog progressDialog;
    /**
     * Pending action kept across the permission prompt: true means share once the file exists,
     * false means only download.
     */
    private boolean isShare = false;
    /**
     * Empty for the general share sheet; otherwise a keyword that shareVideo tests with contains
     * to limit the send intent to one app package.
     */
    private String shareWith = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        ButterKnife.bind(this);

        // Defaults to the first video when the caller passed no position.
        c_pos = getIntent().getIntExtra("position", 0);
        audioManager = (AudioManager) getApplicationContext().getSystemService(AUDIO_SERVICE);

        // Raises the music stream to its maximum at start with flag 0, so no volume panel or sound
        // accompanies the change.
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);

        rvcatList.setHasFixedSize(true);
        rvcatList.setLayoutManager(new LinearLayoutManager(this));

        // A list click first passes through an interstitial when the shared playCount is zero, and
        // in that branch playback starts only inside callbackCall. Trace: 0 shows the ad and its
        // callback sets 1; the next click makes 2 and plays; the next makes 3, resets to 0 and
        // plays; so the following click shows the ad again.
        cal = new Customadapter.CatAdapterbigCallback() {
            @Override
            public void onItemClicked(final int position) {

                if (loadintertialads.getInstance().playCount == 0){
                    loadintertialads.getInstance().displayInterstitial(VideoPlayActivity.this, new loadintertialads.MyCallback() {
                        @Override
                        public void callbackCall() {
                            loadintertialads.getInstance().playCount += 1;
                            isload = true;
                            c_pos = position;
                            isdownload = false;

                            txtTitle.setText(VideoListActivity.arrayVideo.get(position).getTitle() + "                                                               ");

                            bvp.setUp(VideoListActivity.arrayVideo.get(c_pos).getUrl(), JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
                            Glide.with(VideoPlayActivity.this).load(VideoListActivity.arrayVideo.get(c_pos).getImage()).into(bvp.thumbImageView);
                            bvp.startVideo();

                            // Marks only the clicked row as current so the adapter can highlight
                            // it after notifyDataSetChanged; the else branch repeats this marking.
                            for (int i = 0; i < VideoListActivity.arrayVideo.size(); i++) {
                                if (position == i) {
                                    VideoListActivity.arrayVideo.get(i).setIscurrentclick(true);
                                } else {
                                    VideoListActivity.arrayVideo.get(i).setIscurrentclick(false);
                                }
                            }
                            adapter.notifyDataSetChanged();

                        }
                    });
                }else {
                    loadintertialads.getInstance().playCount += 1;
                    if (loadintertialads.getInstance().playCount == 3){
                        loadintertialads.getInstance().playCount = 0;
                    }
                    isload = true;
                    c_pos = position;
                    isdownload = false;

                    txtTitle.setText(VideoListActivity.arrayVideo.get(position).getTitle() + "                                                               ");

                    bvp.setUp(VideoListActivity.arrayVideo.get(c_pos).getUrl(), JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
                    Glide.with(VideoPlayActivity.this).load(VideoListActivity.arrayVideo.get(c_pos).getImage()).into(bvp.thumbImageView);
                    bvp.startVideo();

                    for (int i = 0; i < VideoListActivity.arrayVideo.size(); i++) {
                        if (position == i) {
                            VideoListActivity.arrayVideo.get(i).setIscurrentclick(true);
                        } else {
                            VideoListActivity.arrayVideo.get(i).setIscurrentclick(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        };

        // One dialog is reused by every download; it cannot be cancelled, so it stays until the
        // download's completion or error callback dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Downloading...");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

        // Marks the starting row before the adapter is built, so its first bind already shows the
        // current item.
        for (int i = 0; i < VideoListActivity.arrayVideo.size(); i++) {
            if (c_pos == i) {
                VideoListActivity.arrayVideo.get(i).setIscurrentclick(true);
            } else {
                VideoListActivity.arrayVideo.get(i).setIscurrentclick(false);
            }
        }

        // The adapter and the click handler share the same static list, so setIscurrentclick
        // changes made on a click appear once notifyDataSetChanged runs.
        adapter = new Customadapter(VideoPlayActivity.this, VideoListActivity.arrayVideo, cal);
        rvcatList.setAdapter(adapter);
        txtTitle.setText(VideoListActivity.arrayVideo.get(c_pos).getTitle() + "                                                               ");
        bvp.setUp(VideoListActivity.arrayVideo.get(c_pos).getUrl(), JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
        Glide.with(this).load(VideoListActivity.arrayVideo.get(c_pos).getImage()).into(bvp.thumbImageView);
        bvp.startVideo();

        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flags are set before the permission check because, if the prompt appears,
                // onRequestPermissionsResult resumes the chain from isShare and shareWith alone;
                // an empty shareWith gives the unrestricted share sheet.
                isShowAd = true;
                isShare = true;
                shareWith = "";

                if (checkStoragePermission())
                    checkAlreadyDownloaded(isShare);
            }
        });

        ivDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With isShare false the chain stops after saving and shows a toast instead of
                // sharing.
                isShowAd = true;
                isShare = false;
                shareWith = "";

                if (checkStoragePermission())
                    checkAlreadyDownloaded(isShare);
            }
        });

        ivFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // shareWith picks the target package in shareVideo; the two buttons below differ
                // from this one only in that keyword.
                isShowAd = true;
                isShare = true;
                shareWith = "facebook";

                if (checkStoragePermission())
                    checkAlreadyDownloaded(isShare);
            }
        });

        ivInsta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowAd = true;
                isShare = true;
                shareWith = "insta";

                if (checkStoragePermission())
                    checkAlreadyDownloaded(isShare);
            }
        });

        ivWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowAd = true;
                isShare = true;
                shareWith = "whatsapp";

                if (checkStoragePermission())
                    checkAlreadyDownloaded(isShare);
            }
        });
    }

    /**
     * Returns true only when write permission is already held; otherwise it starts the system
     * prompt and returns false, so callers stop and the answer arrives later in
     * onRequestPermissionsResult.
     */
    private boolean checkStoragePermission() {
        boolean isGranted = true;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST);
            isGranted = false;
        }
        return isGranted;
    }

    @Override
    protected void onPause() {
        // Releasing the player stops playback when the screen leaves the foreground; nothing in
        // this class restarts it on return.
        bvp.release();
        super.onPause();
    }

    /**
     * Finds whether or not a package is installed
     *
     * @param targetPackage Package id string
     * @param context       A context
     */
    private boolean isPackageInstalled(String targetPackage, Context context) {
        PackageManager pm = context.getPackageManager();
        // Presence is judged by whether the package manager can look the id up:
        // NameNotFoundException means not installed.
        try {
            pm.getPackageInfo(targetPackage, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Volume keys are consumed on both press and release, so the default volume handling never
        // runs for them; only the press changes the level, adjusting the suggested stream with a
        // sound and the music stream with the volume panel shown.
        int action = event.getAction();
        int keyCode = event.getKeyCode();
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (action == KeyEvent.ACTION_DOWN) {
                    audioManager.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND);
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);

                }
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (action == KeyEvent.ACTION_DOWN) {
                    audioManager.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND);
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                }
                return true;
            default:
                return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSIONS_REQUEST) {
            // A grant replays the recorded action; the isShare branch passes the same value it
            // tests.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (isShare)
                    checkAlreadyDownloaded(true);
                else
                    checkAlreadyDownloaded(false);
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // On a denial that the system would still ask about, the permission is requested
                // again, and the pending action stays recorded in isShare/shareWith. After "don't
                // ask again" it would be denied at once, so it is not requested again.
                checkStoragePermission();
            }
        }
    }

    private void checkAlreadyDownloaded(boolean isShare) {
        // Builds the target file from the current title; for example, a title of Sweet Dreams
        // gives Sweet Dreams.mp4 in the public Movies folder. The check is by name alone, so any
        // existing file with that name counts as downloaded.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toString(), VideoListActivity.arrayVideo.get(c_pos).getTitle() + ".mp4");
        if (file.exists()) {
            if (isShare) {
                shareVideo();
            } else {
                Toast.makeText(this, "Already downloaded", Toast.LENGTH_SHORT).show();
            }
        } else {
            downloadVideo(isShare);
        }
    }

    private void downloadVideo(boolean isShare) {
        // The dialog opens before the request starts, and either listener callback closes it.
        progressDialog.show();

        // Saves to the same directory and name that checkAlreadyDownloaded tested, so a later tap
        // finds the file and skips the download.
        AndroidNetworking.download(VideoListActivity.arrayVideo.get(c_pos).getUrl(), Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toString(), VideoListActivity.arrayVideo.get(c_pos).getTitle() + ".mp4")
                .build()
                .setDownloadProgressListener(new DownloadProgressListener() {
                    @Override
                    public void onProgress(long bytesDownloaded, long totalBytes) {
                        progressDialog.setMax(100);
                        if (progressDialog != null) {
                            // Percent of bytes received, multiplied as long before dividing so
                            // large sizes do not overflow int; for example, 2,500,000 of
                            // 10,000,000 bytes gives 250,000,000 / 10,000,000 = 25.
                            int prog = (int) ((bytesDownloaded * 100) / totalBytes);
                            progressDialog.setProgress(prog);
                        }
                    }
                })
                .startDownload(new DownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        progressDialog.dismiss();
                        // The captured isShare decides whether a finished download goes
                        // straight to the share sheet or only shows a toast.
                        if (isShare) {
                            shareVideo();
                        } else {
                            Toast.makeText(VideoPlayActivity.this, "Download completed!", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        // On failure the dialog closes with a message, and no share follows.
                        progressDialog.dismiss();
                        Toast.makeText(VideoPlayActivity.this, "Download failed", Toast.LENGTH_SHORT).show();
                        error.printStackTrace();
                    }
                });
    }

    private void shareVideo() {
        // Rebuilds the download path by joining strings; it has to name the same file as the
        // File(dir, name) form used in checkAlreadyDownloaded.
        String fname = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toString() + "/" + VideoListActivity.arrayVideo.get(c_pos).getTitle() + ".mp4";
        try {
            File file = new File(fname);
            // The authority is the app id plus .provider and must match a FileProvider declared
            // for this app whose paths cover the Movies folder; otherwise getUriForFile throws and
            // the catch below only logs it.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.setType("video/mp4");
            // With a keyword the intent is pinned to one app package, so the chooser offers only
            // that app; the keywords are tested with contains, in this order.
            if (!TextUtils.isEmpty(shareWith)) {
                if (shareWith.contains("facebook")) {
                    shareIntent.setPackage("com.facebook.katana");
                }else if (shareWith.contains("insta")) {
                    shareIntent.setPackage("com.instagram.android");
                }else if (shareWith.contains("whatsapp")) {
                    shareIntent.setPackage("com.whatsapp");
                }
            }
            // Adds a store-listing link for this app's own package as text sent along with the
            // video.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(shareIntent, "Share Video"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back closes the screen directly. Returning true for every key keeps all other keys from
        // the default handling; volume keys are already taken in dispatchKeyEvent.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }

        return true;
    }

}
