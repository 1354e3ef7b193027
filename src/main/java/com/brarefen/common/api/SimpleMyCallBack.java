package com.brarefen.common.api;

import com.brarefen.common.entitys.APIException;
import com.brarefen.common.utils.ToastUtils;

/**
 * Result callback of a request; by default an error is shown as a toast.
 */
public abstract class SimpleMyCallBack<T> {

    public abstract void onNext(T t);

    /**
     * Override to handle errors differently; an empty message shows nothing.
     */
    public void onError(APIException e) {
        ToastUtils.showShort(e.getMessage());
    }
}
