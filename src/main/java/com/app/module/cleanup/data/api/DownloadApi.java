package com.app.module.cleanup.data.api;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface DownloadApi {
    /** Reads the whole body of url, so that every byte passes the progress counter. */
    @GET
    Observable<ResponseBody> download(@Url String url);
}
