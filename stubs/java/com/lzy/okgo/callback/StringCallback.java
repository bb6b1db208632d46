/* Stand-in for OkGo 3.x (com.lzy.okgo): a callback whose body is the response text. */
package com.lzy.okgo.callback;

public abstract class StringCallback extends AbsCallback<String> {
    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        String text = response.body().string();
        response.close();
        return text;
    }
}
