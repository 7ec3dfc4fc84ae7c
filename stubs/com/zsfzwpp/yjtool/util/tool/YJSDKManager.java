package com.zsfzwpp.yjtool.util.tool;

import com.zsfzwpp.yjtool.util.ad.interfac.AbcAllCallBackListener;
import com.zsfzwpp.yjtool.util.tool.interfac.ExitGameInterface;
import com.zsfzwpp.yjtool.util.tool.interfac.PaySuccessInterface;

/**
 * Stand-in for the ad and payment SDK, which the game brings. Ads show at once and play out, with no click;
 * payment always answers unpaid; the missed-order check finds no paid order; the exit prompt answers exit.
 * It never pays by itself: a test may set {@link #instance} to a subclass of its own.
 */
public class YJSDKManager {
    public static YJSDKManager instance = new YJSDKManager();

    public static YJSDKManager getInstance() {
        return instance;
    }

    public void showIabc(AbcAllCallBackListener listener) {
        listener.onAdShow();
        listener.onAdClose();
    }

    public void showbabc(AbcAllCallBackListener listener) {
        listener.onAdShow();
    }

    public void showvabc(AbcAllCallBackListener listener) {
        listener.onAdShow();
        listener.onVideoPlayComplete();
        listener.onAdClose();
    }

    public void pay(int id, float price, String name, PaySuccessInterface callback) {
        System.out.println("YJSDKManager pay " + id + " " + price + " " + name);
        callback.doPayFalse(id);
    }

    public void orderQuery(PaySuccessInterface callback) {
    }

    public void exitGame(ExitGameInterface callback) {
        callback.exit();
    }
}
