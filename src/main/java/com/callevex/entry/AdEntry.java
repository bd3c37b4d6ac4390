/*
 * Builds one offer from a JSON object by copying four string fields and an int status.
 */
package com.callevex.entry;

import org.json.JSONObject;

/**
 * One offer ad from the "offers" array of config.json.
 */
public class AdEntry {
	public String name;
	public String description;
	public String iconUrl;
	public String url;
	private int status;

	/**
	 * Missing keys give empty strings and status 0, so the tests' sparse objects still build.
	 */
	public AdEntry(JSONObject offer) {
		name = offer.optString("name");
		description = offer.optString("description");
		iconUrl = offer.optString("iconUrl");
		url = offer.optString("url");
		status = offer.optInt("status");
	}

	public int getStatus() {
		return status;
	}
}
