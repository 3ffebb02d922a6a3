/*
 * Checks under Robolectric, with a plain Application, that the app's string resources resolve and
 * that the app theme, applied through a ContextThemeWrapper, supplies a primary color and turns
 * the window action bar off.
 */
package com.obmero.fridgetagreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;

import org.robolectric.RuntimeEnvironment;

import com.intven.varo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void appResourcesAndLibraryThemeAreLinked() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Varo", app.getString(R.string.app_name));

        ContextThemeWrapper themed = new ContextThemeWrapper(app, R.style.Theme_Varo);
        TypedArray values = themed.obtainStyledAttributes(new int[]{R.attr.colorPrimary, R.attr.windowActionBar});
        assertTrue(values.hasValue(0));
        // The default of true means this passes only if the theme sets windowActionBar to false
        // itself.
        assertEquals(false, values.getBoolean(1, true));
        values.recycle();
    }
}
