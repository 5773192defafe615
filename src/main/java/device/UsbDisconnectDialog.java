/*
 * Shows one modal dialog that reports a lost USB connection. A static instance keeps at most one
 * of these dialogs on screen through this method. Its confirm button first calls UsbTransfer,
 * which tells the listener and posts a sticky event, and then closes the dialog.
 */
package device;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.jallalor.mds.sdk.R;

public class UsbDisconnectDialog extends Dialog {
    private static UsbDisconnectDialog instance;

    public UsbDisconnectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
    public static void showDisconnectDialog(Context context) {
        // A finishing activity gets no dialog, since its window is going away.
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }

        // A dialog that is still showing is made non-cancelable and reused. A hidden leftover
        // instance is dropped, so a new one is bound to the current context.
        if (instance != null) {
            if (instance.isShowing()) {
                instance.setCancelable(false);
                instance.setCanceledOnTouchOutside(false);
                return;
            } else {
                instance = null;
            }
        }

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        instance = new UsbDisconnectDialog(context, R.style.UsbDialogStyle);
        View mView = mInflater.inflate(R.layout.activity_usb_uart_disconnect, null);

        ActionBar.LayoutParams layout = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT);

        instance.addContentView(mView, layout);

        /*设置布局界面宽和高定义*/
        ScreenUtils.fitDialogToScreen(instance, context,0.66, 0.3);

        Button commitBtn = mView.findViewById(R.id.btCommit);

        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners and sticky subscribers are told before the dialog closes.
                UsbTransfer.getInstance().dismissDisconnectDialog();
                instance.dismiss();
            }
        });

        instance.setContentView(mView);
        instance.getWindow().setGravity(Gravity.CENTER);
        instance.show();
    }


}
