// Stand-in for the egame pay SDK (stubs/, not served by any registry). A payment answers unpaid
// (payFailed); only a test's own call sets result to PAID or CANCELLED.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import java.util.Map;

public class EgamePay {
	public static final int UNPAID = 0, PAID = 1, CANCELLED = 2;
	public static int result = UNPAID;

	public static void init(Activity activity) {
		Log.d("EgamePay", "init");
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		if (result == PAID) listener.paySuccess(params);
		else if (result == CANCELLED) listener.payCancel(params);
		else listener.payFailed(params, -1);
	}

	public static void moreGame(Activity activity) {
		Log.d("EgamePay", "moreGame");
	}

	public static void exit(Activity activity, final EgameExitListener listener) {
		new AlertDialog.Builder(activity).setMessage("Exit the game?")
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.exit();
					}
				}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.cancel();
					}
				}).show();
	}
}
