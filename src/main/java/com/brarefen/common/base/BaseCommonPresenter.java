package com.brarefen.common.base;

import com.brarefen.common.api.ApiWrapper;
import com.brarefen.common.api.SimpleMyCallBack;
import com.brarefen.common.entitys.APIException;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Presenter with the request wrapper; newMyConsumer runs a request off the main thread and
 * answers on it.
 */
public abstract class BaseCommonPresenter<V extends BaseView> implements BasePresenter {

    protected V view;
    protected ApiWrapper mApiWrapper = new ApiWrapper();
    protected Gson mGson = new Gson();

    public BaseCommonPresenter(V view) {
        this.view = view;
    }

    /** Results go to callBack.onNext, a failure to onError; the loading dialog is hidden at the end. */
    @SuppressWarnings("unchecked")
    protected <T> void newMyConsumer(Observable<?> observable, final SimpleMyCallBack<T> callBack) {
        // The cast is unchecked: T must match the observable's item type, or the callback fails
        // when it receives an item.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> callBack.onNext((T) o), e -> {
                    // Any error that is not an APIException becomes code -1 with a generic network
                    // message.
                    view.hideLoading();
                    // The spinner is hidden once, on completion or error, not after each item.
                    callBack.onError(e instanceof APIException ? (APIException) e
                            : new APIException(-1, "网络请求失败,请检查网络后重试"));
                }, () -> view.hideLoading());
    }
}
