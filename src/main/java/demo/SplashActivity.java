package demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class SplashActivity extends Activity {
    private static final String TAG = "zzz";
    /**
     * Splash screen that initialises the SDKs, requests a splash ad, and moves to LoadSoActivity
     * once the ad is dismissed or none is available.
     */
    public boolean canJump = false;
    /**
     * Set while the activity is in the foreground, so a dismissal that arrives during a pause can
     * be deferred until the next onResume.
     */
    private int mStartedCount = 0;
    /**
     * Counts onStart calls over the activity's life.
     */
    protected SplashAdParams.Builder builder;
    protected VivoSplashAd vivoSplashAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SDK setup runs before doInit so both managers have been asked to initialise before the
        // splash request is built.
        initSdk();
        doInit();
    }

    protected void doInit() {
        fetchSplashAd(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStartedCount++;
    }

    public void initSdk() {
        VivoUnionSDK.initSdk(this, "", false);
        Log.e("TAG", "初始化成功: ");

        // Initialisation reports through this callback; success and failure are only logged and do
        // not hold back the ad request.
        VivoAdManager.getInstance().init(getApplication(), "", new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");
            }

            @Override
            public void failed(@NonNull VivoAdError vivoAdError) {
                VOpenLog.e("SDKInit", "failed: " + vivoAdError.toString());
            }
        });

        VOpenLog.setEnableLog(true);
    }

    protected void fetchSplashAd(Activity activity) {
        builder = new SplashAdParams.Builder("");
        //fetch过程最长时间，参数单位毫秒
        builder.setFetchTimeout(4000);
        builder.setAppTitle("");
        builder.setAppDesc("娱乐休闲首选游戏");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12","test"));
        builder.setSplashOrientation(2);
        loadAd(this, mSplashAdListener);
    }

    protected void loadAd(Activity activity, SplashAdListener listener) {
        // The builder must already be filled in by fetchSplashAd, because build() is called on it
        // here.
        vivoSplashAd = new VivoSplashAd(activity, listener, builder.build());
        vivoSplashAd.loadAd();
        // Timestamp taken after the load call, so onADPresent can log the milliseconds from
        // request to display.
        start = System.currentTimeMillis();
    }

    long start;

    /**
     * The ad callbacks leave the splash through next() on dismissal or toNextActivity() when there
     * is no ad.
     */
    private SplashAdListener mSplashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            VOpenLog.d(TAG, "onADDismissed");
            next();
        }

        @Override
        public void onNoAD(AdError error) {
            VOpenLog.d(TAG, "onNoAD:" + error.getErrorMsg());
            Log.e(TAG, "onNoAD: 没有广告：" + error.getErrorMsg());
            // Releases the ad before leaving, then navigates at once without the foreground check
            // that dismissal goes through.
            if (vivoSplashAd != null) {
                vivoSplashAd.close();
            }
            toNextActivity();
        }

        @Override
        public void onADPresent() {
            VOpenLog.d(TAG, "onADPresent");
            Log.e(TAG, "onADPresent: 广告展示成功");
            Log.e("adkakdkad", System.currentTimeMillis() - start + "");
        }

        @Override
        public void onADClicked() {
            VOpenLog.d(TAG, "onADClicked");
        }
    };

    /**
     * Jumps only when in the foreground; otherwise it sets the flag so the following onResume does
     * the jump. For example, a dismissal while paused sets canJump to true, then onResume sees
     * true, calls next again, and leaves.
     */
    private void next() {
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    private void toNextActivity() {
        // finish() removes the splash from the back stack so going back does not show it again.
        startActivity(new Intent(this, LoadSoActivity.class));
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Completes a jump recorded while paused; the flag is set afterwards to mark the activity
        // as in the foreground.
        if (canJump) {
            next();
        }
        canJump = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for Back and Home key presses, consuming them instead of passing them on to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK ||
                keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
