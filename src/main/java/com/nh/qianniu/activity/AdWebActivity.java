/*
 * Web page for an ad or an information link. With an ad it reports the click to the server and
 * shows the ad's name and link. Otherwise it shows the information URL with an empty title.
 */
package com.nh.qianniu.activity;

import android.content.Intent;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.nh.qianniu.Model.Parameter;
import com.nh.qianniu.bean.BeanGG;
import com.nh.qianniu.view.base.BaseWebActivity;

import java.util.HashMap;
import java.util.Map;

public class AdWebActivity extends BaseWebActivity {

    BeanGG ad;
    String Url = "";

    @Override
    protected void init() {
        super.init();
        Intent intent = getIntent();
        ad = (BeanGG) intent.getSerializableExtra("ad");
        // getStringExtra replaces the empty default, with null when the extra is absent.
        Url = intent.getStringExtra("information");
        if (null != ad) {
            // The click report ignores its reply; the success callback is empty.
            setCallback("http://203.0.113.10:7777/qianniu/app/update_advertisement_click_times", initStopParams(ad.getApp_advertisement_id()), new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                }
            });
            postOkGo();
            // initWeb is called here only when an ad came with the intent.
            initWeb();
        }
    }

    private String initStopParams(String app_advertisement_id) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("app_advertisement_id", app_advertisement_id);
        return Parameter.initParams(objectMap);
    }

    @Override
    protected String webTitle() {
        if (null != ad) {
            return ad.getAdvertisement_name();
        }
        return "";
    }

    @Override
    protected String webUrl() {
        if (null != ad) {
            return ad.getLink_url();
        }
        return Url;
    }
}
