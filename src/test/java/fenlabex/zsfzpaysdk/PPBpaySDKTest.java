/*
 * Robolectric tests that call PPBpaySDK's static entry points as the game would, and check what is
 * printed to stdout, what is ordered from the SDK and which toast appears. Before each test,
 * stdout is swapped for a UTF-8 buffer, a TestSDK is installed as YJSDKManager.instance and
 * orderID is reset. MainActivity is then launched and the main looper is run one second ahead, so
 * delayed startup work has finished before the test body runs. printed() returns everything
 * written since setup, so later assertions also see output from earlier calls in the same test.
 */
package fenlabex.zsfzpaysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zsfzwpp.yjtool.util.ad.interfac.AbcAllCallBackListener;
import com.zsfzwpp.yjtool.util.tool.YJSDKManager;
import com.zsfzwpp.yjtool.util.tool.interfac.PaySuccessInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PPBpaySDKTest {
    /** The SDK as a test sets it: records orders, and pays, clicks or reports a paid order when asked. */
    static class TestSDK extends YJSDKManager {
        /**
         * Every flag starts off, so a fresh TestSDK acts like the stub and only adds order
         * recording.
         */
        boolean pays;
        boolean clicks;
        /**
         * -1 means no paid order; any value from 0 up is handed to orderQuery's callback as paid.
         */
        int paidOrder = -1;
        final List<String> orders = new ArrayList<String>();

        @Override
        public void showIabc(AbcAllCallBackListener listener) {
            if (clicks) {
                // The click is sent before the stub's show and close, so it reaches the listener
                // while the ad is still open.
                listener.onAdClick();
            }
            super.showIabc(listener);
        }

        @Override
        public void pay(int id, float price, String name, PaySuccessInterface callback) {
            // Id, price and name are joined by spaces, and a float price prints with one decimal:
            // id 15 at 10f becomes "15 10.0 500宝石".
            orders.add(id + " " + price + " " + name);
            if (pays) {
                callback.doPaySuccess(id);
            } else {
                // The unpaid path falls through to the stub, which prints its own line and calls
                // doPayFalse.
                super.pay(id, price, name, callback);
            }
        }

        @Override
        public void orderQuery(PaySuccessInterface callback) {
            if (paidOrder >= 0) {
                callback.doPaySuccess(paidOrder);
            }
        }
    }

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream stdout;
    private TestSDK sdk;
    private MainActivity main;

    @Before
    public void startGame() throws Exception {
        stdout = System.out;
        // Autoflush sends each println straight to the buffer, and UTF-8 matches printed(), so the
        // Chinese text compares correctly.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        // Set before MainActivity is built, so anything that reads YJSDKManager.instance during
        // startup gets this TestSDK.
        YJSDKManager.instance = sdk = new TestSDK();
        // orderID is static and purchaseRefusesRepeatAndUnknownItem sets it to 15, so it must be
        // reset for every test.
        PPBpaySDK.orderID = -1;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @After
    public void restore() {
        // Without this, later tests and the runner would keep writing into this test's buffer.
        System.setOut(stdout);
    }

    private String printed() throws Exception {
        return out.toString("UTF-8");
    }

    @Test
    public void gameStartSetsActivityAndFillsGoodsOnce() throws Exception {
        assertSame(main, MainActivity.mcActivity);
        assertEquals(PPBpaySDK.Good_Item.length, PPBpaySDK.msSkuDetail.size());
        assertTrue(printed().contains("进入漏单检查"));
        // A second launch finds msSkuDetail already filled and must leave its size unchanged.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(PPBpaySDK.Good_Item.length, PPBpaySDK.msSkuDetail.size());
    }

    @Test
    public void interstitialClosesAndClickRewards() throws Exception {
        PPBpaySDK.ChaPingGG();
        assertTrue(printed().contains("UnitySendMessage AdsManager GGClose yes"));
        assertFalse(printed().contains("GGSuccess1"));
        // With clicks on, onAdClick comes before show and close, which is expected to add
        // GGSuccess1.
        sdk.clicks = true;
        PPBpaySDK.ChaPingGG();
        // The buffer still holds the first call's GGClose, so only the new GGSuccess1 line tells
        // the two calls apart.
        assertTrue(printed().contains("UnitySendMessage AdsManager GGSuccess1 yes"));
    }

    @Test
    public void bannerShows() throws Exception {
        PPBpaySDK.HengFuGG();
        assertTrue(printed().contains("这里是展示横屏广告成功的方法"));
    }

    @Test
    public void videoRewardsThenCloses() throws Exception {
        PPBpaySDK.ShiPinGG();
        String s = printed();
        int success = s.indexOf("UnitySendMessage AdsManager GGSuccess yes");
        // Order matters: the reward line must come before the close line, matching the stub's
        // onVideoPlayComplete then onAdClose.
        assertTrue(success >= 0 && s.indexOf("UnitySendMessage AdsManager GGClose yes") > success);
    }

    @Test
    public void purchasePaysItemUnderItsName() throws Exception {
        PPBpaySDK.BeforePAY("X500");
        PPBpaySDK.BeforePAY("12000");
        // X500 is expected to order ID 15 at 10.0 and 12000 ID 3 at 128.0; with pays off both
        // fail, so nothing reaches UnitySendMessage.
        assertEquals("[15 10.0 500宝石, 3 128.0 12000宝石]", sdk.orders.toString());
        assertTrue(printed().contains("支付失败"));
        assertFalse(printed().contains("UnitySendMessage"));
        sdk.pays = true;
        PPBpaySDK.BeforePAY("X500");
        // Success is reported back under the key the game passed, X500, not under the goods name.
        assertTrue(printed().contains("UnitySendMessage AdsManager PaySuccess X500"));
    }

    @Test
    public void purchaseRefusesRepeatAndUnknownItem() throws Exception {
        // 15 is X500's ID in the purchase test, so buying X500 again must be refused; an unknown
        // key must not order anything either.
        PPBpaySDK.orderID = 15;
        PPBpaySDK.BeforePAY("X500");
        assertTrue(printed().contains("请不要重复购买"));
        PPBpaySDK.BeforePAY("nothing");
        assertTrue(sdk.orders.isEmpty());
    }

    @Test
    public void missedOrderCheckRunsAfterOneSecond() throws Exception {
        // Order 17 reported as paid is expected to come back as CheckPaySuccess with key X5800,
        // and not before a full 1000 ms has passed.
        sdk.paidOrder = 17;
        PPBpaySDK.orderQuery();
        // At 999 ms nothing may be printed; the one extra millisecond below must trigger the
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertFalse(printed().contains("CheckPaySuccess"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(printed().contains("UnitySendMessage AdsManager CheckPaySuccess X5800"));
    }

    @Test
    public void redeemScreenShowsRefusal() throws Exception {
        KeyActivity key = Robolectric.buildActivity(KeyActivity.class).setup().get();
        key.et.setText("abc");
        key.button.performClick();
        // The stub redeem service always refuses, and its message must appear as the latest toast
        // and produce no Unity message.
        assertEquals("兑换码无效", ShadowToast.getTextOfLatestToast());
        assertFalse(printed().contains("UnitySendMessage"));
    }

    @Test
    public void exitAnswersExit() throws Exception {
        PPBpaySDK.Exit();
        assertTrue(printed().contains("exit===="));
    }
}
