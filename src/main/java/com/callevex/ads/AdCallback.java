package com.callevex.ads;

import android.view.View;

/**
 * Serves as both the banner's listener and its callback; override only what is needed.
 */
public class AdCallback implements BannerListener, BannerCallback {
	public void clickHandler() {
	}

	public void loadSuccess(View adView) {
	}

	public void loadFail() {
	}

	@Override
	public void loaded() {
		loadSuccess(null);
	}

	@Override
	public void error() {
		loadFail();
	}
}
