/*
 * Bridges the game's JavaScript layer and the billing SDK through one shared activity. Sound
 * settings and purchase results go into JavaScript on the GL thread, while billing, exit and
 * dialogs start on the UI thread. AppActivity.onCreate must set the activity field before any
 * method here runs. The isDoPay flag lets only one payment run at a time, from onStartPay until
 * onFinishPay.
 */
package custom;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class CustomLog {
    public static AppActivity activity;
    
    /**
     * True while a billing request is pending; onStartPay sets it and only onFinishPay clears it.
     */
    static boolean isDoPay = false;

    public static void checkOpenSound() {
	// Copies the SDK's music setting into the game's sound state.
	setMusicEnabled(GameInterface.isMusicEnabled());
    }

    public static void onMoreGame() {
	GameInterface.viewMoreGames(activity);
    }

 

    public static void setMusicEnabled(final boolean isOpen) {
	activity.runOnGLThread(new Runnable() {
	    @Override
	    public void run() {
		if (isOpen) {
		    Cocos2dxJavascriptJavaBridge.evalString("GameData.setSound(true)");
		} else {
		    Cocos2dxJavascriptJavaBridge.evalString("GameData.setSound(false)");
		}
	    }
	});
    }

    public static void onStartPay(final String code, String discount, int count) {
	// Calls made while a payment is pending are dropped, so repeated taps start only one billing
	// request.
	if (!isDoPay) {
	    isDoPay = true;
	    activity.runOnUiThread(new Runnable() {
		@Override
		public void run() {
		    GameInterface.doBilling(activity, true, true, code, null, activity.iPayCallbackImpl);
		}
	    });
	}
    }
    
    public static void onFinishPay(final boolean succ) {
	isDoPay = false;
	activity.runOnGLThread(new Runnable() {
	    @Override
	    public void run() {
		if (succ) {
		    Cocos2dxJavascriptJavaBridge.evalString("ShopLayer.Instance.onFinishPay(true)");
		} else {
		    Cocos2dxJavascriptJavaBridge.evalString("ShopLayer.Instance.onFinishPay(false)");
		}
	    }
	});
    }

    public static void onExitGame() {
	GameInterface.exit(activity, activity.gameExitCallbackImpl);
    }

    public static void ShowAlert(final String title, final String message, final String positive,
	    final String negative) {
	// The positive button quits the app and the negative one only dismisses; a null label leaves
	// that button out.
	activity.runOnUiThread(new Runnable() {
	    public void run() {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(message).setTitle(title);
		if (positive != null) {
		    builder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			    activity.runOnGLThread(new Runnable() {
				@Override
				public void run() {
				    activity.finish();
				    System.exit(0);
				}
			    });
			}
		    });
		}
		if (negative != null) {
		    builder.setNegativeButton(negative, null);
		}
		// Not cancelable, so the back key cannot close it without pressing a button.
		builder.setCancelable(false).create().show();
	    }
	});
    }
  
    public static void ShowToast(final String content) {
	System.out.println(content);
	activity.runOnUiThread(new Runnable() {
	    public void run() {
		Toast.makeText(activity.getApplicationContext(), content, Toast.LENGTH_SHORT).show();
	    }
	});
    }
}
