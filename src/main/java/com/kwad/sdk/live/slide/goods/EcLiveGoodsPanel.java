/*
 * Bottom panel that lists the goods of a live room and marks the item currently being introduced.
 * After inflation the views are looked up once. show() then builds a fresh LiveGoodsPresenter,
 * layout manager and GoodsListAdapter, starts a refresh and slides the container in. dataListener
 * turns each load result into titles, loading states and footer state. introduceGoods and
 * resetIntroducing rebuild the adapter list from the goodsInfos cache to pin or unpin the
 * introduced item. hidePanel slides the container out and calls release, which drops the adapter,
 * presenter state and cache, so every show must build them again.
 */
package com.kwad.sdk.live.slide.goods;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ksad.download.utils.NetworkUtils;
import com.kuaishou.merchant.message.nano.LiveRoomSignalMessage;
import com.kwad.sdk.R;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.core.fragment.KsFragment;
import com.kwad.sdk.contentalliance.detail.photo.related.RelatedPhotoManager;
import com.kwad.sdk.contentalliance.kwai.PageLifecycleListener;
import com.kwad.sdk.contentalliance.widget.KSHalfPageLoadingView;
import com.kwad.sdk.contentalliance.widget.KSPageLoadingView;
import com.kwad.sdk.contentalliance.widget.LoadMoreFooterView;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.network.NetworkErrorCode;
import com.kwad.sdk.core.report.ReportManager;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.LiveGoodsInfo;
import com.kwad.sdk.core.response.model.LiveGoodsResultData;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.lib.pagelist.PageListObserver;
import com.kwad.sdk.lib.pagelist.SimplePageListObserver;
import com.kwad.sdk.lib.widget.recycler.WrapperRecyclerAdapter;
import com.kwad.sdk.live.mode.LiveInfoHelper;
import com.kwad.sdk.live.slide.detail.kwai.LiveSlideDetailContext;
import com.kwad.sdk.utils.ToastUtils;
import com.kwad.sdk.utils.UiUtils;

import live.player.core.state.LiveStateHolder.RefreshType;
import live.player.core.state.listener.LiveStateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 电商直播商品弹窗
 */
public class EcLiveGoodsPanel extends LinearLayout implements View.OnClickListener,
        PageLifecycleListener {
    private View containerView;
    private RecyclerView recyclerView;
    /**
     * Area outside the container; a tap on it closes the panel, and it stays visible until the
     * slide-out animation ends.
     */
    private View spaceView;
    private View closeButton;

    private TextView titleView;
    private TextView titleSuffixView;

    private KSHalfPageLoadingView loadingView;
    /**
     * Load-more footer rather than the list body; it is added to wrapAdapter only in wrap mode,
     * but its loading state is updated on every load.
     */
    private LoadMoreFooterView contentView;

    private GoodsListAdapter goodsAdapter;
    private WrapperRecyclerAdapter wrapAdapter;
    private LiveGoodsPresenter goodsPresenter;
    private GoodsLayoutManager layoutManager;
    private PanelListener relatedPanelListener;

    private LiveRoomSignalMessage.ItemInfo introducingItem;
    private AdTemplate adTemplate;
    private SceneImpl scene;

    /**
     * Makes reportShow report once per show cycle; release clears it so the next show reports
     * again.
     */
    private boolean reported;
    private Handler handler = new Handler();

    /**
     * Chooses between a WrapperRecyclerAdapter with a footer and scroll-driven paging, and the
     * bare adapter with neither.
     */
    private boolean wrapEnabled = false;
    private boolean enabled = true;

    /**
     * Position in the goodsInfos cache of the item being introduced, or -1 when none is pinned.
     */
    private int introducingIndex = -1;
    /**
     * Cache of the list as loaded, without the pinned copy. It is filled from the adapter on the
     * first introduce or reset call made while it is empty, and resetIntroducing restores from it.
     * Each finished load empties it, so it is filled again from the new data.
     */
    private ArrayList<LiveGoodsInfo> goodsInfos = new ArrayList<>();

    /**
     * Retry on the loading view runs the first-page load again; goodsPresenter is null only before
     * the first show(), since release does not clear it.
     */
    private KSPageLoadingView.RetryClickListener retryListener = new KSPageLoadingView.RetryClickListener() {
        @Override
        public void onRetryClick() {
            if (goodsPresenter != null) {
                goodsPresenter.refresh();
            }
        }
    };

    /**
     * Registered on the detail context in show(); a close request from the room hides the panel
     * the same way the close button does.
     */
    private LiveStateListener presenterListener = new LiveStateListener() {
        @Override
        public void onRequestClose() {
            // panel 关闭
            hidePanel();
        }

        @Override
        public void onRefresh(RefreshType refreshType, boolean isEmpty) {
        }
    };

    /**
     * Attached only in wrap mode. Paging is checked when a drag begins and on each scroll with
     * positive dx or dy, so scrolling back toward the top never triggers it.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                loadMoreIfNeeded();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (dx > 0 || dy > 0) {
                loadMoreIfNeeded();
            }
        }
    };

    public EcLiveGoodsPanel(Context context) {
        super(context);
    }

    public EcLiveGoodsPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EcLiveGoodsPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called from onFinishInflate, so show() and every other method that touches these views
     * depend on the layout having been inflated first. Item animations are turned off, so pinning
     * and restoring the list swap rows without animating.
     */
    private void initViews() {
        containerView = findViewById(R.id.ksad_live_goods_container);
        spaceView = findViewById(R.id.ksad_live_goods_space);
        spaceView.setOnClickListener(this);
        closeButton = findViewById(R.id.ksad_live_goods_close_button);
        closeButton.setOnClickListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.ksad_live_goods_recycler_view);
        recyclerView.setItemAnimator(null);
        loadingView = (KSHalfPageLoadingView) findViewById(R.id.ksad_page_loading);
        contentView = new LoadMoreFooterView(getContext());

        titleView = findViewById(R.id.ksad_live_goods_title);
        titleSuffixView = findViewById(R.id.ksad_live_goods_title_suffix);
    }

    /**
     * Must run after goodsAdapter exists. In wrap mode the wrapper, not goodsAdapter, becomes the
     * RecyclerView adapter, so footers are added through wrapAdapter.
     */
    private void setupRecyclerView() {
        if (wrapEnabled) {
            wrapAdapter = new WrapperRecyclerAdapter(goodsAdapter);
            wrapAdapter.bindRecyclerView(recyclerView);
            recyclerView.setAdapter(wrapAdapter);
            recyclerView.addOnScrollListener(scrollListener);
        } else {
            recyclerView.setAdapter(goodsAdapter);
        }
    }

    private void reportShow() {
        if (reported) {
            return;
        }
        reported = true;
        ReportManager.reportGoodsPanelShow();
    }

    /**
     * Reads the declared height from the layout params of the last attached child rather than a
     * measured height, and returns 0 when no child is attached.
     */
    private int getItemHeight() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager.getChildCount() > 0) {
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) layoutManager
                    .getChildAt(layoutManager.getChildCount() - 1).getLayoutParams();
            Logger.debug("LiveGoodsPanel", "item height" + layoutParams.height);
            return layoutParams.height;
        }
        return 0;
    }

    /**
     * 加载更多处理
     */
    private void loadMoreIfNeeded() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // There is nothing to page through before rows are attached or before the first page has
        // returned items.
        if (layoutManager.getChildCount() <= 0 || !hasLoadedData()) {
            return;
        }
        int totalCnt = goodsAdapter.getItemCount();
        int visibleCnt = layoutManager.getChildCount();
        int lastPos = ((RecyclerView.LayoutParams) layoutManager.getChildAt(visibleCnt - 1).getLayoutParams())
                .getViewLayoutPosition();
        // Loads more once the last attached row is within six of the end. With 20 items, a last
        // position of 14 meets 14 >= 20 - 6 and calls loadMore, while 13 does not. No load starts
        // while the adapter reports one in progress.
        if (lastPos >= totalCnt - 6 && !goodsAdapter.isLoadingMore()) {
            goodsPresenter.loadMore();
        }
    }

    /**
     * 是否加载到了数据
     */
    private boolean hasLoadedData() {
        return goodsPresenter != null && goodsPresenter.getItems() != null
                && !goodsPresenter.getItems().isEmpty();
    }

    private void setShopTitle(LiveGoodsResultData resultData) {
        String title = getContext().getString(R.string.ksad_live_goods_panel_title);
        // shopScore and shopDesc each fall back to their default strings when empty or equal to
        // the literal text "null". Otherwise the score is formatted into the title string and the
        // whole title is colored #323232, and the description is formatted into the score string.
        if (TextUtils.isEmpty(resultData.shopScore) || resultData.shopScore.equals("null")) {
            titleView.setText(getContext().getString(R.string.ksad_live_goods_panel_title_score_default));
        } else {
            title = String.format(title, resultData.shopScore);
            SpannableStringBuilder spannableString = new SpannableStringBuilder(title);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#323232")), 0,
                    spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleView.setText(spannableString);
        }
        titleView.setVisibility(VISIBLE);

        if (TextUtils.isEmpty(resultData.shopDesc) || resultData.shopDesc.equals("null")) {
            titleSuffixView
                    .setText(getContext().getString(R.string.ksad_live_goods_panel_title_desc_default));
        } else {
            titleSuffixView.setText(String.format(getContext().getString(R.string.ksad_live_goods_panel_score),
                    resultData.shopDesc));
        }
        titleSuffixView.setVisibility(VISIBLE);
    }

    private void hideTitles() {
        titleView.setVisibility(GONE);
        titleSuffixView.setVisibility(GONE);
    }

    /**
     * 传入当前讲解的商品信息，找到所在 index 并将其标记为讲解中
     */
    public void introduceGoods(LiveRoomSignalMessage.ItemInfo item) {
        // The item is remembered even when it is not found, so onFinishLoading can try again once
        // data arrives.
        introducingItem = item;
        // The cache is seeded from the adapter only while it is empty, so it keeps the unpinned
        // list and is not replaced by a list that already holds a pinned copy.
        if (goodsInfos.isEmpty() && goodsAdapter != null) {
            goodsInfos.addAll(goodsAdapter.getList());
        }
        int index = findGoodsIndex(item);
        // With cache [A, B, C] and B introduced, index 1 gives [B', A, B', C]: the original slot
        // gets a marked copy, and a second marked copy with sequence 0 goes to the top. For index
        // 0 only the slot is replaced, giving [A', B, C]. The cache itself is not changed.
        if (goodsAdapter != null && index >= 0 && index < goodsInfos.size()) {
            LiveGoodsInfo info = goodsInfos.get(index);
            List<LiveGoodsInfo> list = new ArrayList<>();
            list.addAll(goodsInfos);
            LiveGoodsInfo introducingInfo;
            if (info != null) {
                introducingInfo = info.createIntroducingGoodsInfo();
                introducingInfo.isIntroducing = true;
                list.set(index, introducingInfo);
                // 插到首位，强制置顶
                if (index > 0) {
                    introducingInfo = info.createIntroducingGoodsInfo();
                    introducingInfo.isIntroducing = true;
                    introducingInfo.sequence = 0;
                    list.add(0, introducingInfo);
                }
            }
            goodsAdapter.clear();
            goodsAdapter.setList(list);
            introducingIndex = index;
        }
    }

    /**
     * 讲解结束调用
     */
    public void resetIntroducing(LiveRoomSignalMessage.ItemInfo info) {
        // Clearing introducingItem stops onFinishLoading from pinning the item again after a later
        // load.
        introducingItem = null;
        if (goodsAdapter != null && goodsInfos.isEmpty()) {
            // 初始化缓存
            goodsInfos.addAll(goodsAdapter.getList());
        }
        int index = findGoodsIndex(info);
        // The index comes from the cache but is bounds-checked against the adapter count, which
        // may include a pinned copy. When the item is not found, the list is left as it is.
        if (goodsAdapter != null && index >= 0 && index < goodsAdapter.getItemCount()) {
            if (!goodsInfos.isEmpty()) {
                // 取消讲解时，从缓存恢复
                goodsAdapter.clear();
                goodsAdapter.setList(goodsInfos);
            }
            introducingIndex = -1;
        }
    }

    /**
     * 找到商品对应的 position，找不到时返回 -1
     */
    private int findGoodsIndex(LiveRoomSignalMessage.ItemInfo item) {
        if (item == null || TextUtils.isEmpty(item.itemId) || goodsAdapter == null) {
            return -1;
        }
        int index = 0;
        // Matches by itemId against the cache, not the adapter, so positions never count a pinned
        // copy at the top; if ids repeat, the first match wins.
        for (LiveGoodsInfo info : goodsInfos) {
            if (info.itemId.equals(item.itemId)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public void show(KsFragment fragment, AdTemplate adTemplate, KsScene scene,
            LiveRoomSignalMessage.ItemInfo item, LiveSlideDetailContext dataLayer) {
        introducingItem = item;
        this.adTemplate = adTemplate;
        this.scene = adTemplate.mAdScene;
        // A new presenter and adapter are built on every show, because hidePanel releases the
        // previous ones.
        goodsPresenter = new LiveGoodsPresenter(adTemplate);

        layoutManager = new GoodsLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The scene parameter, which shadows the field set above, supplies the back URL and
        // promote id.
        goodsAdapter = new GoodsListAdapter(fragment, recyclerView,
                scene.getBackUrl(), scene.getPromoteId(), LiveInfoHelper.getLiveExtra(adTemplate));
        goodsAdapter.setList(goodsPresenter.getList());
        goodsAdapter.setPageList(goodsPresenter);
        setupRecyclerView();
        // The observer is registered before refresh() so that no callback of the first load is
        // missed.
        goodsPresenter.registerObserver(dataListener);

        goodsPresenter.refresh();

        loadingView.setRetryClickListener(retryListener);

        spaceView.setVisibility(VISIBLE);
        PanelAnimator.slideInPanel(containerView);
        // Back reaches this listener only while the container has focus, which slideInPanel
        // requests when the slide-in ends; slideOutPanel removes the listener again. The panel
        // closes when the key is released, not when it is pressed.
        containerView.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        hidePanel();
                        return true;
                    }
                }
                return false;
            }
        });
        if (relatedPanelListener != null) {
            relatedPanelListener.onShow();
        }
        dataLayer.addLiveStateListener(presenterListener);
    }

    public void release() {
        // hidePanel also calls this while the slide-out is still running. The RecyclerView is
        // detached from its layout manager and adapter, and show() must attach new ones before the
        // panel is used again.
        reported = false;
        handler.removeCallbacksAndMessages(null);
        recyclerView.setLayoutManager(null);
        recyclerView.setAdapter(null);
        if (goodsAdapter != null) {
            goodsAdapter.release();
            goodsAdapter = null;
        }
        if (goodsPresenter != null) {
            goodsPresenter.release();
        }
        goodsInfos.clear();
        relatedPanelListener = null;
        RelatedPhotoManager.getInstance().release();
    }

    public void hidePanel() {
        // spaceView is hidden only when the slide-out ends, while the loading view, titles and
        // list are cleared at once and release runs before the animation finishes.
        PanelAnimator.slideOutPanel(containerView, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                spaceView.setVisibility(GONE);
            }
        });
        if (relatedPanelListener != null) {
            relatedPanelListener.onHide();
        }
        loadingView.hide();
        loadingView.setRetryClickListener(null);
        hideTitles();
        release();
    }

    @Override
    public void onClick(View v) {
        // Taps flagged as too fast are dropped, so a quick double tap does not hide the panel
        // twice.
        if (UiUtils.isFastClick()) {
            return;
        }
        if (v == spaceView || v == closeButton) {
            hidePanel();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    @Override
    public void onPageCreate() {

    }

    @Override
    public void onPageResume() {

    }

    @Override
    public void onPagePause() {

    }

    @Override
    public void onPageStop() {

    }

    @Override
    public void onPageDestroy() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While a finger is down inside the panel, ancestors are asked not to intercept, so their
        // own drag handling cannot take the gesture away from the list. The request is lifted on
        // UP or CANCEL.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    public void setRelatedPanelListener(PanelListener listener) {
        relatedPanelListener = listener;
    }

    /**
     * 列表数据加载的监听
     */
    private PageListObserver dataListener = new SimplePageListObserver() {
        @Override
        public void onDataChanged(boolean hasMore) {

        }

        @Override
        public void onFinishLoading(boolean isEmptyData, boolean isNoFilterData) {
            // Runs on every finished load, including empty ones; each title falls back to its
            // default text when its field is empty.
            setShopTitle(goodsPresenter.getResultData());
            // 有数据，就上报 show
            reportShow();
            loadingView.hide();
            // The adapter now holds the loaded list, so the cache is seeded again from it.
            goodsInfos.clear();
            // 尝试一下继续讲解商品
            if (introducingItem != null) {
                // Applies a pending introduction to the new list again, which also reseeds the
                // cache cleared just above.
                introduceGoods(introducingItem);
            }
            // For an empty result, an empty adapter shows the empty state. A list that already has
            // rows gets the footer instead, in wrap mode only and at most once.
            if (isEmptyData) {
                if (goodsAdapter.isEmpty()) {
                    loadingView.showEmpty();
                } else if (wrapAdapter != null
                        && !wrapAdapter.hasFooterView(contentView)) {
                    wrapAdapter.addFooterView(contentView);
                }
            }
            contentView.onLoadFinished(goodsPresenter.hasMore());
        }

        @Override
        public void onStartLoading(boolean isRefresh, boolean isEmptyData) {
            // A refresh shows the full-page loading only while no rows are present; a load-more
            // shows the footer's spinner instead.
            if (isRefresh) {
                if (goodsAdapter.isEmpty()) {
                    loadingView.showLoading();
                }
            } else {
                contentView.showLoadingMore();
            }
        }

        @Override
        public void onError(boolean isEmptyData, int error, String msg) {
            loadingView.hide();
            // Traced cases: offline gives no network. Online, CONNECTION_FAILED and NETWORK_ERROR
            // give no network, DATA_EMPTY gives the goods-empty message, and any other code gives
            // the plain empty state. If isEmptyData holds but rows are present, nothing is shown.
            // When isEmptyData is false, only a network or server error toast appears.
            if (isEmptyData) {
                if (goodsAdapter.isEmpty()) {
                    if (NetworkUtils.isNetworkConnected(getContext())) {
                        if (NetworkErrorCode.CONNECTION_FAILED.errorCode == error) {
                            loadingView.showNoNetwork();
                        } else if (NetworkErrorCode.DATA_EMPTY.errorCode == error) {
                            loadingView.showEmptyMessage(getContext().getString(R.string.ksad_live_goods_empty));
                        } else if (NetworkErrorCode.NETWORK_ERROR.errorCode != error) {
                            loadingView.showEmpty();
                        } else {
                            loadingView.showNoNetwork();
                        }
                    } else {
                        loadingView.showNoNetwork();
                    }
                }
            } else {
                if (NetworkErrorCode.NETWORK_ERROR.errorCode == error) {
                    ToastUtils.showNetworkErrorToast(getContext());
                } else {
                    ToastUtils.showServerErrorToast(getContext());
                }
            }
            // Titles are hidden on every error, even when earlier rows stay visible.
            hideTitles();
            contentView.onLoadFinished(goodsPresenter.hasMore());
        }
    };

    /**
     * Notified by show() and hidePanel(). release clears it, so it must be set again before each
     * show.
     */
    public interface PanelListener {
        void onShow();

        /**
         * 隐藏弹出面板
         */
        void onHide();
    }
}
