/*
 * Tests NetworkManager's download against a MockWebServer, with a LifecycleOwner driven by hand
 * deciding how long the download may run. One test checks that the download starts again after
 * each body until the owner reaches DESTROYED, and then makes no further requests. The other
 * checks that an HTTP error reaches onError as Retrofit's HttpException with no progress reported.
 * Both pump the main looper in 10 ms steps with short real sleeps until the listener reports what
 * the test waits for.
 */
package com.vellafen.module.cleanup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.app.base.net.download.ProgressListener;
import com.vellafen.module.cleanup.manager.NetworkManager;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import retrofit2.HttpException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class NetworkManagerTest {

    @Test
    public void downloadRepeatsUntilTheOwnerIsDestroyed() throws Exception {
        MockWebServer server = new MockWebServer();
        // Twenty 1000-byte bodies, more than the repeats needed to reach 3000 bytes before the
        // owner is destroyed.
        for (int i = 0; i < 20; i++) {
            server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[1000])));
        }
        server.start();
        Owner owner = new Owner();
        // The owner starts at CREATED, so the download is allowed to run.
        owner.lifecycle.setCurrentState(Lifecycle.State.CREATED);
        AtomicLong total = new AtomicLong();
        new NetworkManager(owner).startDownload(server.url("/file").toString(), new ProgressListener() {
            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onProgress(long progress, long read, long step) {
                // Keeps the latest second argument; reaching 3000 with 1000-byte bodies shows the
                // count carries on across repeated downloads.
                total.set(read);
            }

            @Override
            public void onFinished(boolean complete) {
            }
        });

        // Up to 500 rounds of 10 ms looper time and 5 ms real time, stopping once 3000 bytes have
        // been reported.
        for (int i = 0; i < 500 && total.get() < 3000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        // Destroying the owner is what must stop the repeats.
        owner.lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        // Lets a request already under way at destruction finish before the count is taken.
        Thread.sleep(200);
        int requests = server.getRequestCount();
        // A further 300 ms in which a still-running loop would have made more requests.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        // The last reported total falls on a whole number of bodies, such as 3000 or 4000, never
        // part way through one.
        assertTrue(total.get() >= 3000 && total.get() % 1000 == 0);
        // No request may have reached the server after the count was taken.
        assertEquals(requests, server.getRequestCount());
        server.shutdown();
    }

    @Test
    public void aFailedDownloadReachesOnErrorWithNoProgress() throws Exception {
        MockWebServer server = new MockWebServer();
        // A 404 that still carries a 500-byte body; those bytes must not be reported as progress.
        server.enqueue(new MockResponse().setResponseCode(404).setBody(new Buffer().write(new byte[500])));
        server.start();
        Owner owner = new Owner();
        owner.lifecycle.setCurrentState(Lifecycle.State.CREATED);
        AtomicLong progress = new AtomicLong();
        AtomicReference<Throwable> error = new AtomicReference<>();
        new NetworkManager(owner).startDownload(server.url("/missing").toString(), new ProgressListener() {
            @Override
            public void onError(Throwable throwable) {
                error.set(throwable);
            }

            @Override
            public void onProgress(long read, long total, long step) {
                // Sums the first argument over every progress call, and the sum must stay 0.
                progress.addAndGet(read);
            }

            @Override
            public void onFinished(boolean complete) {
            }
        });

        for (int i = 0; i < 500 && error.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }

        // The failure arrives as Retrofit's HttpException carrying the server's 404.
        assertTrue(error.get() instanceof HttpException);
        assertEquals(404, ((HttpException) error.get()).code());
        assertEquals(0, progress.get());
        server.shutdown();
    }

    /**
     * A minimal LifecycleOwner whose state the tests set by hand through its registry.
     */
    private static final class Owner implements LifecycleOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }
}
