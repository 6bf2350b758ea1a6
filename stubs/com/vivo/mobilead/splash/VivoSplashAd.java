// Stand-in for vivo's ad network: no ad, or with -Dvivo.ad.fill=true an ad for 5 s.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SplashAdListener listener;

    /**
     * The activity and params are ignored here, whereas the real SDK uses them to request and show
     * the ad.
     */
    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
    }

    public void loadAd() {
        // No network request is made: the result comes only from the vivo.ad.fill system property,
        // with dismissal fixed at 5000 ms, where the real SDK fetches an ad from its server.
        if (Boolean.getBoolean("vivo.ad.fill")) {
            handler.post(listener::onADPresent);
            handler.postDelayed(listener::onADDismissed, 5000);
        } else {
            handler.post(() -> listener.onNoAD(new AdError("no ad to show")));
        }
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
    }
}
