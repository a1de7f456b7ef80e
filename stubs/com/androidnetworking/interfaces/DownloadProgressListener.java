/* Stand-in for Fast Android Networking (not served here): told on the main thread of each block written. */
package com.androidnetworking.interfaces;

public interface DownloadProgressListener {
    void onProgress(long bytesDownloaded, long totalBytes);
}
