/*
 * Checks that the manifest's Cast options-provider meta-data names CastOptions, and that this
 * class, built the way the Cast framework builds it, gives the expected receiver application id.
 */
package org.jallero.player;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.cast.framework.OptionsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CastOptionsTest {
    /** The Cast framework finds the app's options the way CastContext does: by the manifest's meta-data. */
    @Test
    public void castOptionsAreFoundThroughTheManifest() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Without GET_META_DATA, info.metaData is null and the lookup below fails with a
        // NullPointerException.
        ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        String name = info.metaData.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME");
        // CastOptions must keep a no-argument constructor, because the class is built by
        // reflection from its name alone.
        OptionsProvider provider = (OptionsProvider) Class.forName(name).getDeclaredConstructor().newInstance();
        assertEquals(CastOptions.class, provider.getClass());
        assertEquals("CC1AD845", provider.getCastOptions(app).getReceiverApplicationId());
    }
}
