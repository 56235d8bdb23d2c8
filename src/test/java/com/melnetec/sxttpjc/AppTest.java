/*
 * Checks under Robolectric that the Application built from the manifest is App. It also checks
 * that App.getInstance and AppContext.getContext return that same object, which holds only after
 * App.onCreate has set the static instance.
 */
package com.melnetec.sxttpjc;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.melnetec.sxttpjc.utils.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test public void androidCreatesAppFromTheManifest() {
        Object application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof App);
        assertSame(application, App.getInstance());
        assertSame(application, AppContext.getContext());
        System.out.println("App started by Robolectric: " + App.getInstance() + " package " + App.getInstance().getPackageName());
    }
}
