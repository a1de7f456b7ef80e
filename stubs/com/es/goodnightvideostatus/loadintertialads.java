/*
 * Stand-in for the ad service (no ads can be had here): the banner is a plain grey view and the
 * interstitial shows nothing, calling back on the main thread as when a real one is closed.
 * It takes no keys and does no billing.
 */
package com.es.goodnightvideostatus;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class loadintertialads {

    public interface MyCallback {
        void callbackCall();
    }

    private static loadintertialads instance;

    /** Counts video switches for VideoPlayActivity's ad gate. */
    public int playCount = 0;

    public static loadintertialads getInstance() {
        if (instance == null) {
            instance = new loadintertialads();
        }
        return instance;
    }

    public View banner(Context context) {
        TextView banner = new TextView(context);
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        banner.setBackgroundColor(Color.LTGRAY);
        return banner;
    }

    public void displayInterstitial(Activity activity, final MyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.callbackCall();
            }
        });
    }
}
