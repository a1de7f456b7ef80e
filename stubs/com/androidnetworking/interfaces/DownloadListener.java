/* Stand-in for Fast Android Networking (not served here): told on the main thread how a download ended. */
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface DownloadListener {
    void onDownloadComplete();

    void onError(ANError error);
}
