/*
 * A dialog styled with Transparent_Dialog whose single label shows a percentage set through
 * setProgress.
 */
package com.yl.yuliao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.yl.yuliao.R;

public class CustomProgressDialog extends Dialog {
    TextView tv_progress;
    int progress = 0;

    public CustomProgressDialog(Context context) {
        super(context, R.style.Transparent_Dialog);
    }

    /**
     * Writes the label as the value plus a percent sign, so 45 shows as 45%. Before onCreate finds
     * the label, calls only store the number.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        if (tv_progress != null) {
            tv_progress.setText(progress + "%");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_progress);
        tv_progress = findViewById(R.id.tv_progress);

    }
}
