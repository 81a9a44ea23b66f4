/*
 * Opens ARouter paths: a non-fragment route is left to ARouter's own navigation, while a fragment
 * route is built here and put into the activity's content view by a fragment transaction, with a
 * back-stack entry when it covers another page.
 */
package com.app.lib.util;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lib.app.base.ext.ContextExt;

public final class RouteUtil {
    private RouteUtil() {
    }

    /**
     * Opens a route; {@code block} fills its arguments. A fragment route is shown in the context's activity, over
     * the screen there, which back returns to.
     */
    public static Object navigate(Context context, String path, Function1<? super Postcard, Unit> block) {
        Postcard postcard = ARouter.getInstance().build(path);
        if (block != null) {
            block.invoke(postcard);
        }
        // Looks up the path's route so that the postcard's type and destination class, read below,
        // are filled in.
        LogisticsCenter.completion(postcard);
        if (postcard.getType() != RouteType.FRAGMENT) {
            return postcard.navigation(context);
        }
        FragmentActivity activity = ContextExt.findActivity(context);
        FragmentManager manager = activity.getSupportFragmentManager();
        // Flushes queued transactions so the check below sees the fragment truly shown now.
        manager.executePendingTransactions();
        Fragment fragment = manager.getFragmentFactory()
                .instantiate(activity.getClassLoader(), postcard.getDestination().getName());
        fragment.setArguments(postcard.getExtras());
        FragmentTransaction transaction = manager.beginTransaction().replace(android.R.id.content, fragment);
        // The first page gets no back-stack entry, so back does not leave an empty content view.
        if (manager.findFragmentById(android.R.id.content) != null) {
            transaction.addToBackStack(path);
        }
        transaction.commit();
        return fragment;
    }
}
