package com.callevex.util;

public class PChannel {
	// 小米广告的 ids 在 config.json 中的键
	public static final String TAG_MI = "mi";
}
