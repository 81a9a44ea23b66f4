// Stand-in for the ad SDK's presenter: a tree of presenters that bind one view to one caller context.
package com.kwad.sdk.mvp;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class Presenter {
    private final List<Presenter> children = new ArrayList<>();

    public void addPresenter(Presenter presenter) {
        children.add(presenter);
    }

    public void bind(View root, Object callerContext) {
        onBind(root, callerContext);
        for (Presenter child : children) {
            child.bind(root, callerContext);
        }
    }

    protected void onBind(View root, Object callerContext) {
    }
}
