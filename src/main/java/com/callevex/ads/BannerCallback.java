/*
 * Reports whether a banner's ad loaded or failed to load.
 */
package com.callevex.ads;

public interface BannerCallback {
	void loaded();

	void error();
}
