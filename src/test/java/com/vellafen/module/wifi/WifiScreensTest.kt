/*
 * Drives the Wi-Fi screens through MainActivity with route and type extras, on a Robolectric
 * device set up by the test: active network, Wi-Fi connection, scan results, link address, traffic
 * counters and widget host. open registers a fragment callback before the activity starts, so
 * every page whose view is created lands in pages and can still be checked after it has been
 * replaced. page reads the fragment now shown in android.R.id.content. runUntil advances the main
 * looper 50 ms at a time with short real sleeps so background scans, probes and timers can finish.
 * Results are read from toasts, bindings and the kept pages, while MaxRecyclerView is measured on
 * its own.
 */
package com.vellafen.module.wifi

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LinkProperties
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.module.wifi.entity.DeviceInfo
import com.app.module.wifi.ui.adapter.DeviceItemDelegate
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.module.wifi.widget.MaxRecyclerView
import com.vellafen.module.wifi.ui.networkCheck.LandingNetworkCheckFragment
import com.vellafen.module.wifi.ui.networkCheck.NetworkCheckFragment
import com.vellafen.module.wifi.ui.networkCheck.detail.NetworkCheckDetailFragment
import com.vellafen.module.wifi.ui.securityCheck.SecurityCheckFragment
import com.vellafen.module.wifi.ui.signalBoost.SignalBoostFragment
import com.vellafen.module.wifi.ui.turbo.TurboSpeedFragment
import com.vellafen.vestwifi.MainActivity
import lib.common.wifi.widget.speed.SpeedWidgetProvider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowTrafficStats
import org.robolectric.shadows.ShadowWifiInfo
import wifi.model.WifiCheckItem
import java.net.InetAddress
import java.time.Duration

/** The Wi-Fi screens, each opened from the app's start as its home entry opens it, on a device set up by the test. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LoopingAnimatorShadow::class])
class WifiScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Filled in order of view creation by the callback registered in open, and only with fragments
     * directly under the activity's manager.
     */
    private val pages = ArrayList<Fragment>()
    /**
     * Shared by network and onWifi, which both set what this manager reports.
     */
    private val connectivity = app.getSystemService(ConnectivityManager::class.java)!!

    init {
        // The device's animations are on (the screens' loops wait for their animation's repeats).
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
    }

    /**
     * Makes a connected NetworkInfo of the given type and subtype the active one; the subtype is
     * what sets a mobile network's generation.
     */
    private fun network(type: Int, subtype: Int = 0) = shadowOf(connectivity).setActiveNetworkInfo(
        ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype, true, NetworkInfo.State.CONNECTED))

    /** Joins the Wi-Fi [ssid] announcing [capabilities], on the subnet 127.0.0.1/29 of this machine. */
    private fun onWifi(ssid: String, capabilities: String = "[WPA2-PSK-CCMP][ESS]", rssi: Int = -60) {
        // Wi-Fi must be the active network type as well as having connection info.
        network(ConnectivityManager.TYPE_WIFI)
        val wifi = app.getSystemService(WifiManager::class.java)
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().apply {
            shadowOf(this).setSSID(ssid)
            // The connection and the scan result share this BSSID, so both describe one access
            // point.
            shadowOf(this).setBSSID("02:00:00:00:00:01")
            shadowOf(this).setRssi(rssi)
        })
        // The scan result carries the capabilities string that the security-check tests vary, on
        // 2412 MHz.
        shadowOf(wifi).setScanResults(listOf(ShadowScanResult.newInstance(ssid, "02:00:00:00:00:01", capabilities, rssi, 2412)))
        shadowOf(connectivity).setLinkProperties(connectivity.activeNetwork,
            LinkProperties().apply { addLinkAddress(LinkAddress(InetAddress.getByName("127.0.0.1"), 29)) })
    }

    /** Starts the app on [route] (as its home entry opens it) and keeps each page it shows in [pages]. */
    private fun open(route: String, type: Int): MainActivity {
        val start = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("route", route).putExtra("type", type))
        // Registered before setup so the first page's view creation is caught; false leaves child
        // fragments out.
        start.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, state: Bundle?) {
                pages.add(f)
            }
        }, false)
        // Runs anything already due on the main looper before returning.
        return start.setup().get().also { idle() }
    }

    /**
     * With the default of 0 it runs only the tasks due now, without moving the clock.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun page(activity: MainActivity): Fragment? = activity.supportFragmentManager.findFragmentById(android.R.id.content)

    /** Runs the app 50 ms at a time ([realMs] of the machine's time each) until [done]. */
    private fun runUntil(what: String, realMs: Long = 5, done: () -> Boolean) {
        // At most 1000 rounds, or 50 s of looper time, before failing with the name of what was
        // awaited.
        repeat(1000) {
            if (done()) return
            idle(50)
            Thread.sleep(realMs)
        }
        fail("timed out waiting for $what")
    }

    /**
     * Only the children currently laid out, in view order.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    private fun TextView.shown() = text.toString()

    @Test
    fun networkCheckScansTheSubnetAndHandsTheDevicesToItsResultPages() {
        onWifi("HomeNet")
        val activity = open("/wifi/fragment/network_check", 4)
        // The scan ends by replacing the check page with its result page.
        runUntil("the result page") { page(activity) is LandingNetworkCheckFragment }
        // The check page is no longer shown, so it is taken from pages, where exactly one must
        // have been created.
        val check = pages.filterIsInstance<NetworkCheckFragment>().single().binding
        assertEquals("已连接:HomeNet", check.wifiNameTv.shown())
        assertEquals("发现6台设备", check.networkCheckCountTv.shown())

        val result = (page(activity) as LandingNetworkCheckFragment).binding
        assertEquals("发现6台设备", result.contentDetailNameTv.shown())
        // Tapping the description opens the detail page that lists the devices.
        result.contentDetailDescTv.performClick()
        idle()
        val devices = (page(activity) as NetworkCheckDetailFragment).binding.detailRecycler
        assertEquals((1..6).map { "127.0.0.$it" }, rows(devices).map { (it as TextView).shown() })
    }

    @Test
    fun networkCheckStopsWithAMessageOffWifi() {
        // LTE mobile data and no Wi-Fi.
        network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE)
        val activity = open("/wifi/fragment/network_check", 4)
        // Three seconds of looper time in which no scan result may appear.
        idle(3000)
        val check = (page(activity) as NetworkCheckFragment).binding
        assertEquals("请先连接WiFi", ShadowToast.getTextOfLatestToast())
        // The device count stays empty and the page stays open.
        assertEquals("", check.networkCheckCountTv.shown())
        assertTrue(page(activity) is NetworkCheckFragment)
    }

    private fun securityCheck(capabilities: String, vararg probeAnswers: Int): Pair<SecurityCheckFragment, String> {
        MockWebServer().use { server ->
            probeAnswers.forEach { server.enqueue(MockResponse().setResponseCode(it).setHeader("Location", "/portal")) }
            // The probe address is stored before the screen opens, and commit writes it at once.
            app.getSharedPreferences("wifi_check", Context.MODE_PRIVATE).edit()
                .putString("probe_url", server.url("/generate_204").toString()).commit()
            onWifi("HomeNet", capabilities)
            val activity = open("/wifi/fragment/security_check", 5)
            // Waits for the result toast, whose text starts with 优化.
            runUntil("the scene of the result") { ShadowToast.getTextOfLatestToast()?.startsWith("优化") == true }
            // Returns the single check page created and the result toast's text; leaving use shuts
            // the server down.
            return pages.filterIsInstance<SecurityCheckFragment>().single() to ShadowToast.getTextOfLatestToast()
        }
    }

    /** The state of each row of the check (1 waiting, 2 checking, 3 safe, 4 risky). */
    private fun states(check: SecurityCheckFragment) = check.adapter.items.map { (it as WifiCheckItem).status }

    @Test
    fun securityCheckRunsItsThreeChecksAndCountsTheRisksFound() {
        // A WEP network with both probes answered 204.
        val (check, scene) = securityCheck("[WEP][ESS]", 204, 204)
        assertEquals("100%", check.binding.securityCheckPercentTv.shown())
        assertEquals("发现1处异常", check.binding.securityCheckCountTv.shown())
        assertEquals("优化1处风险 网络风险已排查", scene)
        // Rows one and two are safe and row three is risky, so one risk is counted.
        assertEquals(listOf(3, 3, 4), states(check))
    }

    @Test
    fun securityCheckTakesARedirectedProbeAsHijackedAndAnOpenNetworkAsRisky() {
        // Compared with the WEP case, the network is open and the second probe is redirected, and
        // now the second row is risky too.
        val (check, scene) = securityCheck("[ESS]", 204, 302)
        assertEquals("发现2处异常", check.binding.securityCheckCountTv.shown())
        assertEquals("优化2处风险 网络风险已排查", scene)
        assertEquals(listOf(3, 4, 4), states(check))
    }

    @Test
    fun securityCheckOffWifiFindsEveryCheckRisky() {
        // No Wi-Fi is set up and no probe address is stored.
        val activity = open("/wifi/fragment/security_check", 5)
        runUntil("the scene of the result") { ShadowToast.getTextOfLatestToast()?.startsWith("优化") == true }
        assertEquals("优化3处风险 网络风险已排查", ShadowToast.getTextOfLatestToast())
        assertEquals("发现3处异常", pages.filterIsInstance<SecurityCheckFragment>().single().binding.securityCheckCountTv.shown())
        // After its result the page closes by itself.
        runUntil("the page to close") { page(activity) !is SecurityCheckFragment }
    }

    @Test
    fun maxRecyclerViewTakesTheHeightOfAllItsRows() {
        val list = MaxRecyclerView(app).apply {
            layoutManager = LinearLayoutManager(app)
            adapter = MultiTypeAdapter(List(30) { DeviceInfo("10.0.0.$it") }).apply { register(DeviceInfo::class.java, DeviceItemDelegate()) }
        }
        // Even with a 100 px AT_MOST limit, all thirty rows must be laid out and the measured
        // height must end exactly at the last row's bottom.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 320, list.measuredHeight)
        assertEquals(30, list.childCount)
        assertEquals(list.measuredHeight, list.getChildAt(29).bottom)
    }

    @Test
    fun signalBoostShowsTheWifiSignalInPercentThenItsSceneAndCloses() {
        onWifi("HomeNet", rssi = -60)
        val activity = open("/wifi/fragment/signal_boost", 6)
        // The percentage is shown right after opening, before any toast: an RSSI of -60 reads as
        // 80%.
        assertEquals("80%", pages.filterIsInstance<SignalBoostFragment>().single().binding.signalBoostPercentTv.shown())
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        runUntil("the scene of the result") { ShadowToast.getTextOfLatestToast() == "信号增强 WiFi信号已增强" }
        // The page then closes itself.
        runUntil("the page to close") { page(activity) !is SignalBoostFragment }
    }

    @Test
    fun turboSpeedRunsItsStepsThenShowsItsSceneAndCloses() {
        onWifi("HomeNet")
        val activity = open("/wifi/fragment/turboup", 20)
        runUntil("the scene of the result") { ShadowToast.getTextOfLatestToast()?.startsWith("已加速") == true }
        val turbo = pages.filterIsInstance<TurboSpeedFragment>().single().binding
        assertEquals("HomeNet", turbo.tvTurboWifiName.shown())
        // Pulls the percentage out of the toast, which must lie between 30 and 60.
        val speedUp = Regex("已加速(\\d+)% 网速已达最佳状态").matchEntire(ShadowToast.getTextOfLatestToast())!!.groupValues[1].toInt()
        assertTrue(speedUp in 30..60)
        listOf(turbo.ivTurboStep1, turbo.ivTurboStep2, turbo.ivTurboStep3).forEach {
            // Each of the three step icons ends on the same finished drawable.
            assertEquals(R.drawable.cir_yjjs_jcwc, shadowOf(it.background).createdFromResId)
        }
        assertEquals(listOf("优化网络通道", "释放网络带宽", "提升网络速度"), listOf(turbo.tvTurboStep1, turbo.tvTurboStep2, turbo.tvTurboStep3).map { it.shown() })
        runUntil("the page to close") { page(activity) !is TurboSpeedFragment }
    }

    @Test
    fun turboSpeedLabelsAMobileNetworkByItsGenerationAndStopsItsPhaseWhenLeft() {
        // A 5G mobile network (NR subtype) and no Wi-Fi.
        network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_NR)
        // Frames follow the looper clock, so the phase's text changes only as the test advances
        // it.
        ShadowChoreographer.setPaused(true)
        val activity = open("/wifi/fragment/turboup", 20)
        val turbo = pages.filterIsInstance<TurboSpeedFragment>().single().binding
        assertEquals("5G网络", turbo.tvTurboWifiName.shown())
        // Waits until the first step's text shows its trailing dots.
        runUntil("the first phase's dots") { turbo.tvTurboStep1.shown().endsWith(".") }
        // Leaving the page must stop the phase.
        activity.onBackPressed()
        idle()
        val left = turbo.tvTurboStep1.shown()
        // Forty 50 ms steps, 2 s in all, after leaving, during which the first step's text must
        // never change.
        assertEquals(setOf(left), List(40) { idle(50); turbo.tvTurboStep1.shown() }.toSet())
    }

    @Test
    fun speedWidgetShowsTheTrafficRateAndSchedulesItsNextRun() {
        // A cumulative count of 1,000,000 received bytes and none sent.
        ShadowTrafficStats.setTotalRxBytes(1_000_000)
        ShadowTrafficStats.setTotalTxBytes(0)
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Creates a widget for SpeedWidgetProvider with its speed layout.
        val id = widgets.createWidget(SpeedWidgetProvider::class.java, R.layout.wifi_widget_speed)
        val speed = { widgets.getViewFor(id).findViewById<TextView>(R.id.widget_speed_tv)!!.shown() }
        // The first run shows 0 B/s, and each round also waits 50 ms of real time.
        runUntil("the first update", realMs = 50) { speed() == "0 B/s" }
        // Adds 10 MiB, 10 * 1024 * 1024 bytes, to the received count before the next run.
        ShadowTrafficStats.setTotalRxBytes(1_000_000 + 10 * 1024 * 1024)
        runUntil("the next run, 5 s later", realMs = 50) { speed() != "0 B/s" }
        // 10 MB over the 5 s between the runs (and the little the runs themselves take)
        assertTrue(speed(), Regex("(1\\.9|2\\.0) MB/s").matches(speed()))
    }
}
