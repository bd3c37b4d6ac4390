package com.callevex.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class Utils {
	/**
	 * The id of the resource of that type and name in the context's package, or 0.
	 */
	public static int getId(Context context, String type, String name) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	public static int getLayoutId(Context context, String name) {
		return getId(context, "layout", name);
	}

	public static int getfindId(Context context, String name) {
		return getId(context, "id", name);
	}

	/**
	 *  打开广告的链接
	 * */
	public static void openUrl(Context context, String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
