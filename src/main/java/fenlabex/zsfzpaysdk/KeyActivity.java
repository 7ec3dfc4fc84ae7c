/*
 * Redeem screen built in code with no layout resource: a text field sits above a button in a
 * vertical layout, and a tap hands the typed text to PPBpaySDK.DuiHuanMa. checkResult shows its
 * message as a long toast on MainActivity.mcActivity rather than on this screen, so it depends on
 * MainActivity.onCreate having stored that activity first.
 */
package fenlabex.zsfzpaysdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

/**兑换码界面**/
public class KeyActivity extends Activity {
    EditText et;
    Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        et = new EditText(this);
        button = new Button(this);
        button.setText("兑换");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at tap time, so an empty field sends an empty string.
                PPBpaySDK.DuiHuanMa(et.getText().toString());
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(et);
        layout.addView(button);
        setContentView(layout);
    }

    public static void checkResult(String msg) {
        Toast.makeText(MainActivity.mcActivity, msg, Toast.LENGTH_LONG).show();
    }
}
