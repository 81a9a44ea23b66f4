/*
 * Drives the goods panel of a live room against a MockWebServer, whose address a system property
 * sets as the base URL. The panel is inflated into an activity, and its listener records show and
 * hide events in order. Each test calls show, queues server answers, and uses awaitLoaded to wait
 * until the loading view leaves its loading text. It then checks the header texts, the loading
 * view and the rows of the goods list. The first test covers the shop header, the pinned
 * introduced item, a tap that reloads, resetting the introduced item and closing with the back
 * key. The second walks through an error, an empty result and a success by tapping the loading
 * view, then closes the panel with the close button.
 */
package com.kwad.sdk.live.slide.goods;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kuaishou.merchant.message.nano.LiveRoomSignalMessage;
import com.kwad.sdk.R;
import com.kwad.sdk.api.core.fragment.KsFragment;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.live.slide.detail.kwai.LiveSlideDetailContext;

import ad.AdTestingKt;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EcLiveGoodsPanelTest {
    private final MockWebServer server = new MockWebServer();
    private final List<String> events = new ArrayList<>();
    private EcLiveGoodsPanel panel;

    @Before
    public void setUp() throws Exception {
        server.start();
        // The property is set before the panel exists, so its requests reach the local server;
        // tearDown clears it so later tests do not inherit the address.
        System.setProperty("ksad.base.url", server.url("/").toString());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        panel = (EcLiveGoodsPanel) LayoutInflater.from(activity).inflate(R.layout.ksad_live_goods_panel, null);
        activity.setContentView(panel);
        // Each test expects the listener to have recorded exactly one show followed by one hide.
        panel.setRelatedPanelListener(new EcLiveGoodsPanel.PanelListener() {
            @Override
            public void onShow() {
                events.add("show");
            }

            @Override
            public void onHide() {
                events.add("hide");
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        System.clearProperty("ksad.base.url");
    }

    /**
     * Only itemId is set; item("b") pins the good whose id is b, as the rows show.
     */
    private static LiveRoomSignalMessage.ItemInfo item(String itemId) {
        LiveRoomSignalMessage.ItemInfo item = new LiveRoomSignalMessage.ItemInfo();
        item.itemId = itemId;
        return item;
    }

    /**
     * Every show uses a fresh template with stream id stream-1, which the request body must carry;
     * the same scene object goes into both the template and the call.
     */
    private void show(LiveRoomSignalMessage.ItemInfo item) {
        AdTemplate template = new AdTemplate();
        template.mAdScene = new SceneImpl();
        template.mLiveInfo = new AdTemplate.LiveInfo();
        template.mLiveInfo.liveStreamId = "stream-1";
        panel.show(new KsFragment(), template, template.mAdScene, item, new LiveSlideDetailContext());
    }

    /** Waits until the page loading view leaves its loading state, then lets the slide finish. */
    private void awaitLoaded() throws InterruptedException {
        TextView loading = panel.findViewById(R.id.ksad_page_loading);
        // Polls at most 500 times at 10 ms each, about five seconds, while the loading view is
        // visible with the loading text; each round idles the main looper so posted UI updates
        // run.
        for (int i = 0; i < 500 && loading.getVisibility() == View.VISIBLE
                && "加载中…".contentEquals(loading.getText()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The 400 ms of looper time is what the zero translationY check and the GONE checks after
        // closing rely on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    private String text(int id) {
        View view = panel.findViewById(id);
        // Returns null for a view that is not visible, so one assertion covers both visibility and
        // text.
        return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : null;
    }

    /**
     * Lays the list out at a fixed size so its rows are attached, then lists each title, prefixed
     * with * when the row's introducing marker is visible.
     */
    private List<String> rows() {
        RecyclerView list = panel.findViewById(R.id.ksad_live_goods_recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            boolean introducing = row.findViewById(R.id.ksad_live_goods_item_introducing).getVisibility() == View.VISIBLE;
            rows.add((introducing ? "*" : "") + ((TextView) row.findViewById(R.id.ksad_live_goods_item_title)).getText());
        }
        return rows;
    }

    @Test
    public void showsShopAndGoodsWithIntroducedItemOnTopAndBackClosesIt() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"result\":1,\"shopScore\":\"4.8\",\"shopDesc\":\"好评率高\","
                + "\"liveGoodsInfos\":[{\"itemId\":\"a\",\"title\":\"杯子\"},{\"itemId\":\"b\",\"title\":\"毛巾\"}]}"));
        show(item("b"));
        // The request body is JSON, and its liveStreamId must match the template's stream id.
        assertEquals("stream-1", new JSONObject(server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8())
                .getString("liveStreamId"));
        awaitLoaded();

        View container = panel.findViewById(R.id.ksad_live_goods_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(0f, container.getTranslationY(), 0f);
        assertEquals("店铺评分 4.8", text(R.id.ksad_live_goods_title));
        assertEquals("· 好评率高", text(R.id.ksad_live_goods_title_suffix));
        assertEquals(null, text(R.id.ksad_page_loading));
        // The introduced good b appears first with a marker and again in its own place, so two
        // goods give three rows.
        assertEquals(Arrays.asList("*毛巾", "杯子", "*毛巾"), rows());

        server.enqueue(new MockResponse().setBody("{\"result\":1,\"liveGoodsInfos\":[{\"itemId\":\"a\",\"title\":\"杯子\"},"
                + "{\"itemId\":\"b\",\"title\":\"毛巾\"},{\"itemId\":\"c\",\"title\":\"碗\"}]}"));
        // Tapping the loading view after a success requests again; the result is four rows, the
        // pinned item plus the three goods of the new answer.
        panel.findViewById(R.id.ksad_page_loading).performClick();
        server.takeRequest(5, TimeUnit.SECONDS);
        AdTestingKt.waitFor(() -> rows().size() == 4);
        assertEquals(Arrays.asList("*毛巾", "杯子", "*毛巾", "碗"), rows());

        // resetIntroducing with b drops both the pinned copy and the marker, leaving the three
        // plain goods.
        panel.resetIntroducing(item("b"));
        assertEquals(Arrays.asList("杯子", "毛巾", "碗"), rows());

        // The back key on the container closes the panel; after 400 ms the container and the space
        // view are GONE and the listener has seen hide.
        container.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(View.GONE, panel.findViewById(R.id.ksad_live_goods_space).getVisibility());
        assertEquals(Arrays.asList("show", "hide"), events);
    }

    @Test
    public void errorStatesUntilRetryLoadsGoodsAndCloseHidesPanel() throws Exception {
        // The three queued answers serve the first load and then two retries, in order: a 500
        // status, a result code of 2, and one good.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("{\"result\":2}"));
        server.enqueue(new MockResponse().setBody("{\"result\":1,\"liveGoodsInfos\":[{\"itemId\":\"a\",\"title\":\"杯子\"}]}"));
        show(null);
        awaitLoaded();
        // The failed request leaves the loading view showing a fixed hint and hides the header
        // title.
        assertEquals("暂无内容", text(R.id.ksad_page_loading));
        assertEquals(null, text(R.id.ksad_live_goods_title));

        panel.findViewById(R.id.ksad_page_loading).performClick();
        awaitLoaded();
        // A result of 2 shows the empty-goods string resource rather than the hint shown for the
        // 500.
        assertEquals(panel.getContext().getString(R.string.ksad_live_goods_empty), text(R.id.ksad_page_loading));

        panel.findViewById(R.id.ksad_page_loading).performClick();
        awaitLoaded();
        assertEquals(null, text(R.id.ksad_page_loading));
        // Without a shopScore, the header falls back to a fixed title; the single row has no
        // marker because no item was introduced.
        assertEquals("直播商品", text(R.id.ksad_live_goods_title));
        assertEquals(Arrays.asList("杯子"), rows());

        // The close button ends in the same hidden state and hide event as the back key.
        panel.findViewById(R.id.ksad_live_goods_close_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.GONE, panel.findViewById(R.id.ksad_live_goods_container).getVisibility());
        assertEquals(Arrays.asList("show", "hide"), events);
    }
}
