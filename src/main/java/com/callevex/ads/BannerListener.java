/*
 * Receives a banner click; BannerClickListener calls it after opening the offer's link.
 */
package com.callevex.ads;

public interface BannerListener {
	void clickHandler();
}
