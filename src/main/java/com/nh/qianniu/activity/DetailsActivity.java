/*
 * Shows one system message passed in by the caller and then asks the server for it by id. onCreate
 * styles the title bar, reads the message from the intent under DETAKEY, fills the title, time and
 * body from it, and only then calls getData, which posts sys_msg_id to the system-message
 * endpoint.
 */
package com.nh.qianniu.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.nh.qianniu.Model.Parameter;
import com.nh.qianniu.Model.okGo.callback.JsonDialogCallback;
import com.nh.qianniu.Model.okGo.entity.BaseResponse;
import com.nh.qianniu.R;
import com.nh.qianniu.bean.MeaageBeanList;
import com.nh.qianniu.bean.MessageBeanItem;
import com.nh.qianniu.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/*
* 二级详情界面
*
* */
public class DetailsActivity extends BaseActivity {
    /**
     * Callers must put a MeaageBeanList.MessageBean under this key; a missing extra makes message
     * null and onCreate fails at getTitle.
     */
    public static final String DETAKEY="details";
    @BindView(R.id.left_return)
    ImageView leftReturn;
    @BindView(R.id.base_title)
    RelativeLayout titleR;
    @BindView(R.id.center_text)
    TextView centerText;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.substance)
    TextView substance;
    /**
     * Set in onCreate before any view is filled or getData runs, since both read it.
     */
    private MeaageBeanList.MessageBean message;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        ButterKnife.bind(this);
        titleR.setBackgroundColor(getResources().getColor(R.color.colorPrimaryBlack));
        centerText.setVisibility(View.VISIBLE);
        centerText.setText("消息详情");
        centerText.setTextColor(Color.parseColor("#ffffff"));
        leftReturn.setImageResource(R.mipmap.f_return);
        // The cast throws ClassCastException if the extra holds another serializable type.
        message= (MeaageBeanList.MessageBean) getIntent().getSerializableExtra(DETAKEY);
        title.setText(message.getTitle());
        time.setText(message.getCreate_app_sys_msg_time());
        substance.setText(message.getMessage());
        getData();
    }
    @OnClick(R.id.left_return)
    public void onViewClicked() {
        finish();
    }
    /**
     * The id is wrapped by Parameter.initParams and handed to setCallback, then postOkGo sends it.
     */
    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("sys_msg_id", message.getSys_msg_id());
        setCallback("http://203.0.113.10:7777/qianniu/app/get_system_msg", Parameter.initParams(map),
                new JsonDialogCallback<BaseResponse<MessageBeanItem>>(this) {
                    @Override
                    protected void onStatusTrue(Response<BaseResponse<MessageBeanItem>> response) {}
                });
        postOkGo();
    }

}
