// Stand-in for China Mobile's game billing SDK: no payment screen and no server; every payment answers unpaid.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class GameInterface {

    public interface GameExitCallback {
	void onCancelExit();

	void onConfirmExit();
    }

    public interface IPayCallback {
	void onResult(int resultCode, String billingIndex, Object obj);
    }

    public static final String TAG = "GameInterface";

    // what doBilling answers; 1 means paid, and only a test sets it
    public static int payResult = 2;

    public static void initializeApp(Activity activity) {
	Log.i(TAG, "initializeApp " + activity);
    }

    public static boolean isMusicEnabled() {
	return true;
    }

    public static void viewMoreGames(Context context) {
	Log.i(TAG, "viewMoreGames " + context);
    }

    // answers later on the main looper, as the SDK does after its payment screen
    public static void doBilling(Context context, boolean useSms, boolean isRepeated, final String billingIndex,
	    String cpParam, final IPayCallback callback) {
	new Handler(Looper.getMainLooper()).post(new Runnable() {
	    @Override
	    public void run() {
		callback.onResult(payResult, billingIndex, null);
	    }
	});
    }

    public static void exit(Context context, final GameExitCallback callback) {
	new AlertDialog.Builder(context).setMessage("Exit?")
		.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
		    @Override
		    public void onClick(DialogInterface dialog, int which) {
			callback.onConfirmExit();
		    }
		}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
		    @Override
		    public void onClick(DialogInterface dialog, int which) {
			callback.onCancelExit();
		    }
		}).show();
    }
}
