/*
 * Runs a list of calls separated by semicolons: each is split at its first space into a method
 * name and at most one string argument, looked up on PPBpaySDK by reflection and invoked
 * statically. After each call the looper is run one second ahead so delayed work finishes, and a
 * toast that appeared during the call is printed.
 */
package fenlabex.zsfzpaysdk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Plays the Unity game's part: Android starts MainActivity, then the game calls PPBpaySDK's static methods by name,
 * as AndroidJavaClass.CallStatic does. Run with: mvn -q test -Dtest=UnityGameExample -Dcalls="BeforePAY X500;Exit"
 */
@RunWith(RobolectricTestRunner.class)
public class UnityGameExample {
    @Test
    public void play() throws Exception {
        // Launched first, so mcActivity is set for toasts and the goods list is filled before any
        // purchase.
        Robolectric.buildActivity(MainActivity.class).setup();
        String calls = System.getProperty("calls", "BeforePAY X500;ChaPingGG;HengFuGG;ShiPinGG;DuiHuanMa abc;Exit");
        for (String call : calls.split(";")) {
            // The limit of 2 keeps spaces in the argument: "DuiHuanMa abc" gives DuiHuanMa and
            // abc, and "BeforePAY a b" passes "a b".
            String[] nameAndArg = call.trim().split(" ", 2);
            System.out.println("> " + call.trim());
            int toasts = ShadowToast.shownToastCount();
            if (nameAndArg.length == 1) {
                // getMethod finds only public methods; an unknown name throws
                // NoSuchMethodException and fails the run.
                PPBpaySDK.class.getMethod(nameAndArg[0]).invoke(null);
            } else {
                PPBpaySDK.class.getMethod(nameAndArg[0], String.class).invoke(null, nameAndArg[1]);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Comparing against the count taken before the call prints only toasts from this call,
            // and only the latest one if there were several.
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("Toast " + ShadowToast.getTextOfLatestToast());
            }
        }
    }
}
