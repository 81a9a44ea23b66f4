/*
 * Paged network list that fetches the goods of one live room. createRequest fixes the request
 * parameters from the ad's scene, live stream id and live user id. Its factory parses each
 * response into a LiveGoodsResultData that is also kept in resultData, where the panel reads shop
 * score and description after a load. convertResult hands the goods list to the base list, and
 * hasMoreData always reports false.
 */
package com.kwad.sdk.live.slide.goods;

import android.text.TextUtils;

import com.kwad.sdk.core.network.BaseResultData;
import com.kwad.sdk.core.network.NetworkErrorCode;
import com.kwad.sdk.core.network.NetworkRequest;
import com.kwad.sdk.core.network.RequestFactory;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.LiveGoodsInfo;
import com.kwad.sdk.core.response.model.LiveGoodsResultData;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.lib.pagelist.NetworkPageList;
import com.kwad.sdk.live.mode.LiveInfoHelper;
import com.kwad.sdk.live.slide.goods.request.LiveGoodsRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveGoodsPresenter extends NetworkPageList {
    private AdTemplate adTemplate;
    private SceneImpl scene;

    private LiveGoodsResultData resultData;

    public LiveGoodsPresenter(AdTemplate adTemplate) {
        this.adTemplate = adTemplate;
        this.scene = adTemplate.mAdScene;
    }

    @Override
    public RequestFactory<NetworkRequest, LiveGoodsResultData> createRequest() {
        // Parameters are built once per createRequest call and captured by the factory, so every
        // request it builds reuses them; a missing stream id is sent as an empty string.
        final LiveGoodsRequest.Params request = new LiveGoodsRequest.Params(scene);
        String ext = LiveInfoHelper.getLiveStreamId(adTemplate.mLiveInfo);
        request.liveStreamId = TextUtils.isEmpty(ext) ? "" : ext;
        request.liveUserId = LiveInfoHelper.getLiveUserId(adTemplate);
        return new RequestFactory() {
            @Override
            public NetworkRequest buildRequest() {
                return new LiveGoodsRequest(request);
            }

            public LiveGoodsResultData parseResultData(String json) throws JSONException {
                JSONObject jsonObject = new JSONObject(json);
                // Each parse replaces the stored result, so getResultData returns the latest
                // parsed response, or null before any parse.
                resultData = new LiveGoodsResultData();
                resultData.parseJson(jsonObject);
                return resultData;
            }

            @Override
            public BaseResultData parseData(String json) throws JSONException {
                return parseResultData(json);
            }
        };
    }

    @Override
    public List<LiveGoodsInfo> convertResult(BaseResultData resultData, boolean isFromLoad) {
        return extractGoodsInfos((LiveGoodsResultData) resultData, isFromLoad);
    }

    public List<LiveGoodsInfo> extractGoodsInfos(LiveGoodsResultData response, boolean isFromLoad) {
        // A null response yields a new empty list; otherwise the response's own list is returned
        // as is.
        if (response == null) {
            return new ArrayList<>();
        }
        return response.liveGoodsInfos;
    }

    @Override
    public boolean hasMoreData() {
        return false;
    }

    public LiveGoodsResultData getResultData() {
        return resultData;
    }

    @Override
    public boolean isNotNoDataCode(int resultCode) {
        // Every result code except NO_DATA counts as not a no-data code.
        return resultCode != NetworkErrorCode.NO_DATA.errorCode;
    }

    public LiveGoodsResultData getEmptyResultData() {
        return null;
    }

    @Override
    public BaseResultData newResultData() {
        return getEmptyResultData();
    }
}
