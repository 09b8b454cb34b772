/*
 * Sends GET requests through HttpRequestPresenter and records what the callback gets. The checks
 * are that any host in the URL is replaced by the backend setting while the path and query are
 * kept, and that an error code inside a 200 answer goes to failed.
 */
package com.valnedor.app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valnedor.app.BackendTest;

import org.junit.Test;

public class HttpRequestPresenterTest extends BackendTest {
    /**
     * Slot 0 takes the data from success, slot 1 takes "httpCode code" from failed; the tests wait
     * until either slot is set.
     */
    private final String[] result = new String[2];

    private final IRequestCallBack callBack = new IRequestCallBack() {
        @Override
        public void success(String data, String msg) {
            result[0] = data;
        }

        @Override
        public void failed(int httpCode, String msg, String data, String code) {
            result[1] = httpCode + " " + code;
        }
    };

    @Test
    public void fixedHostReachesTheBackendSettingWithPathAndQuery() {
        HttpRequestPresenter.getInstance().requestGet(null, false, "https://sys.backend.example/app/banner/v1.0?place=1", callBack);
        waitFor(() -> result[0] != null || result[1] != null);
        assertTrue(result[0], result[0].startsWith("[{"));
    }

    @Test
    public void envelopeErrorCodeReachesFailed() {
        HttpRequestPresenter.getInstance().requestGet(null, false, "https://api.example/app/user/v1.0", callBack);
        waitFor(() -> result[0] != null || result[1] != null);
        // The HTTP status is 200, yet the code inside the answer turns it into a failure.
        assertEquals("200 100005002", result[1]);
    }
}
