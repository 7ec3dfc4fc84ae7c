package com.zsfzwpp.yjtool.util.dhm;

/** Stand-in for the SDK's redeem-code callback, which the game brings. */
public interface AdcCallBack {
    void onResult(int code, String msg);
}
