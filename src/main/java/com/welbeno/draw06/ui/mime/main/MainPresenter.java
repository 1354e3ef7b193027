package com.welbeno.draw06.ui.mime.main;

import com.brarefen.common.base.BasePresenter;

/**
 * Presenter contract for downloading one or two images and fetching JSON through a second URL.
 */
public interface MainPresenter extends BasePresenter {

    void loadImage(String jpgurl);   //下载图片链接加载图片
    void loadImagePair(String url, String url2);   //下载图片链接加载图片

    void queryJson(String url);
}
