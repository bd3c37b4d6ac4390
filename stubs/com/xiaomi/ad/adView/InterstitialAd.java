// Stand-in for the Xiaomi ad SDK (stubs/): an interstitial that loads a plain placeholder ad and
// shows it once in a dialog, or answers no fill for an empty id or with fill turned off.
package com.xiaomi.ad.adView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.xiaomi.ad.AdListener;
import com.xiaomi.ad.common.pojo.AdError;

public class InterstitialAd {
	private final Activity activity;
	private TextView ad;

	public InterstitialAd(Context context, Activity activity) {
		this.activity = activity;
	}

	public boolean isReady() {
		return ad != null;
	}

	public void requestAd(String id, AdListener listener) {
		if (id == null || id.length() == 0 || !AdError.fill) {
			listener.onAdError(new AdError("no fill for " + id));
			return;
		}
		ad = new TextView(activity);
		ad.setText("Ad " + id);
		ad.setTextColor(Color.WHITE);
		ad.setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
		listener.onViewCreated(ad);
		listener.onAdLoaded();
	}

	public void show() {
		Dialog dialog = new Dialog(activity);
		dialog.setContentView(ad);
		dialog.show();
		ad = null;
	}
}
