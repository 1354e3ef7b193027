/*
 * Tests two base classes: BaseRecylerAdapter.addAllAndClear, and
 * BaseCommonPresenter.newMyConsumer. newMyConsumer subscribes a request built by mApiWrapper,
 * passes an HTTP failure to onError as an APIException carrying the status code, and passes a
 * success to onNext. It calls the view's hideLoading once per finished request. MockWebServer
 * answers requests in the order its responses were queued, whatever the path. The callbacks arrive
 * on the main looper, so await keeps running that looper while it polls.
 */
package com.brarefen.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brarefen.common.api.SimpleMyCallBack;
import com.brarefen.common.entitys.APIException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class BaseCommonTest {

    /**
     * Built with layout id 0 and an empty convert, because only the item count is checked and no
     * item view is ever created.
     */
    static class Adapter extends BaseRecylerAdapter<String> {
        Adapter(List<String> datas) {
            super(RuntimeEnvironment.getApplication(), datas, 0);
        }

        @Override
        public void convert(MyRecylerViewHolder holder, int pos) {
        }
    }

    /**
     * hidden counts hideLoading calls, which lets the test tell how many requests have finished.
     */
    static class FakeView implements BaseView {
        int hidden;

        @Override
        public void showLoadingDialog() {
        }

        @Override
        public void hideLoading() {
            hidden++;
        }
    }

    static class Presenter extends BaseCommonPresenter<FakeView> {
        Presenter(FakeView view) {
            super(view);
        }
    }

    /** The tabs refill the list they gave the adapter, then hand that same list to it. */
    @Test
    public void addAllAndClearWithTheCallersOwnList() {
        // A mutable copy, because the test clears it and refills it.
        List<String> list = new ArrayList<>(Arrays.asList("a"));
        Adapter adapter = new Adapter(list);
        list.clear();
        list.addAll(Arrays.asList("b", "c"));
        // The caller's list and the adapter must both end with b and c, so addAllAndClear must not
        // lose items when its argument is the list the adapter was built with.
        adapter.addAllAndClear(list);
        assertEquals(Arrays.asList("b", "c"), list);
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void requestEndsInOnErrorOrOnNextAndHidesLoading() throws Exception {
        MockWebServer server = new MockWebServer();
        // The first request, to /a, gets the 500; the second, to /b, gets the JSON body.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("{\"code\":10000,\"data\":\"x\"}"));
        server.start();
        final FakeView view = new FakeView();
        Presenter presenter = new Presenter(view);
        // A one-element array, so the anonymous callback can store into it; captured locals must
        // be effectively final.
        final APIException[] error = new APIException[1];
        presenter.newMyConsumer(presenter.mApiWrapper.commonRequest_get_responseBody(server.url("/a").toString()),
                new SimpleMyCallBack<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody body) {
                        fail("no body on HTTP 500");
                    }

                    @Override
                    public void onError(APIException e) {
                        error[0] = e;
                    }
                });
        // The test waits for the error before asserting: the 500 shows up as the code, and loading
        // has been hidden once.
        await(() -> error[0] != null);
        assertEquals(500, error[0].getCode());
        assertEquals(1, view.hidden);

        // An Observable<Object> answered through a callback typed on a Map, as loadImagePair does.
        final Object[] code = new Object[1];
        // The JSON number 10000 arrives in the Map as the Double 10000.0, which is why the
        // assertion compares against a double.
        presenter.newMyConsumer(presenter.mApiWrapper.commonRequest_get_object(server.url("/b").toString()),
                new SimpleMyCallBack<Map<String, Object>>() {
                    @Override
                    public void onNext(Map<String, Object> map) {
                        code[0] = map.get("code");
                    }
                });
        // The second hideLoading marks the end of the second request.
        await(() -> view.hidden == 2);
        assertEquals(10000.0, code[0]);
        server.shutdown();
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, roughly 5 s, and runs the main looper each round so
     * posted callbacks can fire. The last assertion fails the test if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
