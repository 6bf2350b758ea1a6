// Stand-in for vivo's ad SDK: the init error.
package com.vivo.mobilead.unified.base;

public class VivoAdError {
}
