// Stand-in for the Umeng game analytics SDK (stubs/): logs each payment.
package com.umeng.analytics.game;

import android.util.Log;

public class UMGameAgent {
	public static void pay(double money, double coin, String source) {
		Log.d("UMGameAgent", "pay " + money + " coin " + coin + " source " + source);
	}
}
