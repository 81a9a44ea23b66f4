// Stand-in for the ad SDK's goods answer: shop score and description, and the goods rows
// (null when the answer has none).
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.network.BaseResultData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LiveGoodsResultData extends BaseResultData {
    public String shopScore;
    public String shopDesc;
    public List<LiveGoodsInfo> liveGoodsInfos;

    @Override
    public void parseJson(JSONObject json) {
        super.parseJson(json);
        shopScore = json.optString("shopScore");
        shopDesc = json.optString("shopDesc");
        JSONArray array = json.optJSONArray("liveGoodsInfos");
        if (array != null) {
            liveGoodsInfos = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                LiveGoodsInfo info = new LiveGoodsInfo();
                info.parseJson(array.optJSONObject(i));
                liveGoodsInfos.add(info);
            }
        }
    }
}
