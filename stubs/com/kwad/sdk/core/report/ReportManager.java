// Stand-in for the ad SDK's report service, which is not rebuilt: a report is only logged.
package com.kwad.sdk.core.report;

import com.kwad.sdk.core.log.Logger;

public class ReportManager {
    public static void reportGoodsPanelShow() {
        Logger.debug("ReportManager", "goods panel show");
    }
}
