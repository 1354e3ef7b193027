/*
 * Exercises MainPresenterImpl.queryJson against a MockWebServer, with a FakeView that records what
 * queryJsonSuccess receives and counts hideLoading calls. Replies are served in the order they are
 * queued: on success the first reply's data field gives the content address and the second reply
 * is the content. When the server returns another code or the connection fails, a toast is shown
 * and no content arrives. Because the requests run on io threads, each test polls with waitFor
 * until the view shows an outcome, and only then asserts.
 */
package com.welbeno.draw06.ui.mime.main;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The two-step queryJson of MainPresenterImpl against a local server: the first answer names the
 * address of the content, the second is the content.
 */
@RunWith(RobolectricTestRunner.class)
public class MainPresenterQueryJsonTest {

    private MockWebServer server;
    private FakeView view;
    private MainPresenterImpl presenter;

    /**
     * A new server, view and presenter for each test, so request counts and view fields start from
     * zero.
     */
    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        view = new FakeView();
        presenter = new MainPresenterImpl(view);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void successReachesTheViewWithTheContent() throws Exception {
        String url = server.url("/data/getOssUrlByDataId?dataId=A1").toString();
        String dataUrl = server.url("/oss/A1.json").toString();
        // The reply this test treats as success; its data field is the content address on the same
        // server.
        server.enqueue(json("{\"code\":10000,\"msg\":\"success\",\"data\":\"" + dataUrl + "\"}"));
        server.enqueue(json("[{\"imgUrl\":\"http://content.example/oss/pic1.png\"}]"));
        presenter.queryJson(url);
        waitFor(() -> view.json != null);
        // The view gets back the lookup URL it was given, not the content URL, together with the
        // raw content body.
        assertEquals(url, view.url);
        assertEquals("[{\"imgUrl\":\"http://content.example/oss/pic1.png\"}]", view.json);
        // takeRequest returns requests in the order they arrived, which confirms that the lookup
        // came before the content fetch.
        assertEquals("/data/getOssUrlByDataId?dataId=A1", server.takeRequest().getPath());
        assertEquals("/oss/A1.json", server.takeRequest().getPath());
    }

    @Test
    public void otherCodeShowsTheServersMessage() throws Exception {
        // Only one reply is queued, and a request count of 1 shows that a failed lookup is not
        // followed by a content fetch.
        server.enqueue(json("{\"code\":404,\"msg\":\"no such data: A2\",\"data\":null}"));
        presenter.queryJson(server.url("/data/getOssUrlByDataId?dataId=A2").toString());
        waitFor(() -> view.hidden > 0);
        assertEquals("no such data: A2", ShadowToast.getTextOfLatestToast());
        assertNull(view.json);
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void otherCodeWithoutMessageShowsTheFixedMessage() throws Exception {
        // Two replies for two calls, the first with msg missing and the second with msg empty;
        // both must fall back to the fixed message.
        server.enqueue(json("{\"code\":500,\"data\":null}"));
        server.enqueue(json("{\"code\":500,\"msg\":\"\",\"data\":null}"));
        presenter.queryJson(server.url("/data/getOssUrlByDataId?dataId=A3").toString());
        waitFor(() -> view.hidden > 0);
        assertEquals("数据请求失败,请重新打开app", ShadowToast.getTextOfLatestToast());
        // Clears the first toast so the second check cannot pass on it.
        ShadowToast.reset();
        presenter.queryJson(server.url("/data/getOssUrlByDataId?dataId=A3").toString());
        // hidden is not reset between the two calls, so waiting for more than 1 waits for the
        // second call's hideLoading.
        waitFor(() -> view.hidden > 1);
        assertEquals("数据请求失败,请重新打开app", ShadowToast.getTextOfLatestToast());
        assertNull(view.json);
    }

    @Test
    public void unreachableAddressShowsAnErrorAndHidesLoading() throws Exception {
        // Binds a free local port and closes it straight away, so nothing should be listening
        // there when the presenter connects.
        int port;
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        presenter.queryJson("http://127.0.0.1:" + port + "/data/getOssUrlByDataId?dataId=A4");
        waitFor(() -> view.hidden > 0);
        String toast = ShadowToast.getTextOfLatestToast();
        // Only checks that some non-empty message is shown, not what it says.
        assertTrue("an error is shown", toast != null && !toast.isEmpty());
        assertNull(view.json);
    }

    /**
     * The JSON content type makes each reply look like a normal JSON response to the client.
     */
    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    /** Runs the main looper until the condition holds (the request itself runs on the io threads). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Fails after ten seconds; sleeps 20 ms between checks, then idles the main looper so
        // results posted there are delivered.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Keeps only what the tests assert on: the last arguments passed on success and a count of
     * hideLoading calls. json stays null unless the presenter reports success, and the failure
     * tests rely on that.
     */
    private static class FakeView implements MainView {
        String url;
        String json;
        int hidden;

        @Override
        public void showLoadingDialog() {}

        @Override
        public void hideLoading() {
            hidden++;
        }

        @Override
        public void getBitmapSuccess(InputStream inputStream, InputStream inputStream2) {}

        @Override
        public void queryJsonSuccess(String url, String s) {
            this.url = url;
            json = s;
        }
    }
}
