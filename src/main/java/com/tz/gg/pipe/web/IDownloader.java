package com.tz.gg.pipe.web;

import com.alibaba.android.arouter.facade.template.IProvider;

/** Downloads a file for the app, such as an app an ad offers. */
public interface IDownloader extends IProvider {
    void download(String url);
}
