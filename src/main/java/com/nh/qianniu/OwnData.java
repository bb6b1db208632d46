/*
 * Shows the signed-in user's profile and lets the user edit nickname, email, sex, birthday and
 * avatar. Tapping the confirm frame once unlocks the fields, and tapping it again sends only the
 * fields that differ from the SPUtil cache. The server profile first goes into SPUtil, and
 * initial() fills the views from there, so SPUtil is the baseline for spotting changes. A new
 * avatar goes from album or camera to crop, then an upload token, then an upload; the resulting
 * URL waits in map until the next confirm. The static urLset must be set through seturLset before
 * an edit is confirmed.
 */
package com.nh.qianniu;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.dd.morphingbutton.MorphingButton;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nh.qianniu.Interface.URLset;
import com.nh.qianniu.Model.Global.Constants;
import com.nh.qianniu.Model.Global.SetParams;
import com.nh.qianniu.Model.fileUtils.SPUtil;
import com.nh.qianniu.Model.okGo.callback.JsonCallback;
import com.nh.qianniu.Model.okGo.callback.JsonDialogCallback;
import com.nh.qianniu.Model.okGo.entity.BaseResponse;
import com.nh.qianniu.bean.BeanNull;
import com.nh.qianniu.bean.UserInfo;
import com.nh.qianniu.utils.ChoiceImgDialog;
import com.nh.qianniu.utils.ImgLoaderManager;
import com.nh.qianniu.utils.PhotoManager;
import com.nh.qianniu.utils.SysUtil;
import com.nh.qianniu.utils.TimeUtils.DataUtil;
import com.nh.qianniu.utils.stringUtils.VerifyTextUtil;
import com.nh.qianniu.view.base.BaseActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.qiniu.android.http.ResponseInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.json.JSONObject;

/**
 * 功能：查看和编辑个人信息页
 */
public class OwnData extends BaseActivity implements ChoiceImgDialog.OnChoiceImgClickListener {
    /**
     * View references are assigned by OwnData_ViewBinding when ButterKnife.bind runs in onCreate,
     * and are null until then.
     */
    EditText nickname;
    TextView phoneNumber;
    TextView sex;
    TextView birthday;
    EditText mailbox;
    TextView phone;
    RoundedImageView headIcon;
    ImageView head_icon_on;
    ImageView modifyImg;
    TextView sureText;
    FrameLayout confirmFrame;
    ImageView leftReturn;
    TextView centerText;
    ImageView delete;

    /**
     * Count of fields that differ from the cache in the pending update; modifyName sends nothing
     * while it is zero.
     */
    private int urlNuber = 0;
    private boolean nameFalse;
    /**
     * Request body fields: the base keys added in onCreate stay for the activity's life, and
     * edited keys are added on confirm and removed again on success.
     */
    private Map<String, Object> map;
    /**
     * Sex code being edited: 1 for 男 and 2 for 女; 0 and 9 are treated as unset by the picker.
     */
    private int sextion;
    /**
     * Birthday string in the form 2000-10-20, used to preset the date picker.
     */
    private String birthdaySrc;
    private int age = -1;
    private List<String> sexOptions;
    /**
     * Trimmed nickname taken at confirm time and written to the cache when the update succeeds.
     */
    private static String userName;
    private static int sexNum;

    /**
     * File path from the camera, replaced by the crop output path before the upload.
     */
    private String iconPath;
    private String iconURL;
    private String token;
    /**
     * Uploaded avatar URL that has not yet been confirmed; modifyName copies it into
     * Constants.UserData.Usericon.
     */
    private String iconU;
    /**
     * Static, so it is shared by every instance; it is notified both before and after a profile
     * update.
     */
    private static URLset urLset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_archives);
        // Binding must come before any view field is used below.
        ButterKnife.bind(this);
        sexOptions = new ArrayList<>();
        sexOptions.add("男");
        sexOptions.add("女");
        urlNuber = 0;
        // Seeds the picker with the cached birthday before the server reply arrives.
        birthdaySrc = (String) SPUtil.get("birthday", "");//生日的格式 2000-10-20
        // The frame works as a toggle: the first tap enters edit mode, and a tap while sureText is
        // visible submits. Edit mode ends only in the update's success callback, so a confirm with
        // no changes leaves the screen editable.
        confirmFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sureText.getVisibility() != View.VISIBLE) {
                    modifyImg.setVisibility(View.GONE);
                    sureText.setVisibility(View.VISIBLE);
                    setOnck();
                } else {
                    modifyName();
                }
            }
        });
        centerText.setVisibility(View.VISIBLE);
        centerText.setText("个人信息");
        centerText.setTextColor(getResources().getColor(R.color.colorPrimaryBlack));
        // These three base fields go with every update request.
        map = new HashMap<>();
        map.put("phone_type", 1);
        map.put("jpush_token", JPushInterface.getRegistrationID(this));
        map.put("app_ver", SysUtil.getVersionName(getBaseContext()));
        sextion = (int) SPUtil.get("sex", 0);
        nickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                clearEnter(charSequence.toString(), nickname);
                // Shows the clear button the first time the nickname becomes non-empty while the
                // button is hidden, and hooks its click.
                if (nickname.getText().length()>0&&delete.getVisibility()==View.GONE){
                    delete.setVisibility(View.VISIBLE);
                    setOnClickListener(delete, R.id.delete);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mailbox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                clearEnter(charSequence.toString(), mailbox);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The views stay empty until this profile request returns.
        request();
    }

    public static void seturLset(URLset urls) {
        urLset = urls;
    }

    /**
     * Enters edit mode: it highlights the editable fields, enables the two EditTexts and attaches
     * click handlers. BaseActivity's setOnClickListener sends those clicks into
     * onClickListener(id).
     */
    private void setOnck() {
        nickname.requestFocus();
        // A failure to open the soft keyboard is swallowed, so edit mode still starts.
        try {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
        nickname.setTextColor(Color.parseColor("#f4c55b"));
        mailbox.setTextColor(Color.parseColor("#f4c55b"));
        sex.setTextColor(Color.parseColor("#f4c55b"));
        birthday.setTextColor(Color.parseColor("#f4c55b"));
        if (nickname.getText().length()>0){
            delete.setVisibility(View.VISIBLE);
            setOnClickListener(delete, R.id.delete);
        }
        nickname.setEnabled(true);
        mailbox.setEnabled(true);
        setOnClickListener(sex, R.id.sex);
        setOnClickListener(birthday, R.id.birthday);
        setOnClickListener(headIcon, R.id.head_icon);
    }

    /**
     * Returns to read-only mode by undoing setOnck: text colours, enabled state, the clear button
     * and all four click handlers.
     */
    private void setNoOnck() {
        nickname.setTextColor(getResources().getColor(R.color.text_ff79));
        mailbox.setTextColor(getResources().getColor(R.color.text_ff79));
        sex.setTextColor(getResources().getColor(R.color.text_ff79));
        birthday.setTextColor(getResources().getColor(R.color.text_ff79));
        delete.setVisibility(View.GONE);
        nickname.setEnabled(false);
        mailbox.setEnabled(false);
        sex.setOnClickListener(null);
        birthday.setOnClickListener(null);
        delete.setOnClickListener(null);
        headIcon.setOnClickListener(null);
    }

    /**
     * Fetches the profile, stores every field in SPUtil and then fills the views from the cache.
     */
    private void request() {
        setCallback("http://203.0.113.10:7777/qianniu/app/get_personal_info", "", new JsonDialogCallback<BaseResponse<UserInfo>>(this) {
            @Override
            protected void onStatusTrue(Response<BaseResponse<UserInfo>> response) {
                UserInfo bean = response.body().getData();
                Constants.UserData.Usericon = bean.getHead_img_url();
                // A null birthday is stored as an empty string, because initial() and modifyName
                // read it back as a string and compare it with the on-screen text.
                if (bean.getBirthday() == null) {
                    bean.setBirthday("");
                }
                SPUtil.putAll(bean);
                initial();
            }
        });
        postOkGonull();
    }

    /**
     * Fills the views from SPUtil rather than from the response bean and leaves the screen
     * read-only.
     */
    private void initial() {
        ImageLoader.getInstance().displayImage(Constants.UserData.Usericon, headIcon, ImgLoaderManager.getInstance().getOptions(R.mipmap.wo, new FadeInBitmapDisplayer(300)));
        mailbox.setText((String) SPUtil.get("email", ""));
        nickname.setText((String) SPUtil.get("nickname", ""));
        nickname.setEnabled(false);
        phoneNumber.setText((String) SPUtil.get("user_name", ""));
        phone.setText((String) SPUtil.get("user_name", ""));
        mailbox.setEnabled(false);
        // Sex code 9 shows blank, 1 shows 男 and 2 shows 女; any other code leaves the text as it
        // was.
        if ((int) SPUtil.get("sex", 0) == 9) {
            sex.setText("");
        }
        if ((int) SPUtil.get("sex", 0) == 1) {
            sex.setText("男");
        }
        if ((int) SPUtil.get("sex", 0) == 2) {
            sex.setText("女");
        }
        // setText on nickname above fires its watcher, which may have shown the clear button, so
        // the button is hidden again and its listener removed.
        delete.setVisibility(View.GONE);
        sex.setOnClickListener(null);
        birthday.setText((String) SPUtil.get("birthday", ""));
        // 资料刚从服务器读到，选择器从服务器的性别和生日开始
        sextion = (int) SPUtil.get("sex", 0);
        birthdaySrc = (String) SPUtil.get("birthday", "");
        birthday.setOnClickListener(null);
        headIcon.setOnClickListener(null);
        delete.setOnClickListener(null);
    }

    /**
     * 修改数据
     */
    private void modifyName() {
        // Builds the update from on-screen values compared with the cache, and sends it only if at
        // least one field differs.
        userName = nickname.getText().toString().trim();
        // Nothing happens unless the email passes the EMAIL check in verifyEditText.
        if (verifyEditText(VerifyTextUtil.CheckType.EMAIL, mailbox, R.string.email_error)) {
            String emailStr = mailbox.getText().toString();
            if (emailStr == null) {
                emailStr = "";
            }
            // 每次确认都按屏幕上的值重新比较，上次没能保存的改动不留在请求里；已上传的新头像仍算一项
            map.remove("email");
            map.remove("nickname");
            map.remove("birthday");
            map.remove("sex");
            // An avatar that was uploaded but not yet saved still counts. For example, a pending
            // head_img_url plus a changed nickname gives urlNuber = 1 + 1 = 2.
            urlNuber = map.containsKey("head_img_url") ? 1 : 0;
            if (!mailbox.getText().toString().equals(SPUtil.get("email", ""))) {
                map.put("email", emailStr);
                urlNuber++;
            }
            if (!userName.equals(SPUtil.get("nickname", ""))) {
                map.put("nickname", userName);
                urlNuber++;
            }
            if (!birthday.getText().toString().equals(SPUtil.get("birthday", ""))) {
                urlNuber++;
                map.put("birthday", birthday.getText().toString());
            }
            // Sex is added to the map like the other fields; on success it is saved to SPUtil and
            // removed from the map.
            if ((int) SPUtil.get("sex", 0) != sextion) {
                urlNuber++;
                map.put("sex", sextion);
            }
            // With no differences no request is made, and the screen stays in edit mode.
            if (urlNuber <= 0) {
                return;
            }
            // Usericon is set before the request so that the success callback writes the new URL
            // to the cache.
            if (iconU!=null&&!iconU.equals("")) {
                Constants.UserData.Usericon = iconU;
            }
            // urLset is dereferenced without a null check, so seturLset must have been called
            // beforehand.
            urLset.owndata();
            setCallback("http://203.0.113.10:7777/qianniu/app/update_personal_info", initUPParams(), new JsonCallback<BaseResponse<BeanNull>>(this) {
                @Override
                protected void onStatusTrue(Response<BaseResponse<BeanNull>> response) {
                    // The cache is rewritten from the on-screen values, which makes the next
                    // comparison start from what was just sent.
                    SPUtil.put("head_img_url", Constants.UserData.Usericon);
                    SPUtil.put("nickname", userName);
                    SPUtil.put("birthday", birthday.getText().toString().trim());
                    SPUtil.put("email", mailbox.getText().toString());
                    SPUtil.put("sex", sextion);
                    map.remove("sex");
                    urLset.owndata();
                    urlNuber = 0;
                    // Removing the changed fields keeps the next update from sending them again.
                    // The base fields stay in the map.
                    map.remove("nickname");
                    map.remove("head_img_url");
                    map.remove("email");
                    map.remove("birthday");
                    // Leaves edit mode only after the server accepts the update.
                    modifyImg.setVisibility(View.VISIBLE);
                    sureText.setVisibility(View.GONE);
                    setNoOnck();
                }

                @Override
                protected void onStatusFalse(Response<BaseResponse<BeanNull>> response) {
                    // On failure the screen stays editable and the edited keys remain in map until
                    // the next confirm rebuilds them.
                    super.onStatusFalse(response);

                }
            });
            postOkGo();
        }
    }


    @Override
    protected void onClickListener(int id) {
        super.onClickListener(id);
        if (id == R.id.sex) {//dialog选择的性别
            showSexPopup(id, sexOptions);
        }
        if (id == R.id.birthday) {//日历选择的生日
            closeKeyboard();
            choiceBirthday();
        }
        if (id == R.id.delete) {//删除按钮
            nickname.setText("");
        }
        if (id == R.id.head_icon) {//头像
            // The avatar chooser opens only with storage permission; otherwise this tap only
            // requests the permission.
            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                new ChoiceImgDialog().setOnChoiceImgClickListener(this).show(getSupportFragmentManager());
            } else {
                reqPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Constants.RequestCode.REQUEST_PERMINSSION_WRITE_READ);
            }
        }
    }

    /**
     * Turns map into JSON through SetParams and wraps it with SetParams.getParams to form the body
     * string for the update request.
     */
    private String initUPParams() {
        SetParams setParams = SetParams.getInstance();
        JSONObject jsonObject = setParams.getParamsByMap(map);
        JSONObject jsonParams = new JSONObject();
        jsonParams = setParams.getParams(jsonParams, jsonObject);
        return jsonParams.toString();
    }

    /**
     * 选择性别
     */
    private void showSexPopup(int id, List<String> options) {
        showSigleChoice(id, options);
    }

    /**
     * Maps the picked row to a sex code by its label text, not by its index, so the order of
     * sexOptions does not matter here.
     */
    private class MyOptionsSelectListener implements OptionsPickerView.OnOptionsSelectListener {
        int viewId;

        public MyOptionsSelectListener(int viewId) {
            super();
            this.viewId = viewId;
        }

        @Override
        public void onOptionsSelect(int options1, int option2, int options3, View v) {
            if (viewId == R.id.sex) {
                if (sexOptions.get(options1).equals("男")) {
                    sextion = 1;
                    sex.setText("男");
                }
                if (sexOptions.get(options1).equals("女")) {
                    sextion = 2;
                    sex.setText("女");
                }
            }
        }
    }

    /**
     * Presets the picker row from the current code: code 2 selects index 1 (女), code 1 selects
     * index 0, and an unset 0 or 9 falls back to code 1 and index 0 (男).
     */
    private void showSigleChoice(int viewId, List<String> options) {
        if (sextion != 0&&sextion!=9) {
            sexNum = sextion;
        }else {
            sexNum=1;
        }
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(this, new MyOptionsSelectListener(viewId))
                .setSubmitColor(this.getResources().getColor(R.color.colorContentLight))
                .setTitleBgColor(this.getResources().getColor(R.color.colorGreyBg))
                .setCancelColor(this.getResources().getColor(R.color.colorGreyBg))
                .setSelectOptions(sexNum - 1, 0, 0)
                .build();
        optionsPickerView.setPicker(options);
        optionsPickerView.show();
    }

    /**
     * 生日筛选
     */
    private void choiceBirthday() {
        // Presets the date picker from birthdaySrc. For example, "2000-10-20" gives x=2000, y=10,
        // z=20; an empty string gives 1990-01-01; a string with no dash returns without showing
        // the picker.
        Calendar startDate = Calendar.getInstance();
        int x, y, z;
        if (birthdaySrc != null && !birthdaySrc.equals("")) {
            if (!birthdaySrc.contains("-")) {
                return;
            }
            String data = birthdaySrc.toString();
            String[] birthdayL = data.split("-");
            if (birthdayL.length <= 0) {
                return;
            }
            x = 1990;
            y = 1;
            z = 1;
            if (birthdayL[0] != null && !birthdayL[0].equals("")) {
                x = Integer.parseInt(birthdayL[0]);
            }
            if (birthdayL[1] != null && !birthdayL[1].equals("")) {
                y = Integer.parseInt(birthdayL[1]);
            }
            if (birthdayL[2] != null && !birthdayL[2].equals("")) {
                z = Integer.parseInt(birthdayL[2]);
            }
        } else {
            x = 1990;
            y = 1;
            z = 1;
        }
        // Calendar months start at 0, so month 10 is passed as 9.
        startDate.set(x, y - 1, z);

        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                Calendar c1 = Calendar.getInstance();
                // Age is the difference in calendar years only; a date later than now is rejected
                // with a toast and age is set to -1.
                age = c1.get(Calendar.YEAR) - c.get(Calendar.YEAR);//计算年份
                if (c.getTimeInMillis() > c1.getTimeInMillis()) {
                    age = -1;
                    showToast("请认真选生日");
                    return;
                }
                // The picked date becomes both the next picker preset and the text that modifyName
                // compares with the cached birthday.
                birthdaySrc = DataUtil.getDate(date);
                birthday.setText(birthdaySrc);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitColor(this.getResources().getColor(R.color.colorContentLight))
                .setTitleBgColor(this.getResources().getColor(R.color.colorGreyBg))
                .setCancelColor(this.getResources().getColor(R.color.colorGreyBg))
                .setDate(startDate).build();
        pvTime.show();
    }

    /**
     * 设置button变换动画
     */
    private void morphToSuccess(MorphingButton button) {
        // Shows head_icon_on, clears nameFalse and morphs the button into a wide pill labelled 确定.
        head_icon_on.setVisibility(View.VISIBLE);
        nameFalse = false;
        MorphingButton.Params circle = MorphingButton.Params.create()
                .duration(500)
                .cornerRadius((int) getResources().getDimension(R.dimen.mb_height_78))
                .width((int) getResources().getDimension(R.dimen.mb_height_200))
                .height((int) getResources().getDimension(R.dimen.mb_height_50))
                .color(getResources().getColor(R.color.color_fea822))
                .colorPressed(getResources().getColor(R.color.color_fea822))
                .icon(R.drawable.buttonshap)
                .text("确定");
        button.morph(circle);
    }

    private void morphToSquare(MorphingButton btnMorph, int duration) {
        // Hides head_icon_on, sets nameFalse, morphs the button into a square edit icon and
        // returns the fields to read-only mode.
        head_icon_on.setVisibility(View.GONE);
        nameFalse = true;
        MorphingButton.Params square = MorphingButton.Params.create()
                .duration(duration)
                .cornerRadius((int) getResources().getDimension(R.dimen.mb_height_60))
                .width((int) getResources().getDimension(R.dimen.mb_height_60))
                .height((int) getResources().getDimension(R.dimen.mb_height_60))
                .color(getResources().getColor(R.color.color_fea822))
                .colorPressed(getResources().getColor(R.color.color_fea822))
                .icon(R.mipmap.edit);
        btnMorph.morph(square);
        setNoOnck();
    }

    @Override
    public void onAlumClick() {//相冊
        PhotoManager.getInstance().callAlbum(this);
    }

    @Override
    public void onCameraClick() {//拍照
        // Without camera permission only the permission is requested. With it, iconPath keeps the
        // capture file path that the crop step needs.
        if (hasPermission(Manifest.permission.CAMERA)) {
            iconPath = PhotoManager.getInstance().callCamera(this);
        } else {
            reqPermission(Manifest.permission.CAMERA, Constants.RequestCode.REQUEST_PERMISSION_CAMERA_CODE);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Camera and album both lead into crop, and the crop result leads to the upload.
            case Constants.RequestCode.IMG_FROM_CAMERA://拍照
                if (resultCode == RESULT_OK) {
                    try {
                        // iconPath is overwritten with the crop output path. The crop result
                        // uploads whatever iconPath holds at that point.
                        iconPath = PhotoManager.getInstance().callCrop(this, iconPath);//裁剪 - 图片路径
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
            // The crop step's data intent must be non-null; the upload reads the path from
            // iconPath, not from the intent.
            case Constants.RequestCode.IMG_CLIPPING://裁剪
                if (resultCode == RESULT_OK) {
                    if (null != data) {
                        updateUserIcon(iconPath);
                    }
                }
                break;
            case Constants.RequestCode.IMG_FROM_ALBUM://相册
                // Converts the album Uri to a file path, then replaces iconPath with the crop
                // output path.
                if (resultCode == RESULT_OK && null != data) {
                    Uri uri = data.getData();
                    iconPath = PhotoManager.getInstance().getPathByUri(this, uri);
                    iconPath = PhotoManager.getInstance().callCrop(this, iconPath);//裁剪 - 图片路径
                }
                break;
        }
    }

    private void updateUserIcon(String path) {
        // Shows the local image as a circle right away, before the token request and the upload
        // finish.
        Glide.with(this).load(path).bitmapTransform(new CropCircleTransformation(this)).into(headIcon);
        getToken(path);
    }

    /**
     * 获取图片token
     */
    public void getToken(final String path) {
        // Requests an upload token, then passes the path and token to configFils with index 0.
        setCallback("http://203.0.113.10:7777/qianniu/app/get_qiniu_token", "", new JsonCallback<BaseResponse<BeanNull>>(this) {

            @Override
            protected void onStatusTrue(Response<BaseResponse<BeanNull>> response) {
                BeanNull beanNull = response.body().getData();
                token = beanNull.getToken();
                configFils(path, token, 0);
            }
        });
        postOkGo();
    }

    @Override
    protected void uploadCallback(String key, ResponseInfo info, JSONObject response, int index) {
        super.uploadCallback(key, info, response, index);
        iconURL = "http://images.example/" + key;
        if (!iconURL.equals(SPUtil.get("head_img_url", ""))) {
            urlNuber++;
            iconU = iconURL;
            map.put("head_img_url", iconU);
        }
    }

    /**
     * Called by the binding when the back arrow is tapped.
     */
    public void onreturnClicked() {
        finish();
    }
}
