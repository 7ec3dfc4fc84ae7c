package com.zsfzwpp.yjtool.util.tool.interfac;

/** Stand-in for the ad and payment SDK's payment callback, which the game brings. */
public interface PaySuccessInterface {
    void doPaySuccess(int orderId);

    void doPayFalse(int orderId);

    void doPayCancel(int orderId);
}
