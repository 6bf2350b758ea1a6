// Stand-in for vivo's game union SDK: init does nothing here.
package com.vivo.unionsdk.open;

import android.content.Context;

public class VivoUnionSDK {
    public static void initSdk(Context context, String appId, boolean debug) {}
}
