// Stand-in for vivo's ad SDK: the ad's back link.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {}
}
