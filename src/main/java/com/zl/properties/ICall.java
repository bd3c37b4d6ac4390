package com.zl.properties;

import android.app.Activity;

/**
 * The game's side of a purchase: the outcome of each one arrives here.
 */
public interface ICall {
	void call(Activity activity, boolean success, String code, int price, String payCode, String actionCode, String msg, String channel);
}
