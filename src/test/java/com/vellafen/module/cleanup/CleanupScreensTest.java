/*
 * Drives the cleanup screens through MainActivity the way the app's start does, passing a route
 * and a type as intent extras. The test sets up the device first: external storage, installed
 * packages, running processes and memory. Frames are paused, and runUntil advances the main
 * looper's clock in steps with short real sleeps so work on other threads can finish. Results are
 * read from toasts, views, the back stack, the files left on disk and the package the activity
 * manager was last asked to kill. The helpers backgroundApps and file build the device state
 * before open is called.
 */
package com.vellafen.module.cleanup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.module.cleanup.data.db.dao.JunkDao;
import com.vellafen.module.cleanup.data.db.JunkDatabase;
import com.vellafen.module.cleanup.ui.cleanJunk.CleanJunkFragment;
import com.vellafen.vestwifi.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** Each cleanup screen opened by its route from the app's start, run to its result. */
@RunWith(RobolectricTestRunner.class)
public class CleanupScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ActivityManager activityManager = app.getSystemService(ActivityManager.class);
    /**
     * Root under which file() creates every test file.
     */
    private final File storage = Environment.getExternalStorageDirectory();

    /** Frames come only as the test moves the clock, so each screen is seen on its way. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /**
     * setup() runs the activity through create, start, resume and visible, and the live activity
     * is returned.
     */
    private MainActivity open(String route, int type) {
        Intent intent = new Intent(app, MainActivity.class).putExtra("route", route).putExtra("type", type);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Runs the main thread's clock on until done; Lottie and IO work run on threads of their own. */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 50 ms, so up to 25 s of looper time; the 2 ms real sleep per round
        // lets other threads post their results before the next idle.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(2);
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(done.getAsBoolean());
    }

    private void backgroundApps(String... packages) {
        // The foreground process goes last in the list, so if a screen stopped every listed
        // process the last kill would name it; the tests expect a background package instead.
        RunningAppProcessInfo foreground = new RunningAppProcessInfo("com.user.music", 2001, new String[] {"com.user.music"});
        foreground.importance = RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        RunningAppProcessInfo[] processes = new RunningAppProcessInfo[packages.length + 1];
        for (int i = 0; i < packages.length; i++) {
            // Each background package gets its own pid, counting up from 3000, and is marked
            // cached.
            processes[i] = new RunningAppProcessInfo(packages[i], 3000 + i, new String[] {packages[i]});
            processes[i].importance = RunningAppProcessInfo.IMPORTANCE_CACHED;
        }
        processes[packages.length] = foreground;
        // Replaces the whole process list the shadow reports, so each call overrides the one
        // before.
        shadowOf(activityManager).setProcesses(Arrays.asList(processes));
    }

    private File file(String path, int size) throws IOException {
        File file = new File(storage, path);
        // Creates any missing parent directories so nested paths such as
        // Android/data/<package>/cache can be written.
        file.getParentFile().mkdirs();
        // The content is all zero bytes; only the size matters to the tests.
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    @Test
    public void junkCleanDeletesWhatTheRulesFind() throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Only this package is installed, so its data directory belongs to a present app while the
        // weibo directory below has no app.
        shadowOf(app.getPackageManager()).installPackage(weChat);
        // The installed app's cache file is expected to go, while its files directory stays.
        File cache = file("Android/data/com.tencent.mm/cache/img.dat", 3000);
        File kept = file("Android/data/com.tencent.mm/files/chat.db", 100);
        // leftover is the com.sina.weibo package directory itself, two levels above the file, so
        // the whole folder of the uninstalled app is expected to be removed.
        File leftover = file("Android/data/com.sina.weibo/files/old.dat", 2000).getParentFile().getParentFile();
        File apk = file("Download/old.apk", 4000);
        File temp = file("Download/a.tmp", 1000);
        File text = file("Download/note.txt", 10);
        // An empty directory is also expected to be cleaned; it adds no bytes.
        File empty = new File(storage, "Empty");
        empty.mkdirs();

        // Type 2 runs the scan on this route, while type 0 closes the page, as
        // pagesWithNoSceneCloseAndDoNothing shows.
        MainActivity activity = open("/cleanup/fragment/clean_junk", 2);
        TextView size = activity.findViewById(R.id.clean_junk_size_tv);
        TextView tip = activity.findViewById(R.id.clean_junk_tip_tv);
        // Expected freed size: 3000 + 2000 + 4000 + 1000 = 10000 bytes from the cache, leftover,
        // apk and temp files, and 10000 / 1024 ≈ 9.77, shown as 9.8KB; the kept database and text
        // file add nothing.
        runUntil(() -> ShadowToast.showedToast("已释放9.8KB空间"));

        // After cleaning, the size label drops to 0 and the tip shows the finished text.
        assertEquals("0", size.getText().toString());
        assertEquals("清理完成", tip.getText().toString());
        for (File junk : new File[] {cache, leftover, apk, temp, empty}) {
            assertFalse(junk.getPath(), junk.exists());
        }
        // A file under the installed app's files directory and a plain .txt download must survive.
        assertTrue(kept.exists() && text.exists());
    }

    @Test
    public void fileCategoriesCleanOnlyTheirOwnFiles() throws Exception {
        // The three images total 3072 + 1024 + 2048 = 6144 bytes, exactly 6KB; the .PNG in
        // capitals must still count as an image.
        File jpg = file("DCIM/a.jpg", 3072);
        File png = file("Pictures/b.PNG", 1024);
        File webp = file("Download/c.webp", 2048);
        File apk = file("Download/old.apk", 4000);
        File temp = file("Download/a.tmp", 1000);
        // 10 << 20 is exactly 10 MB, and the file one byte smaller pins the large-file limit as
        // including 10 MB itself.
        File large = file("Movies/large.bin", 10 << 20);
        File smaller = file("Movies/smaller.bin", (10 << 20) - 1);
        File empty = new File(storage, "Empty");
        empty.mkdirs();
        MainActivity activity = open("/cleanup/fragment/file_menu", 0);

        // Position 0 is the image category.
        clickCategory(activity, 0);
        // Both the freed-size toast and the category's own result toast must have been shown.
        runUntil(() -> ShadowToast.showedToast("已释放6KB空间") && ShadowToast.showedToast("图片清理 图片已清理"));
        assertFalse(jpg.exists() || png.exists() || webp.exists());
        // The image clean leaves other categories' files untouched, including the apk, the temp
        // file and the empty folder.
        assertTrue(apk.exists() && temp.exists() && empty.exists() && large.exists());

        // Waits until the category list is back in the activity after the image clean before
        // tapping the next row.
        runUntil(() -> activity.findViewById(R.id.file_rv) != null);
        // Position 5 is the large-file category; only the 10 MB file qualifies, hence the 10MB
        // toast.
        clickCategory(activity, 5);
        runUntil(() -> ShadowToast.showedToast("已释放10MB空间"));
        assertFalse(large.exists());
        assertTrue(smaller.exists() && apk.exists() && temp.exists() && empty.exists());
    }

    private static void clickCategory(MainActivity activity, int position) {
        // Lets pending layout run first, since findViewHolderForAdapterPosition returns null for a
        // row that has not been laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = activity.findViewById(R.id.file_rv);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Gives the click's posted work time to run before the caller checks results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** A type with no scene closes each page before its toolbar, scan or phases. */
    @Test
    public void pagesWithNoSceneCloseAndDoNothing() throws Exception {
        // The apk and the background app are there so that any scan or stop would leave a trace
        // for the asserts to catch.
        File apk = file("Download/old.apk", 4000);
        backgroundApps("com.user.game");
        for (String route : new String[] {"/cleanup/fragment/clean_junk", "/cleanup/fragment/cool_down", "/cleanup/fragment/rocket"}) {
            MainActivity activity = open(route, 0);
            // Ten seconds of looper time for any delayed work to show.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            // Nothing may remain on the fragment back stack for this route.
            assertEquals(route, 0, activity.getSupportFragmentManager().getBackStackEntryCount());
        }
        assertTrue(apk.exists());
        // No package may have been stopped and no toast shown.
        assertEquals(null, shadowOf(activityManager).getBackgroundPackage());
        assertEquals(null, ShadowToast.getLatestToast());
    }

    @Test
    public void coolDownStopsBackgroundAppsAndStepsTheReadingDown() throws Exception {
        backgroundApps("com.user.game");
        MainActivity activity = open("/cleanup/fragment/cool_down", 3);
        TextView temperature = activity.findViewById(R.id.cool_down_temperature_tv);
        TextView name = activity.findViewById(R.id.cool_down_name_tv);
        // Reads the starting temperature from its label, without the ℃ sign.
        int start = Integer.parseInt(temperature.getText().toString().replace("℃", ""));

        runUntil(() -> ShadowToast.showedToast("手机降温 已关闭导致发热的应用"));

        // The final reading is 85% of the start, truncated: a start of 40 gives (int) 34.0 = 34℃,
        // and a start of 47 gives (int) 39.95 = 39℃.
        assertEquals((int) (0.85f * start) + "℃", temperature.getText().toString());
        assertEquals("手机降温结束", name.getText().toString());
        // The cached game was stopped, not the foreground music process, which sits last in the
        // process list.
        assertEquals("com.user.game", shadowOf(activityManager).getBackgroundPackage());
    }

    @Test
    public void rocketBoostMeasuresTheMemoryFreed() throws Exception {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4 GB total and 1 GB available when the screen opens.
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf(activityManager).setMemoryInfo(memory);
        backgroundApps("com.user.game", "com.user.video");
        MainActivity activity = open("/cleanup/fragment/rocket", 1);
        TextView name = activity.findViewById(R.id.rocket_name_tv);

        ActivityManager.MemoryInfo freed = new ActivityManager.MemoryInfo();
        freed.totalMem = memory.totalMem;
        // Available memory rises by 512 MB after opening, so the difference between the two
        // readings is 512MB, which the toast must show.
        freed.availMem = memory.availMem + (512L << 20);
        shadowOf(activityManager).setMemoryInfo(freed);
        runUntil(() -> ShadowToast.showedToast("已释放512MB内存"));

        assertEquals("手机加速完成", name.getText().toString());
        // Both background apps are listed, and the last one stopped is com.user.video, the second
        // and last background entry.
        assertEquals("com.user.video", shadowOf(activityManager).getBackgroundPackage());
    }

    @Test
    public void fileMenuOpensTheCategoryScene() throws Exception {
        MainActivity activity = open("/cleanup/fragment/file_menu", 0);
        RecyclerView list = activity.findViewById(R.id.file_rv);
        // Six categories, with one item decoration.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals(1, list.getItemDecorationCount());
        // Lets the list lay out its rows so that a view holder exists for position 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // The tap logs file_apk_click under the CleanupEvents tag.
        assertTrue(ShadowLog.getLogsForTag("CleanupEvents").stream().anyMatch(l -> l.msg.equals("file_apk_click")));
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(shown instanceof CleanJunkFragment);
        // The category opens CleanJunkFragment with 14 in its fragmentType field.
        assertEquals(14, ((CleanJunkFragment) shown).fragmentType);
    }

    @Test
    public void junkRulesOpenFromTheAsset() {
        // The rules are read from the database singleton, with no screen opened.
        JunkDao dao = JunkDatabase.Companion.getInstance().getJunkDao();
        // Category 2's first rule has the path .apk, and category 1 holds four rules.
        assertEquals(".apk", dao.getJunkByCate(2, 0).get(0).path);
        assertEquals(4, dao.getJunkByCate(1, 0).size());
    }
}
