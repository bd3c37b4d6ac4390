package com.callevex.sdk;

/**
 * The ad ids of one channel: the banner id and the interstitial id.
 */
public class IdModel {
	private final String bid;
	private final String spoid;

	IdModel(String bid, String spoid) {
		this.bid = bid;
		this.spoid = spoid;
	}

	public String getBid() {
		return bid;
	}

	public String getSpoid() {
		return spoid;
	}
}
