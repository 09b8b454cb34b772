/*
 * Checks that the application Robolectric builds is the one MyApplication.getInstance returns, and
 * that start-up has already made the HTTP presenter singleton.
 */
package com.valnedor.app.application;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.valnedor.app.http.HttpRequestPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * This class does not extend BackendTest, so no backend runs here; only start-up is exercised.
 */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void bootsWithHttpSetUp() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.getInstance());
        assertNotNull(HttpRequestPresenter.getInstance());
    }
}
