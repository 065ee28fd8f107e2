/*
 * Starts AppActivity under Robolectric and checks what the manifest and onCreate set up: the
 * application class, the orientation, the activity given to CustomLog, both callbacks and the
 * content view. The second test supplies a Wi-Fi connection and checks the address AppActivity
 * reports.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.ViewGroup;

import custom.CustomLog;

import java.net.InetAddress;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startsFromTheManifest() {
	// This is checked before the activity starts, so the application class comes from the
	// manifest.
	assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
	AppActivity activity = Robolectric.setupActivity(AppActivity.class);
	assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.getRequestedOrientation());
	assertSame(activity, CustomLog.activity);
	assertNotNull(activity.gameExitCallbackImpl);
	assertNotNull(activity.iPayCallbackImpl);
	ViewGroup content = activity.findViewById(android.R.id.content);
	// Cocos2dxActivity.onCreate sets the view from onCreateView as content, so it is the first
	// child here.
	assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
    }

    @Test
    public void givesTheWifiAddress() throws Exception {
	WifiInfo info = ShadowWifiInfo.newInstance();
	shadowOf(info).setInetAddress(InetAddress.getByAddress(new byte[] { 10, 1, (byte) 200, 7 }));
	WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
	shadowOf(wifi).setConnectionInfo(info);
	Robolectric.setupActivity(AppActivity.class);
	assertEquals("10.1.200.7", AppActivity.getLocalIpAddress());
    }
}
