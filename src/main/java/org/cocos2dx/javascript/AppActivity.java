/*
 * Hosts the Cocos2d-x game. onCreate sets orientation and keep-screen-on from native flags and
 * caches the Wi-Fi IP. It then points CustomLog at this activity, initialises the billing SDK and
 * builds the exit and payment callbacks that CustomLog passes to it.
 */
package org.cocos2dx.javascript;

import android.content.pm.ActivityInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.WindowManager;

import cn.cmgame.billing.api.GameInterface;

import custom.CustomLog;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.platform.GameExitCallbackImpl;
import org.cocos2dx.platform.IPayCallbackImpl;

public class AppActivity extends Cocos2dxActivity {
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	if (nativeIsLandScape()) {
	    // 横屏
	    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
	} else {
	    // 竖屏
	    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
	}

	if (nativeIsDebug()) {
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
		    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}
	hostIPAdress = getHostIpAddress();

	// CustomLog needs this reference before JavaScript calls any of its methods.
	CustomLog.activity = this;
	GameInterface.initializeApp(this);
	gameExitCallbackImpl = new GameExitCallbackImpl(this);
	iPayCallbackImpl = new IPayCallbackImpl(this);
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
	// The config chooser below asks for RGB565 colour, no alpha and a 16-bit depth buffer
	// alongside the stencil.
	Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
	// request an 8-bit stencil buffer
	glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
	return glSurfaceView;
    }

    /**
     * Stays at this default until onCreate reads the Wi-Fi address.
     */
    static String hostIPAdress = "0.0.0.0";

    public String getHostIpAddress() {
	WifiManager wifiMgr = (WifiManager) getSystemService(WIFI_SERVICE);
	WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
	int ip = wifiInfo.getIpAddress();
	return (ip & 0xFF) + "." + ((ip >>= 8) & 0xFF) + "." + ((ip >>= 8) & 0xFF) + "." + ((ip >>> 8) & 0xFF);
    }

    private static native boolean nativeIsDebug();

    private static native boolean nativeIsLandScape();

    public static String getLocalIpAddress() {
	return hostIPAdress;
    }

    public GameExitCallbackImpl gameExitCallbackImpl;
    public IPayCallbackImpl iPayCallbackImpl;
}
