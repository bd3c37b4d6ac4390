// Stand-in for the Xiaomi ad SDK (stubs/): a banner that puts a plain placeholder ad into its
// container, or reports no fill (event 12) for an empty id or with fill turned off.
package com.xiaomi.ad.adView;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.ad.common.pojo.AdError;
import com.xiaomi.ad.common.pojo.AdEvent;

public class BannerAd {
	public interface BannerListener {
		void onAdEvent(AdEvent event);
	}

	private final Context context;
	private final ViewGroup container;
	private final BannerListener listener;

	public BannerAd(Context context, ViewGroup container, BannerListener listener) {
		this.context = context;
		this.container = container;
		this.listener = listener;
	}

	public void show(String id) {
		if (id == null || id.length() == 0 || !AdError.fill) {
			listener.onAdEvent(new AdEvent(12));
			return;
		}
		TextView ad = new TextView(context);
		ad.setText("Ad " + id);
		ad.setTextColor(Color.WHITE);
		ad.setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
		container.addView(ad);
		listener.onAdEvent(new AdEvent(0));
	}
}
