package com.zsfzwpp.yjtool.util.dhm;

/**
 * Stand-in for the SDK's redeem-code service, which the game brings. A redeem code is a key:
 * this stand-in accepts none and always answers a non-zero code with a message.
 */
public class AdcsdkManager {
    private static final AdcsdkManager INSTANCE = new AdcsdkManager();

    public static AdcsdkManager getInstane() {
        return INSTANCE;
    }

    public void awardByADC(String code, AdcCallBack callback) {
        callback.onResult(1, "兑换码无效");
    }
}
