/*
 * Reads JSON settings from the app's assets and turns config.json's offers into AdEntry lists,
 * with locale and screen-density lookups beside them. readJson never throws: a missing, empty or
 * malformed file gives an empty object, so getOfferAds and IPay.parse can read it without a try.
 */
package com.callevex.sdk;

import android.content.Context;

import com.callevex.entry.AdEntry;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Reads the SDK's settings from the assets.
 */
public class Configure {
	/**
	 * The JSON object of an asset file, empty where the file is missing or unreadable.
	 */
	public static JSONObject readJson(Context context, String file) {
		try {
			InputStream in = context.getAssets().open(file);
			try {
				// The \\A delimiter makes Scanner return the whole stream as one token.
				return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
			} finally {
				in.close();
			}
		} catch (Exception e) {
			return new JSONObject();
		}
	}

	public static List<AdEntry> getOfferAds(Context context) {
		List<AdEntry> ads = new ArrayList<AdEntry>();
		JSONArray offers = readJson(context, "config.json").optJSONArray("offers");
		// A missing offers array yields an empty list, not an error.
		for (int i = 0; offers != null && i < offers.length(); i++) {
			ads.add(new AdEntry(offers.optJSONObject(i)));
		}
		return ads;
	}

	public static boolean isZh(Context context) {
		return "zh".equals(context.getResources().getConfiguration().locale.getLanguage());
	}

	public static float getSdensity(Context context) {
		return context.getResources().getDisplayMetrics().density;
	}
}
