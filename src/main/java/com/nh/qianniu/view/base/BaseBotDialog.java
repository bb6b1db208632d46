/*
 * Base for bottom dialogs: bindView binds ButterKnife fields to the dialog's view, the request
 * helpers tag each OkGo call with the dialog, and onDestroyView unbinds those fields and cancels
 * every request carrying that tag.
 */
package com.nh.qianniu.view.base;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import me.shaohui.bottomdialog.BaseBottomDialog;

public abstract class BaseBotDialog extends BaseBottomDialog {
    Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void bindView(View v) {
        unbinder = ButterKnife.bind(this,v);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on bindView having run first; until then unbinder is null.
        unbinder.unbind();
        OkGo.getInstance().cancelTag(this);
    }

    protected <T> void httpPost(final String url, final String json,AbsCallback<T> callback){
        PostRequest request = OkGo.post(url).tag(this);
        request.upJson(json);
        request.execute(callback);
    }

    protected <T> void httpGet(final String url,AbsCallback<T> callback){
        GetRequest request = OkGo.get(url).tag(this);
        request.execute(callback);
    }

    public void showToast(int id) {
        showToast(getString(id));
    }

    /**
     * Uses getActivity, so the dialog must be attached to an activity.
     */
    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

}
