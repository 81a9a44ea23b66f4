// Stand-in for the network that serves the "api" ads (an ad service, not rebuilt): it serves no ad of its
// own. It hands out only the ads offered to it for a slot, oldest first, and null when there is none.
package com.ads.api.sdk;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public final class ApiAdSdk {
    private static final Map<String, ArrayDeque<Ad>> OFFERED = new HashMap<>();

    /** An ad the network is to serve for the slot (only a caller's own ad is ever served). */
    public static synchronized void offer(String slotId, Ad ad) {
        OFFERED.computeIfAbsent(slotId, k -> new ArrayDeque<>()).add(ad);
    }

    public static synchronized Ad fetch(String slotId) {
        ArrayDeque<Ad> ads = OFFERED.get(slotId);
        return ads == null ? null : ads.poll();
    }

    public static final class Ad {
        public final String title, desc, image, icon, buttonText;

        public Ad(String title, String desc, String image, String icon, String buttonText) {
            this.title = title;
            this.desc = desc;
            this.image = image;
            this.icon = icon;
            this.buttonText = buttonText;
        }
    }
}
