/*
 * Checks under Robolectric that starting the app posts its messaging token once to a mock server
 * on the local port, keeps that token in the "push notification" preferences and creates the
 * notification channel. It also checks that the stored token is emptied when the upload fails. The
 * first test queues a single reply and starts the app twice. The second test starts the app with
 * no server listening.
 */
package com.zenvatix.learnarabicletters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.zenvatix.learnarabicletters.util.Global;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The token server is at learnarabicletters.server, which the build sets to localhost:18765. */
@RunWith(RobolectricTestRunner.class)
public class PushRegistrationTest {
    /**
     * The mock server binds to this port, so the app's request reaches it only while this matches
     * the address the app posts to.
     */
    private static final int SERVER_PORT = 18765;

    /**
     * Reads the preferences file where the tests expect the app to keep the token under the key
     * "token".
     */
    private static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("push notification", Context.MODE_PRIVATE);
    }

    @Test
    public void firstStartSendsTheStoredTokenOnce() throws Exception {
        MockWebServer server = new MockWebServer();
        // Only one reply is queued, because the app should make only one request over both starts.
        server.enqueue(new MockResponse().setBody("1"));
        server.start(InetAddress.getByName("localhost"), SERVER_PORT);
        try {
            AppTestSupport.start();
            // If no request arrives within 15 seconds, takeRequest gives null and the following
            // assertions fail.
            RecordedRequest request = server.takeRequest(15, TimeUnit.SECONDS);
            String token = preferences().getString("token", "");
            assertFalse(token.isEmpty());
            assertEquals("/insert_token", request.getPath());
            // The form body is compared verbatim, for example "token=0f3a-…&app_id=17&type=3", so
            // the fields must keep this order.
            assertEquals("token=" + token + "&app_id=17&type=3", request.getBody().readUtf8());
            NotificationManager notificationManager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
            assertNotNull(notificationManager.getNotificationChannel(Global.channelId));

            // A second start must not post again: the sleep and idle give any stray request time
            // to arrive before the count is checked. The token must also stay the same, even
            // though the messaging stub makes a new random token on each call.
            AppTestSupport.start();
            Thread.sleep(300);
            AppTestSupport.idle();
            assertEquals(1, server.getRequestCount());
            assertEquals(token, preferences().getString("token", ""));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void aFailedUploadEmptiesTheStoredToken() {
        AppTestSupport.start();
        // The key must exist and hold "", which tells a token cleared after a failed post apart
        // from one that was never written.
        AppTestSupport.waitFor(() -> preferences().contains("token") && preferences().getString("token", null).isEmpty());
    }
}
