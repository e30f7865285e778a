/*
 * Base callback for OkHttpUtils requests that reads the response body as text and lets fastjson
 * build the answer object. The target type is taken from the generic superclass of the concrete
 * subclass, so nested generics survive. Failures are only logged, and onResponse is not called for
 * them.
 */
package com.cymevik.warmvideo.net;

import com.alibaba.fastjson.JSON;
import com.cymevik.warmvideo.util.LogUtil;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Parses the answer's JSON into the type that the subclass names, e.g. AjaxCallback<BaseResponse<UserCenterBean>>.
 */
public abstract class AjaxCallback<T> extends Callback<T> {

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        // string() reads and consumes the body, so it can be taken only once.
        String text = response.body().string();
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            // The type argument must be written on the subclass itself, as the anonymous classes
            // here do; index 0 is then, for example, BaseResponse<SelectBgBean>, nested type
            // included.
            type = ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        return JSON.parseObject(text, type);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtil.i("request failed: " + e);
    }
}
