/*
 * Runs the main screen's network calls and reports results back through MainView. Image loads show
 * the loading dialog and hand the raw response streams to the view. The JSON query takes two
 * steps: a first response with code 10000 carries a second URL, and that URL's content is fetched
 * and returned as a JSON string together with the original URL.
 */
package com.welbeno.draw06.ui.mime.main;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.welbeno.draw06.entitys.VtbBaseResult;
import com.brarefen.common.api.SimpleMyCallBack;
import com.brarefen.common.base.BaseCommonPresenter;
import com.brarefen.common.entitys.APIException;
import com.brarefen.common.utils.ToastUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class MainPresenterImpl extends BaseCommonPresenter<MainView> implements MainPresenter {

    public MainPresenterImpl(MainView view) {
        super(view);
    }

    @Override
    public void loadImage(String jpgurl) {
        view.showLoadingDialog();
        newMyConsumer(mApiWrapper.commonRequest_get_responseBody(jpgurl),
                new SimpleMyCallBack<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody body) {
                        // The stream is handed over unread for the view to consume; the second
                        // argument is null for a single image.
                        view.getBitmapSuccess(body.byteStream(), null);
                    }

                    @Override
                    public void onError(APIException e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void loadImagePair(String url, String url2) {
        view.showLoadingDialog();
        // zip emits once, after both requests have produced a body, and fails if either request
        // fails.
        newMyConsumer(Observable.zip(mApiWrapper.commonRequest_get_responseBody(url),
                        mApiWrapper.commonRequest_get_responseBody(url2),
                        new BiFunction<ResponseBody, ResponseBody, Object>() {
                            @NonNull
                            @Override
                            public Object apply(@NonNull ResponseBody body, @NonNull ResponseBody body2) throws Exception {
                                // The map keys record which body came from which URL, so onNext
                                // can pass them in argument order.
                                Map<String, ResponseBody> map = new HashMap<>();
                                map.put("url", body);
                                map.put("url2", body2);
                                return map;
                            }
                        }),
                new SimpleMyCallBack<Map<String, ResponseBody>>() {
                    @Override
                    public void onNext(Map<String, ResponseBody> bodyMap) {
                        view.getBitmapSuccess(bodyMap.get("url").byteStream(), bodyMap.get("url2").byteStream());
                    }
                });
    }

    @Override
    public void queryJson(String url) {
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack<Object>() {
            @Override
            public void onNext(Object o) {

                // Round-trips the untyped result through Gson to map it onto VtbBaseResult.
                VtbBaseResult result = mGson.fromJson(mGson.toJson(o), VtbBaseResult.class);
                if (result.getCode() == 10000) {

                    // On code 10000 the data field is taken as the next URL and turned into a
                    // string with toString.
                    queryJsonDetail(url, result.getData().toString());

                } else {
                    // Any other code shows the server message, or a fixed fallback text when that
                    // message is empty.
                    ToastUtils.showShort(StringUtils.isEmpty(result.getMsg()) ? "数据请求失败,请重新打开app" : result.getMsg());

                }
            }

            @Override
            public void onError(APIException e) {
                super.onError(e);
            }
        });
    }


    public void queryJsonDetail(String url, String dataUrl) {
        newMyConsumer(mApiWrapper.commonRequest_get_object(dataUrl), new SimpleMyCallBack<Object>() {
            @Override
            public void onNext(Object o) {
                // Pairs the original url with the detail JSON when passing the result to the view.
                view.queryJsonSuccess(url, mGson.toJson(o));
            }

            @Override
            public void onError(APIException e) {
                super.onError(e);
            }
        });
    }
}
