// Stand-in for the Cocos2d-x engine's Cocos2dxActivity: no engine and no GL thread run here.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// Cocos2d-x wraps this view in a frame layout; here it becomes the content view itself.
	setContentView(onCreateView());
    }

    public abstract Cocos2dxGLSurfaceView onCreateView();

    // no renderer runs, so the GL thread's tasks run on the UI thread
    public void runOnGLThread(Runnable runnable) {
	runOnUiThread(runnable);
    }
}
