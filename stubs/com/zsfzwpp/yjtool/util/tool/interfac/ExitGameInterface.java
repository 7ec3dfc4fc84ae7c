package com.zsfzwpp.yjtool.util.tool.interfac;

/** Stand-in for the ad and payment SDK's exit-prompt callback, which the game brings. */
public interface ExitGameInterface {
    void exit();

    void cancel();
}
