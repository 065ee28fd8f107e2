/*
 * Checks the static CustomLog calls under Robolectric. Each test starts an AppActivity, calls
 * CustomLog, then reads the result from the log, from the dialog and toast shadows, or from the
 * activity. Scripts for the game show up as log lines under the bridge's tag, because evalString
 * writes them there. Payment answers appear only after the main looper is idled.
 */
package custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomLogTest {

    AppActivity activity;

    @Before
    public void start() {
	activity = Robolectric.setupActivity(AppActivity.class);
    }

    /**
     * Collects the messages logged under the tag, in the order they were logged, so tests can
     * compare plain strings.
     */
    static List<String> logged(String tag) {
	List<String> messages = new ArrayList<String>();
	for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
	    messages.add(item.msg);
	}
	return messages;
    }

    static List<String> scripts() {
	return logged(Cocos2dxJavascriptJavaBridge.TAG);
    }

    @Test
    public void tellsTheGameTheMusicSetting() {
	// The expected true is what GameInterface.isMusicEnabled always returns.
	CustomLog.checkOpenSound();
	CustomLog.setMusicEnabled(false);
	assertEquals(List.of("GameData.setSound(true)", "GameData.setSound(false)"), scripts());
    }

    @Test
    public void showsMoreGames() {
	CustomLog.onMoreGame();
	// viewMoreGames logs the context it is given, so this shows the started activity was passed
	// in.
	assertTrue(logged(GameInterface.TAG).contains("viewMoreGames " + activity));
    }

    @Test
    public void paysOnceAtATime() {
	CustomLog.onStartPay("001", "0", 1);
	// This call is made while the first payment is pending; idling then yields just one
	// onFinishPay, so this call must send none.
	CustomLog.onStartPay("002", "0", 1);
	// doBilling posts its answer to the main looper, so nothing arrives before the idle below.
	assertEquals(List.of(), scripts());
	shadowOf(Looper.getMainLooper()).idle();
	assertEquals(List.of("ShopLayer.Instance.onFinishPay(false)"), scripts());
	// This makes the next answer paid; payResult is static, so the finally restores 2 for later
	// tests.
	GameInterface.payResult = 1;
	try {
	    CustomLog.onStartPay("001", "0", 1);
	    shadowOf(Looper.getMainLooper()).idle();
	} finally {
	    GameInterface.payResult = 2;
	}
	assertEquals(List.of("ShopLayer.Instance.onFinishPay(false)", "ShopLayer.Instance.onFinishPay(true)"), scripts());
    }

    @Test
    public void cancelledExitKeepsTheGame() {
	CustomLog.onExitGame();
	AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
	assertTrue(dialog.isShowing());
	dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
	// Lets the click's dismissal run before the checks.
	shadowOf(Looper.getMainLooper()).idle();
	assertFalse(dialog.isShowing());
	assertFalse(activity.isFinishing());
    }

    @Test
    public void showsAnAlert() {
	CustomLog.ShowAlert("Quit", "Leave the game?", "Yes", "No");
	AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
	assertEquals("Quit", shadowOf(dialog).getTitle());
	assertEquals("Leave the game?", shadowOf(dialog).getMessage());
	assertFalse(shadowOf(dialog).isCancelable());
	assertEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
	dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
	shadowOf(Looper.getMainLooper()).idle();
	assertFalse(dialog.isShowing());
	assertFalse(activity.isFinishing());

	// A null positive label must hide that button as GONE.
	CustomLog.ShowAlert("Quit", "Leave the game?", null, "No");
	dialog = ShadowAlertDialog.getLatestAlertDialog();
	assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
    }

    @Test
    public void showsAToast() {
	CustomLog.ShowToast("Saved");
	assertEquals("Saved", ShadowToast.getTextOfLatestToast());
	assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }
}
