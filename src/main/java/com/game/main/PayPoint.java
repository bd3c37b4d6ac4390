package com.game.main;

import org.json.JSONObject;

/**
 * One pay point of pay.json, by channel index: 0 the default price, 5 MM, 7 egame.
 */
public class PayPoint {
	private final JSONObject point;

	PayPoint(JSONObject point) {
		this.point = point;
	}

	/**
	 * The price in fen.
	 */
	public int getPrice(int index) {
		return point.optJSONObject("price").optInt(String.valueOf(index));
	}

	public String getPayId(int index) {
		return point.optJSONObject("payId").optString(String.valueOf(index));
	}
}
