/*
 * Entry activity: stores itself in mcActivity for toasts, fills PPBpaySDK's goods list only while
 * it is empty, so a second launch leaves it as it is, then starts the missed-order check on every
 * creation.
 */
package fenlabex.zsfzpaysdk;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
    public static Activity mcActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mcActivity = this;
        if (PPBpaySDK.msSkuDetail.isEmpty()) {
            PPBpaySDK.GetSkuDetail();
        }
        PPBpaySDK.orderQuery();
    }
}
