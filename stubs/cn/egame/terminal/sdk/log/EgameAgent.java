// Stand-in for the egame log SDK (stubs/): logs the lifecycle calls.
package cn.egame.terminal.sdk.log;

import android.content.Context;
import android.util.Log;

public class EgameAgent {
	public static void onResume(Context context) {
		Log.d("EgameAgent", "onResume");
	}

	public static void onPause(Context context) {
		Log.d("EgameAgent", "onPause");
	}
}
