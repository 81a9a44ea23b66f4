// Stand-in for the ad SDK's page lifecycle callbacks.
package com.kwad.sdk.contentalliance.kwai;

import android.content.Intent;

public interface PageLifecycleListener {
    void onPageCreate();

    void onPageResume();

    void onPagePause();

    void onPageStop();

    void onPageDestroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
