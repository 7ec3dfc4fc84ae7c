/*
 * Bridges a Unity game to an ad, payment and redeem-code SDK, and reports each outcome back to
 * Unity objects through UnitySendMessage. Purchases run as GetSkuDetail, then BeforePAY, then PAY,
 * then orderQueryAward. GetSkuDetail fills msSkuDetail from two parallel arrays. BeforePAY finds
 * an entry by item string. PAY starts the SDK charge and, on success, turns the array index back
 * into the award string. orderQuery replays the same award mapping for purchases that the SDK
 * reports later, and the ad and exit methods only relay or log SDK callbacks.
 */
package fenlabex.zsfzpaysdk;

import android.os.Handler;
import android.widget.EditText;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;
import com.zsfzwpp.yjtool.util.ad.interfac.AbcAllCallBackListener;
import com.zsfzwpp.yjtool.util.dhm.AdcCallBack;
import com.zsfzwpp.yjtool.util.dhm.AdcsdkManager;
import com.zsfzwpp.yjtool.util.tool.YJSDKManager;
import com.zsfzwpp.yjtool.util.tool.interfac.ExitGameInterface;
import com.zsfzwpp.yjtool.util.tool.interfac.PaySuccessInterface;

import java.util.ArrayList;

/**
 * Nearly all state and methods are static, so every caller shares one product list and one
 * orderID.
 */
public class PPBpaySDK {
    public static String dhm = "rd8qh9bemjea";
    /**
     * BeforePAY refuses a purchase whose list index equals this value. The starting value of -1
     * matches no index, because indices start at 0.
     */
    public static int orderID = -1;
    /**
     * Filled only by GetSkuDetail, so BeforePAY finds no match and starts no payment until that
     * method has run.
     */
    public static ArrayList<SkuDetail> msSkuDetail = new ArrayList<SkuDetail>();
    public static ArrayList<SkuDetail> msSkuDetail_1 = new ArrayList<SkuDetail>();
    /**
     * Indexed in step with Good_Item, and both arrays hold 19 entries. The shared index becomes
     * the SkuDetail ID, the id passed to the SDK pay call, and the key used by orderQueryAward.
     */
    public static float[] Good_Prices = {10.0f, 30.0f, 68.0f, 128.0f, 128.0f, 328.0f,
            3.0f, 10.0f, 5.0f, 5.0f, 5.0f, 12.0f,
            0.1f, 0.1f, 0.1f,

            10.0f, 30.0f, 68.0f, 128.0f};
    /**
     * The strings Unity passes to BeforePAY to pick a product. The entry at index i costs
     * Good_Prices[i].
     */
    public static String[] Good_Item = {"500", "2400", "5800", "12000", "coins1000", "coins2000",
            "Fibers", "Pack2", "Metals", "CookedMeats", "RawHides", "Pack3",
            "com.sora.metal.squad.dailysale.pack3","com.sora.metal.squad.dailysale.pack4","com.sora.metal.squad.dailysale.pack5",

            "X500", "X2400", "X5800", "X12000"};
    /**
     * CDKEY reads the code to redeem from this field's text, so it must be set before CDKEY runs.
     */
    EditText et;

    /**
     * 插屏广告
     *
     */
    public static void ChaPingGG() {
        // Shows an interstitial ad. Unity's AdsManager gets GGSuccess1 when the ad is clicked and
        // GGClose when it closes, while the other callbacks only log or do nothing.
        YJSDKManager.getInstance().showIabc(new AbcAllCallBackListener() {
            @Override
            public void onAdShow() {
                    System.out.println("这里是展示广告成功的方法");
                }

                @Override
                public void onAdClose() {
                    System.out.println("这里是关闭广告的方法");
                    UnityPlayer.UnitySendMessage("AdsManager","GGClose","yes");
                }

                @Override
                public void onVideoPlayComplete() {
                }
                @Override
                public void onAdFailed(String s) {
                    System.out.println("这里是加载失败的方法");
                }
                @Override
                public void onAdClick() {
                    System.out.println("点击广告的方法，一般在这里点击广告的时候发放道具");
                    UnityPlayer.UnitySendMessage("AdsManager","GGSuccess1","yes");
                }
                @Override
                public void onAdReady() {
                }
        });
    }

    /**
     * 横幅广告
     **/
    public static void HengFuGG() {
        // The banner callbacks only log, so Unity is never told about banner events.
        YJSDKManager.getInstance().showbabc(new AbcAllCallBackListener() {
            @Override
            public void onAdShow() {
                System.out.println("这里是展示横屏广告成功的方法");
                    }

                @Override
                public void onAdClose() {
                    System.out.println("这里是关闭横屏广告的方法");
                }

                @Override
                public void onVideoPlayComplete() {
                    }
                @Override
                public void onAdFailed(String s) {
                }
                @Override
                public void onAdClick() {
                    System.out.println("点击广告的方法，横屏点击");
                    }
                @Override
                public void onAdReady() {
                }
        });
    }

    /**视频广告**/
    public static void ShiPinGG() {
        // A rewarded video sends GGSuccess on play completion and GGClose on close, as two
        // separate messages to AdsManager. A failure sends nothing, so Unity receives no message
        // for a failed video.
        YJSDKManager.getInstance().showvabc(new AbcAllCallBackListener() {
            @Override
            public void onVideoPlayComplete() {
                System.out.println("一般在这里播放完毕发放道具");
                UnityPlayer.UnitySendMessage("AdsManager","GGSuccess","yes");
            }

            @Override
            public void onAdClose() {
                System.out.println("视频关闭");
                UnityPlayer.UnitySendMessage("AdsManager","GGClose","yes");
            }

            @Override
            public void onAdFailed(String s) {
                System.out.println("视频失败");
            }
            @Override
            public void onAdClick() {
                System.out.println("点击视频");
            }
            @Override
            public void onAdReady() {
            }
            @Override
            public void onAdShow() {
            }
        });
    }


    /**兑换码领奖**/
    public void CDKEY() {
        // The SDK treats result code 0 as success. Any other code is shown to the player in a long
        // toast, together with the SDK message.
        AdcsdkManager.getInstane().awardByADC(et.getText().toString(), new AdcCallBack() {
            public void onResult(int code, String msg) {
                if (code == 0) {
                    Toast.makeText(MainActivity.mcActivity, "兑换成功发放道具", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(MainActivity.mcActivity, "兑换失败code:" + code + ",msg:" + msg, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    public static void DuiHuanMa(String redeemCode) {
        // On success the player sees a fixed reward message, and "Map Manager" receives debug1. On
        // failure the SDK's own message is shown, and Unity is not notified.
        AdcsdkManager.getInstane().awardByADC(redeemCode, new AdcCallBack() {
            public void onResult(int code, String msg) {
                if (code == 0) {
                    KeyActivity.checkResult("获得100钻石+1000金币，请刷新界面！");
                    UnityPlayer.UnitySendMessage("Map Manager","debug1","Map YES");
                } else {
                    KeyActivity.checkResult(msg);
                    System.out.println("失败");
                }
            }
        });
    }

    public static void GetSkuDetail() {
        System.out.println("添加商品");
        // Appends one entry per array index and never clears the list, so each call adds all 19
        // entries again.
        for (int i = 0; i < Good_Item.length; i++) {
            msSkuDetail.add(new SkuDetail(i, Good_Prices[i], Good_Item[i]));
        }
    }

    public static void BeforePAY(String Item) {
        // Scans the whole list without stopping at the first match, so every entry with an equal
        // GoodItem is checked.
        for (SkuDetail detail : msSkuDetail) {
            if (detail.GoodItem.equals(Item)) {
                System.out.println(orderID);
                if (orderID == detail.ID) {
                    System.out.println("请不要重复购买！！！");
                } else {
                    // Example: Item "X2400" matches index 16, so PAY(16, 10.0f, "2400宝石") is
                    // called.
                    PAY(detail.ID, detail.Price, Item_Name(detail.GoodItem));
                }
            }
        }
    }

    public static String Item_Name(String Item) {
        // The plain and X-prefixed gem IDs share one display name. Any string not listed returns
        // null, and that null is passed to the SDK as the item name.
        if (Item.equals("X500") || Item.equals("500")) {
            return "500宝石";
        } else if (Item.equals("X2400") || Item.equals("2400")) {
            return "2400宝石";
        } else if (Item.equals("X5800") || Item.equals("5800")) {
            return "5800宝石";
        } else if (Item.equals("X12000") || Item.equals("12000")) {
            return "12000宝石";
        } else if (Item.equals("coins1000")) {
            return "2400金币";
        } else if (Item.equals("coins2000")) {
            return "6600金币";
        } else if (Item.equals("Fibers")) {
            return "30纤维";
        } else if (Item.equals("Pack2")) {
            return "20木头20石头20纤维20金属";
        } else if (Item.equals("Metals")) {
            return "10金属";
        } else if (Item.equals("CookedMeats")) {
            return "5熟肉";
        } else if (Item.equals("RawHides")) {
            return "10兽皮";
        } else if (Item.equals("Pack3")) {
            return "10金属10熟肉10兽皮5皮革";
        } else if (Item.equals("com.sora.metal.squad.dailysale.pack3")) {
            return "金币加成包";
        } else if (Item.equals("com.sora.metal.squad.dailysale.pack4")) {
            return "医疗补给包";
        } else if (Item.equals("com.sora.metal.squad.dailysale.pack5")) {
            return "时间效率包";
        } else if (Item.equals("com.sora.metal.squad.dailysale.pack6")) {
            return "强力近战包";
        } else if (Item.equals("com.sora.metal.squad.dailysale.pack7")) {
            return "神兵利器包";
        } else if (Item.equals("com.sora.metal.squad.dailysale.pack8")) {
            return "死亡组合包";
        } else if (Item.equals("com.sora.metal.squad.dailysale.pack9")) {
            return "全能力量包";
        } else {
            return null;
        }
    }

    public static void PAY(final int id, float price, String itemName) {
        YJSDKManager.getInstance().pay(id, price, itemName, new PaySuccessInterface() {
            public void doPaySuccess(int orderId) {
                System.out.println("支付成功发放道具");
                // Uses the captured index id, not the SDK's orderId, to choose the award. Example:
                // buying "500" at index 0 for 10.0 sends "coins50" to AdsManager as PaySuccess.
                UnityPlayer.UnitySendMessage("AdsManager","PaySuccess",orderQueryAward(id));
            }

            public void doPayFalse(int orderId) {
                // Failure and cancel only log, so Unity gets no message and must not wait for one.
                System.out.println("支付失败");
            }

            public void doPayCancel(int orderId) {
                System.out.println("支付取消");
            }
        });
    }

    //漏单检查
    public static void orderQuery() {
        System.out.println("进入漏单检查");
        //执行任务的类
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {//要执行的操作
                YJSDKManager.getInstance().orderQuery(new PaySuccessInterface() {
                    @Override
                    public void doPaySuccess(int orderId) {
                        // Unlike PAY, this path maps the SDK-supplied orderId, so it relies on the
                        // SDK returning the same index that was passed to pay. Unity receives
                        // CheckPaySuccess instead of PaySuccess.
                        UnityPlayer.UnitySendMessage("AdsManager","CheckPaySuccess",orderQueryAward(orderId));
                    }

                    @Override
                    public void doPayFalse(int orderId) {

                        }

                    @Override
                    public void doPayCancel(int orderId) {

                        }
                });
            }
        }, 1000);//1秒后执行Runnable中的run方法
    }

    //玩家退出游戏
    public static void Exit() {
        // Both exit and cancel only log, so no shutdown work and no Unity notification happens
        // here.
        YJSDKManager.getInstance().exitGame(new ExitGameInterface() {
            public void exit() {
                //游戏回调，可进行内容提示
                System.out.println("exit====");
            }

            public void cancel() {
                System.out.println("cancel====");
            }
        });
    }

    public static String orderQueryAward(int id) {
        // Reverses the Good_Item index into the award string sent to Unity. Indices 0–3 map to
        // coin strings rather than the gem IDs in Good_Item, so index 1 ("2400") yields
        // "coins100". Indices outside 0–18 return null.
        switch (id) {
            case 0:
                return "coins50";
            case 1:
                return "coins100";
            case 2:
                return "coins200";
            case 3:
                return "coins500";
            case 4:
                return "coins1000";
            case 5:
                return "coins2000";
            case 6:
                return "Fibers";
            case 7:
                return "Pack2";
            case 8:
                return "Metals";
            case 9:
                return "CookedMeats";
            case 10:
                return "RawHides";
            case 11:
                return "Pack3";
            case 12:
                return "com.sora.metal.squad.dailysale.pack3";
            case 13:
                return "com.sora.metal.squad.dailysale.pack4";
            case 14:
                return "com.sora.metal.squad.dailysale.pack5";

            case 15:
                return "X500";
            case 16:
                return "X2400";
            case 17:
                return "X5800";
            case 18:
                return "X12000";
            default:
                return null;
        }
    }
}
