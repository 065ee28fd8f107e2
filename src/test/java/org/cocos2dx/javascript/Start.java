/*
 * Starts AppActivity under Robolectric and prints what it set up, for a look by eye with no
 * assertions.
 */
package org.cocos2dx.javascript;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

// Starts the app as Android does, under Robolectric: mvn test -Dtest=Start
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
	// Sends the Android log to standard output, so the scripts and GameInterface lines from
	// startup print alongside the values.
	ShadowLog.stream = System.out;
	AppActivity activity = Robolectric.setupActivity(AppActivity.class);
	System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
	System.out.println("requested orientation: " + activity.getRequestedOrientation());
	System.out.println("local IP address: " + AppActivity.getLocalIpAddress());
	System.out.println("content view: " + ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }
}
