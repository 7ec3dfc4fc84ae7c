package com.zsfzwpp.yjtool.util.ad.interfac;

/** Stand-in for the ad and payment SDK's ad callback, which the game brings. */
public interface AbcAllCallBackListener {
    void onAdShow();

    void onAdClose();

    void onVideoPlayComplete();

    void onAdFailed(String s);

    void onAdClick();

    void onAdReady();
}
