package com.callevex.entry;

/**
 * The picture that the WeChat dialog shows.
 */
public class WechatEntry {
	public String imageUrl = "";
}
