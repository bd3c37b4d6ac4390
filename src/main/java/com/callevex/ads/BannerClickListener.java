package com.callevex.ads;

import android.view.View;
import android.view.View.OnClickListener;

import com.callevex.util.Utils;

/**
 * Opens the shown offer's link, then tells the banner's listener.
 */
class BannerClickListener implements OnClickListener {
	final AdBanner owner;
	BannerClickListener(AdBanner owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(View view) {
		Utils.openUrl(owner.context, owner.ad.url);
		if (owner.listener != null) owner.listener.clickHandler();
	}
}
