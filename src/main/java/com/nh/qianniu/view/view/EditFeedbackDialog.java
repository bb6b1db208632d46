/*
 * Dialog in the R.style.SexDialog theme that shows item_editfeed and closes on a touch outside it.
 * Clicks on its record view go to the callback given at construction, through exidTime.
 */
package com.nh.qianniu.view.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.nh.qianniu.Interface.OclickTime;
import com.nh.qianniu.R;

public class EditFeedbackDialog extends Dialog {


    LinearLayout record;

    private Context context;

    private OclickTime oclickTime;

    public EditFeedbackDialog(Context context, OclickTime oclickTime) {
        super(context, R.style.SexDialog);
        this.context = context;
        this.oclickTime = oclickTime;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.item_editfeed);
        // Must come after setContentView, so the record view exists when ButterKnife looks it up.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
    }


    public void onViewClicked() {
       // Reached through the debounced listener that the generated binding puts on record.
       oclickTime.exidTime();
    }
}
