/*
 * Holds the SDK's single instance, set by init, and shows a random pop-up offer. getIdModel reads
 * ids from config.json through the stored context, so init must run before it. showPopAdCheck
 * picks one offer, builds an AdDialog whose clicks open that offer's link, and dismisses the
 * pop-up afterwards.
 */
package com.callevex.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.callevex.ads.AdDialog;
import com.callevex.ads.AdDialogListener;
import com.callevex.entry.AdEntry;
import com.callevex.util.Utils;

import org.json.JSONObject;

import java.util.List;
import java.util.Random;

/**
 * The SDK's entry. The game calls init once, before any ad.
 */
public class MySDK {
	private static final Random RANDOM = new Random();
	private static MySDK sdk;
	private Context context;
	private Dialog popDialog;

	public static void init(Context context) {
		sdk = new MySDK();
		// Keeping the application context means the static instance does not hold on to the
		// Activity.
		sdk.context = context.getApplicationContext();
	}

	public static MySDK getSDK() {
		return sdk;
	}

	/**
	 * A random index from 0 to n-1.
	 */
	public static int random(int n) {
		return RANDOM.nextInt(n);
	}

	/**
	 * The ids under "ids" then tag in config.json.
	 */
	public static IdModel getIdModel(String tag) {
		JSONObject ids = Configure.readJson(sdk.context, "config.json").optJSONObject("ids").optJSONObject(tag);
		return new IdModel(ids.optString("bid"), ids.optString("spoid"));
	}

	/**
	 *  弹出一个随机的推荐广告，没有广告时什么都不显示
	 * */
	public void showPopAdCheck(final Activity activity) {
		List<AdEntry> ads = Configure.getOfferAds(activity);
		if (ads.isEmpty()) {
			return;
		}
		// The empty case has already returned, so n is at least 1; e.g. three offers give
		// random(3), an index of 0, 1 or 2.
		final AdEntry ad = ads.get(random(ads.size()));
		AdDialog adDialog = new AdDialog(activity);
		adDialog.setListener(new AdDialogListener() {
			@Override
			public void dialogClick() {
				dialogTouchPanel();
			}

			@Override
			public void dialogClose() {
				popDialog.dismiss();
			}

			@Override
			public void dialogTouchPanel() {
				Utils.openUrl(activity, ad.url);
				popDialog.dismiss();
			}
		});
		// popDialog is assigned before show because the listener's callbacks dismiss it through
		// this field.
		popDialog = adDialog.createAdDialog(activity, ad);
		popDialog.show();
	}
}
