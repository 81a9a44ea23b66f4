// Stand-in for the ad SDK's goods model: one goods row of a live stream.
package com.kwad.sdk.core.response.model;

import org.json.JSONObject;

/**
 * Parses a goods row from JSON; isIntroducing is never parsed, only copied.
 */
public class LiveGoodsInfo {
    public String itemId;
    public String title;
    public String price;
    public int sequence;
    public boolean isIntroducing;

    public void parseJson(JSONObject json) {
        itemId = json.optString("itemId");
        title = json.optString("title");
        price = json.optString("price");
        sequence = json.optInt("sequence");
    }

    public LiveGoodsInfo createIntroducingGoodsInfo() {
        LiveGoodsInfo info = new LiveGoodsInfo();
        info.itemId = itemId;
        info.title = title;
        info.price = price;
        info.sequence = sequence;
        info.isIntroducing = isIntroducing;
        return info;
    }
}
