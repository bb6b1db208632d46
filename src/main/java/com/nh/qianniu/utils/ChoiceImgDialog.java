/*
 * A bottom dialog that offers album, camera and cancel choices. Album and camera dismiss the
 * dialog first and then pass the choice to the listener, if one was set; cancel only dismisses.
 */
package com.nh.qianniu.utils;

import android.widget.Button;
import android.widget.TextView;

import com.nh.qianniu.R;
import com.nh.qianniu.view.base.BaseBotDialog;

public class ChoiceImgDialog extends BaseBotDialog {

    /**
     * Package-private so the binding class in this package can assign it.
     */
    TextView album;
    TextView camera;
    Button cancel;
    private OnChoiceImgClickListener onChoiceImgClickListener;
    private String photoPath;



    @Override
    public float getDimAmount() {
        return 0.3f;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_choice_photo;
    }

    void cancel() {
        dismiss();
    }
    public interface OnChoiceImgClickListener{
        void onCameraClick();
        void onAlumClick();
    }
    /**
     * Returns this so the setter can be chained after construction.
     */
    public ChoiceImgDialog setOnChoiceImgClickListener(OnChoiceImgClickListener onChoiceImgClickListener){

        this.onChoiceImgClickListener= onChoiceImgClickListener;
        return this;
    }
    void camera(){
        dismiss();
        if(this.onChoiceImgClickListener!=null){
            onChoiceImgClickListener.onCameraClick();

        }
    }
    void album(){
        dismiss();
        if(this.onChoiceImgClickListener!=null){
            onChoiceImgClickListener.onAlumClick();
        }
    }

}
