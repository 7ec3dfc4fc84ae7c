package com.unity3d.player;

/**
 * Stand-in for the Unity engine, which the game brings: UnitySendMessage prints one line per message
 * instead of handing it to the game's scripts.
 */
public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
        System.out.println("UnitySendMessage " + gameObject + " " + method + " " + message);
    }
}
