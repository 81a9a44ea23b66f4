/*
 * Provides the IDownloader service at the route path below: init starts a DownloadWatcher once for
 * a non-null context and registers with AdSdkInitializer, while download hands URLs to
 * DownloadReporter.
 */
package app.downloader;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tz.gg.pipe.web.IDownloader;
import com.tz.gg.zz.adsmodule.download.DownloadWatcher;

import com.ads.core.module.ad.startup.AdSdkInitializer;

@Route(path = "/extsrv/downloader")
public final class DownloadService implements IDownloader {

    public DownloadWatcher downloadWatcher;

    @Override
    public void download(String url) {
        DownloadReporter.INSTANCE.download(url);
    }

    @Override
    public void init(Context context) {
        if (context == null) return;
        // Repeat calls return here, so only one watcher is started and registration happens once.
        if (downloadWatcher != null) return;

        downloadWatcher = new DownloadWatcher(context);
        downloadWatcher.start();

        AdSdkInitializer.INSTANCE.register("downloader");
    }
}
