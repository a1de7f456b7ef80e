/*
 * Stand-in for Fast Android Networking (not served here), with only what the app calls:
 * download(url, dirPath, fileName).build().setDownloadProgressListener(..).startDownload(..).
 * It does the real work: an HTTP GET on a background thread, the body written to
 * dirPath/fileName, the listeners called on the main thread.
 */
package com.androidnetworking;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AndroidNetworking {

    public static Download download(String url, String dirPath, String fileName) {
        return new Download(url, new File(dirPath, fileName));
    }

    public static class Download {
        private final String url;
        private final File file;
        private final Handler main = new Handler(Looper.getMainLooper());
        private DownloadProgressListener progressListener;

        Download(String url, File file) {
            this.url = url;
            this.file = file;
        }

        /**
         * In this stub build() only returns the same object. In Fast Android Networking, build()
         * turns the download builder into a separate ANRequest, which then takes the listeners.
         */
        public Download build() {
            return this;
        }

        public Download setDownloadProgressListener(DownloadProgressListener progressListener) {
            this.progressListener = progressListener;
            return this;
        }

        public void startDownload(final DownloadListener listener) {
            new Thread(() -> {
                try {
                    fetch();
                    main.post(listener::onDownloadComplete);
                } catch (IOException e) {
                    main.post(() -> listener.onError(new ANError(e)));
                }
            }).start();
        }

        private void fetch() throws IOException {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                int status = connection.getResponseCode();
                if (status >= 400) {
                    throw new IOException("HTTP " + status + " for " + url);
                }
                long total = connection.getContentLengthLong();
                file.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        final long bytesDownloaded = done;
                        if (progressListener != null) {
                            main.post(() -> progressListener.onProgress(bytesDownloaded, total));
                        }
                    }
                } catch (IOException e) {
                    file.delete();
                    throw e;
                }
            } finally {
                connection.disconnect();
            }
        }
    }
}
