package com.vellafen.vestwifi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.lib.util.RouteUtil;
import com.core.kit.app.base.ui.StepCompleteHost;

import kotlin.Unit;

/**
 * Shows the home screen, and over it the fragment route named by the "route" extra, with its "type". A page that
 * has run all its steps (StepCompleteHost) is closed.
 */
public class MainActivity extends AppCompatActivity implements StepCompleteHost {
    public static final String HOME = "/vest_wifi/fragment/home";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            RouteUtil.navigate(this, HOME, null);
            Intent intent = getIntent();
            String route = intent.getStringExtra("route");
            if (route != null) {
                RouteUtil.navigate(this, route, postcard -> {
                    postcard.withInt("type", intent.getIntExtra("type", 0));
                    return Unit.INSTANCE;
                });
            }
        }
    }

    @Override
    public void onStepComplete() {
        onBackPressed();
    }
}
