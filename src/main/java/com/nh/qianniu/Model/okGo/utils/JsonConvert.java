/*
 * Turns an OkGo HTTP response body into the declared response type with Gson. It picks a data-less
 * or a data-bearing parse by the type's first generic argument. When neither path fits, it posts a
 * DATA_ERROR HttpEvent on the EventBus and then throws.
 */
package com.nh.qianniu.Model.okGo.utils;

import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;
import com.nh.qianniu.Model.okGo.entity.BaseResponse;
import com.nh.qianniu.Model.okGo.entity.SimpleResponse;
import com.nh.qianniu.Model.okGo.event.HttpEvent;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义Gson转换
 */
public class JsonConvert<T> implements Converter<T>{
    /**
     * Set through setType or, on first use, derived from the generic superclass, then kept for
     * later calls.
     */
    private Type type;

    public void setType(Type type){
        this.type = type;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        JsonReader jsonReader = new JsonReader(response.body().charStream());
        //以下代码是通过泛型解析实际参数,泛型必须传
        if (type == null) {
            //通过对象的泛型获取 Type,一般直接传过来就行了
            Type genType = this.getClass().getGenericSuperclass();
            // Works only for an anonymous subclass such as new JsonConvert<BaseResponse<X>>(){}; a
            // plain instance has Object as superclass, which is not a ParameterizedType, so this
            // cast throws.
            type = ((ParameterizedType) genType).getActualTypeArguments()[0];
        }

        //必须是带泛型参数的类型
        if(!(type instanceof ParameterizedType)){
            throw  new IllegalStateException("没有填写泛型参数");
        }
        
        Type rawType = ((ParameterizedType) type).getRawType();
        //对于无基类的data数据返回上处理
        if(((ParameterizedType) type).getActualTypeArguments()[0] == Void.class){
            SimpleResponse simpleResponse = Convert.fromJson(jsonReader,SimpleResponse.class);
            return (T) simpleResponse.toBaseResponse();
        }
        //对于data是任何类型的继承数据
        if(rawType == BaseResponse.class){
            BaseResponse baseResponse = Convert.fromJson(jsonReader,type);
            return (T) baseResponse;
        }

        //出错了直接上报
        EventBus.getDefault().post(new HttpEvent(HttpEvent.ErrorType.DATA_ERROR));
        throw new IllegalStateException("基类错误无法解析!");
    }
}
