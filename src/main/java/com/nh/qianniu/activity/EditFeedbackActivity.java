/*
 * Collects a feedback text and up to four images, then posts it either as a new feedback or as a
 * reply to an existing one. Images picked from the gallery or the camera are kept as local paths
 * in pathList and drawn into four fixed ImageView slots. On commit with images, a Qiniu upload
 * token is fetched first. Each file is then uploaded one after another through uploadCallback, and
 * the form is posted with the collected image URLs only after the last upload succeeds. Whether a
 * reply or a new feedback is sent depends only on whether the "feedback" extra carried a non-empty
 * id.
 */
package com.nh.qianniu.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bumptech.glide.Glide;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.nh.qianniu.Interface.OclickTime;
import com.nh.qianniu.Model.Global.Constants;
import com.nh.qianniu.Model.Parameter;
import com.nh.qianniu.Model.okGo.callback.JsonDialogCallback;
import com.nh.qianniu.Model.okGo.entity.BaseResponse;
import com.nh.qianniu.R;
import com.nh.qianniu.bean.BeanNull;
import com.nh.qianniu.bean.FeedbackBean;
import com.nh.qianniu.utils.FileUtil;
import com.nh.qianniu.utils.PhotoManager;
import com.nh.qianniu.utils.PickerImgManager;
import com.nh.qianniu.view.base.BaseActivity;
import com.nh.qianniu.utils.ChoiceImgDialog;
import com.nh.qianniu.view.view.EditFeedbackDialog;
import com.orhanobut.logger.Logger;
import com.qiniu.android.http.ResponseInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own text watcher, image-source listener, gallery result callback and OclickTime
 * listener, so all of these callbacks read and change the same fields below.
 */
public class EditFeedbackActivity extends BaseActivity implements TextWatcher, ChoiceImgDialog.OnChoiceImgClickListener, GalleryFinal.OnHanlderResultCallback, OclickTime {
    /**
     * Passed to the gallery picker and checked again in onHanlderSuccess, so only results for this
     * request are added to pathList.
     */
    public static final int REQUEST_CODE_GALLERY = 0x0AD4;
    /**
     * Matches the four ImageView slots; onAlumClick subtracts the current image count from it,
     * e.g. with 3 images already chosen the picker allows at most 4 - 3 = 1 more.
     */
    public static final int IMG_MAX_COUNT = 4;


    /**
     * These view fields are filled by EditFeedbackActivity_ViewBinding during ButterKnife.bind and
     * stay null until onCreate has run it.
     */
    EditText editText;
    ImageView imageOne;
    ImageView imageTwo;
    ImageView imageS;
    ImageView imageF;
    Button commit;
    TextView countText;
    RadioGroup radioGroup;
    RadioButton female;
    RadioButton femaleOne;
    ImageView leftReturn;
    TextView centerText;

    /**
     * Label text picked in onCommitClicked according to which radio button is checked; it goes
     * in front of the feedback text.
     */
    private String females = "充电订单";
    private String males = "其他问题";
    private String prefix = "";
    /**
     * The four image slots in display order; slot i shows pathList.get(i), so the order of the
     * adds in init decides which view shows which image.
     */
    private List<ImageView> imageViews;

    //七牛上传
    private List<String> pathList;
    /**
     * Public URLs of the images uploaded so far in the current submit, appended by uploadCallback
     * in upload order and sent as the image list of the post.
     */
    private JSONArray jsonArray;
    /**
     * Index the upload chain starts from; getToken resets it to 0 so every submit uploads from the
     * first path.
     */
    private int count;
    /**
     * Upload token from the server, fetched once per submit and reused for every file in that
     * submit.
     */
    private String token;
    /**
     * File path returned by the camera helper, kept until onActivityResult reads it back when the
     * capture returns.
     */
    private String iconPath;
    /**
     * Id of the feedback being replied to; null or empty means a new feedback is posted instead of
     * a reply.
     */
    private String feedbackId;
    /**
     * Slot index picked for deletion; it equals the pathList index because setimage fills the
     * slots from index 0.
     */
    private int imagecount;
    private String ordid;
    /**
     * Feedback type sent with a new feedback; the value 1 also adds the order id to the request.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_commit);
        // Binding must happen before init, which uses the bound views right away.
        ButterKnife.bind(this);
        feedbackId = (String) getIntent().getSerializableExtra("feedback");
        ordid = (String) getIntent().getSerializableExtra(FeedbackBean.ORDER_ID);
        // The TYPE extra must be supplied by every caller, because casting a missing extra to int
        // unboxes null and throws.
        type = (int) getIntent().getSerializableExtra(FeedbackBean.TYPE);


        init();
    }

    @Override
    protected void init() {
        super.init();
        leftReturn.setImageResource(R.mipmap.f_return);
        centerText.setVisibility(View.VISIBLE);
        centerText.setText("编辑反馈");


        // The lists are created here, not at declaration, so they exist before any click or picker
        // callback can touch them.
        pathList = new ArrayList<>();
        imageViews = new ArrayList<>();
        jsonArray = new JSONArray();
        imageViews.add(imageOne);
        imageViews.add(imageTwo);
        imageViews.add(imageS);
        imageViews.add(imageF);

        // Every edit refreshes the character counter through afterTextChanged.
        editText.addTextChangedListener(this);
        // Configured once here, before onAlumClick can open the picker.
        PickerImgManager.initConfig(this);
    }


    /**
     * Redraws every slot from pathList: it first resets all four slots to the empty dotted look,
     * then loads each path into the slot with the same index. Resetting first is what shifts
     * images left after a deletion, e.g. removing index 1 of [a, b, c] leaves a and c in slots 0
     * and 1 and slot 2 empty. pathList must hold at most four entries, or imageViews.get(i) throws.
     */
    private void setimage() {
        for (ImageView imageView : imageViews) {
            // Clearing the drawable marks the slot as empty; onViewClicked treats a slot without a
            // drawable as an add button.
            imageView.setImageDrawable(null);
            imageView.setBackgroundResource(R.drawable.dotted);
        }


        if (pathList != null && pathList.size() > 0) {
            for (int i = 0; i < pathList.size(); i++) {
                Glide.with(this).load(pathList.get(i)).into(imageViews.get(i));
                imageViews.get(i).setBackgroundResource(0);
            }
        }
    }

    /**
     * Posts the form through qIuUrl. On a successful status it hides the loading dialog and shows
     * an EditFeedbackDialog that has this activity as its OclickTime listener, so exidTime can
     * close the screen. It runs directly when no images are attached, or from upLoad once every
     * upload has finished.
     */
    public void addDate() {
        qIuUrl(new JsonDialogCallback<BaseResponse<FeedbackBean>>(this) {

            @Override
            protected void onStatusTrue(Response<BaseResponse<FeedbackBean>> response) {
                EditFeedbackActivity.this.dismissLoadingDl();
                EditFeedbackDialog dialog = new EditFeedbackDialog(EditFeedbackActivity.this, EditFeedbackActivity.this);

                dialog.show();

            }

        });

    }

    /**
     * Chooses the endpoint and the fields: a non-empty feedbackId means a reply, which sends the
     * images under reply_img; otherwise a new feedback is sent with the images under
     * FeedbackBean.IMG. Both branches attach the same jsonArray.
     */
    private <T> void qIuUrl(AbsCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        String url = "";
        String params = "";

        if (feedbackId != null && !feedbackId.equals("")) {
            url = "http://203.0.113.10:7777/qianniu/app/add_feedback_reply";
            map.put("reply_img", jsonArray);
            params = getDatas(1, map);
        } else {
            url = "http://203.0.113.10:7777/qianniu/app/add_feedback";
            map.put(FeedbackBean.IMG, jsonArray);
            params = getDatas(0, map);
        }


        setCallback(url, params, callback);
        postOkGo();
        // params already holds the serialized URLs, so replacing the array here lets the next
        // submit start without the previous images.
        jsonArray = new JSONArray();

    }

    /**
     * With what 0 it adds the text, the type and, only for type 1, the order id; with what 1 it
     * adds the reply text and the feedback id. The map is then turned into the request string by
     * Parameter.initParams.
     */
    private String getDatas(int what, Map<String, Object> map) {
        if (what == 0) {
            map.put(FeedbackBean.CONTENT, prefix + editText.getText().toString().trim());
            map.put(FeedbackBean.TYPE, type);
            if (type == 1) {
                map.put(FeedbackBean.ORDER_ID, ordid);
            }
        }
        if (what == 1) {
            map.put("reply_content", editText.getText().toString().trim());
            map.put("feedback_id", feedbackId);
        }
        Logger.e(Parameter.initParams(map));
        return Parameter.initParams(map);

    }

    /**
     * 获取七牛token
     */
    public void getToken() {
        showLoadingDl();
        count = 0;
        // 每次提交从空的图片列表开始，上次上传失败留下的地址不再重复发送
        jsonArray = new JSONArray();
        setCallback("http://203.0.113.10:7777/qianniu/app/get_qiniu_token", "", new JsonDialogCallback<BaseResponse<BeanNull>>(this) {

            @Override
            protected void onStatusTrue(Response<BaseResponse<BeanNull>> response) {
                // The token must be stored before the chain starts, because upLoad hands it to
                // configFils for every file.
                token = response.body().getData().getToken();
                upLoad(count);

            }

        });
        postOkGo();
    }


    /**
     * Each image slot works as a toggle: a slot that shows a drawable asks whether to delete that
     * index, and an empty slot opens the image-source chooser.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The text field is bound to this handler as well but needs no action here.
            case R.id.editText:
                break;
            case R.id.image_one:
                if (imageOne.getDrawable() != null) {
                    imagecount = 0;
                    showDialog("是否删除！", imagecount);
                } else {
                    openPhto();
                }
                break;
            case R.id.image_two:
                if (imageTwo.getDrawable() != null) {
                    imagecount = 1;
                    showDialog("是否删除！", imagecount);
                } else {
                    openPhto();
                }
                break;
            case R.id.image_s:

                if (imageS.getDrawable() != null) {
                    imagecount = 2;
                    showDialog("是否删除！", imagecount);

                } else {
                    openPhto();
                }
                break;
            case R.id.image_f:

                if (imageF.getDrawable() != null) {

                    imagecount = 3;
                    showDialog("是否删除！", imagecount);
                } else {
                    openPhto();
                }
                break;
        }
    }

    @Override
    public void dialogclick() {
        // Removes the path at the last chosen slot, resets the index and redraws the slots so the
        // remaining images close the gap.
        pathList.remove(imagecount);
        imagecount = 0;
        setimage();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows the current length against the limit, e.g. 12 characters gives "12/400"; the limit
        // itself is only checked in onCommitClicked.
        String text = s.length() + "/400";
        countText.setText(text);
    }


    private void openPhto() {
        // The chooser opens only once storage permission is granted; otherwise only the request is
        // made, and the user has to tap the slot again.
        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            new ChoiceImgDialog().setOnChoiceImgClickListener(EditFeedbackActivity.this).show(getSupportFragmentManager());
        else reqPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Constants.RequestCode.REQUEST_PERMINSSION_WRITE_READ);//读写
    }

    @Override
    public void onAlumClick() {
        FunctionConfig config = new FunctionConfig.Builder()
                .setMutiSelectMaxSize(IMG_MAX_COUNT - pathList.size())
                .build();
        // The request code passed here is the one onHanlderSuccess checks before accepting
        // results.
        PickerImgManager.openMulit(REQUEST_CODE_GALLERY, config, EditFeedbackActivity.this);
    }

    @Override
    public void onCameraClick() {
        if (hasPermission(Manifest.permission.CAMERA))
            iconPath = PhotoManager.getInstance().callCamera(this);
        else reqPermission(Manifest.permission.CAMERA, Constants.RequestCode.REQUEST_PERMISSION_CAMERA_CODE);//相机
    }

    @Override
    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
        // The slots are redrawn after each added photo; if one photo throws, the error is printed
        // and the loop goes on with the next.
        if (REQUEST_CODE_GALLERY == reqeustCode)
            for (PhotoInfo photoInfo : resultList)
                try {
                    pathList.add(photoInfo.getPhotoPath());
                    setimage();
                } catch (Exception e) {
                    e.printStackTrace();
                }
    }


    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {

    }

    /**
     * Validates the text in order: empty, then longer than 400 characters, then
     * verifyEmptyEditText. With images, the flow is getToken, then the upload chain, then addDate;
     * without images the form is posted at once.
     */
    public void onCommitClicked() {
        if (TextUtils.isEmpty(editText.getText())) {
            showToast("请输入反馈");
            return;
        }
        if (editText.getText().length() > 400) {
            showToast("最多输入400字");
            return;
        }
        if (!verifyEmptyEditText(editText, R.string.hint_feedback)) {
            return;

        }
        prefix = "";
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.female:

                prefix = females;
                break;
            case R.id.female_one:
                prefix = males;

                break;

        }
        if (pathList.size() > 0) {

            getToken();
        } else {
            addDate();
        }
    }

    /**
     * The two radio buttons swap their drawables by hand, so only the one last clicked shows the
     * "on" image.
     */
    public void onFemaleClicked() {
        female.setButtonDrawable(R.mipmap.feedback_button_on);
        femaleOne.setButtonDrawable(R.mipmap.feedback_button);
    }

    public void onFemaleOneClicked() {
        femaleOne.setButtonDrawable(R.mipmap.feedback_button_on);
        female.setButtonDrawable(R.mipmap.feedback_button);
    }


    /**
     * Drives the sequential uploads. An index below the list size uploads pathList[i] with the
     * shared token; an index equal to the size means every file is done, so the form is posted.
     * E.g. with two paths: upLoad(0), callback, upLoad(1), callback, upLoad(2), then addDate.
     */
    private void upLoad(int i) {
        if (i < pathList.size()) {
            configFils(pathList.get(i), token, i);
        } else {
            addDate();
        }
    }


    @Override
    protected void uploadCallback(String key, ResponseInfo info, JSONObject res, int i) {
        super.uploadCallback(key, info, res, i);
        // Only a successful response appends the URL, built from a fixed prefix and the returned
        // key, and moves on. Any other response ends the chain, so nothing is posted, and the
        // loading dialog is closed so the user can commit again.
        if (info.isOK()) {
            jsonArray.put("http://images.example/" + key);

            // The pre-increment hands i + 1 to the next step, so each file is uploaded exactly
            // once, in list order.
            upLoad(++i);
        } else {
            dismissLoadingDl();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any URLs collected but not yet sent.
        jsonArray = new JSONArray();
    }


    /**
     * No-argument overload used by the back arrow; it simply closes the screen.
     */
    public void onViewClicked() {

        finish();

    }

    /**
     * pos is captured for the confirm button, which removes that path and redraws the slots;
     * cancel only closes the dialog. The passed text becomes the message under a fixed title.
     */
    public void showDialog(String title, final int pos) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.dialog_title);
        builder.setMessage(title);
        builder.setPositiveButton(R.string.dialog_sure, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                pathList.remove(pos);
                setimage();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void exidTime() {
        // Called by the EditFeedbackDialog shown in addDate, which closes the editor after
        // posting.
        finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 拍照返回
            case Constants.RequestCode.IMG_FROM_CAMERA:
                // If handlerImgFromCamera throws, the path is neither added nor drawn.
                if (resultCode == RESULT_OK) try {
                    FileUtil.handlerImgFromCamera(iconPath);
                    pathList.add(iconPath);
                    setimage();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }
}
