/*
 * Base of a payment channel. Subclasses supply init, pay codes and actions. The base loads pay
 * points from pay.json into a map keyed by action type, and answers prices and the SIM operator
 * code. parse must run before getPrice.
 */
package com.game.main;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.callevex.sdk.Configure;
import com.zl.properties.ICall;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A payment channel. The pay points come from assets/pay.json, keyed by action type.
 */
public abstract class IPay {
	protected Map<Integer, PayPoint> pays = new HashMap<Integer, PayPoint>();

	public interface ExitListener {
		void exit();

		void cancel();
	}

	protected void parse(Activity act) {
		JSONObject json = Configure.readJson(act, "pay.json");
		for (Iterator<String> keys = json.keys(); keys.hasNext();) {
			String key = keys.next();
			// Each top-level key must be an integer string such as "2"; otherwise Integer.valueOf
			// throws.
			pays.put(Integer.valueOf(key), new PayPoint(json.optJSONObject(key)));
		}
	}

	public abstract void init();

	public abstract int getPayType();

	public abstract String getPayCode(int actionType);

	public abstract void action(int actionType, ICall call);

	public abstract void more(Activity act);

	/**
	 * The action's default price, in fen.
	 */
	public int getPrice(int actionType) {
		// Reads price index 0 of the pay point; e.g. the tests expect 600 for action 2.
		return pays.get(actionType).getPrice(0);
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
	}

	public void exit(ExitListener listener) {
	}

	/**
	 * The SIM's operator code, "" where there is none.
	 */
	public String getSimCode(Activity act) {
		String code = ((TelephonyManager) act.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
		// A null operator code becomes an empty string.
		return code == null ? "" : code;
	}
}
