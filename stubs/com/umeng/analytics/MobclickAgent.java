// Stand-in for the Umeng analytics SDK (stubs/): logs each event.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
	public static void onEvent(Context context, String event) {
		Log.d("MobclickAgent", "onEvent " + event);
	}
}
