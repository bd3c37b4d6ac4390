/*
 * Shows an interstitial ad through a lazily created singleton: show displays a ready ad at once,
 * otherwise loadAndShow requests one and the listener shows it once it reports loaded. The
 * pendingShow flag is shared between the request and its listener, so a load shows the ad only
 * while a show is still waiting. Errors hand off to MySDK's showPopAdCheck instead.
 */
package org.apache.http.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.callevex.sdk.MySDK;
import com.callevex.util.PChannel;
import com.xiaomi.ad.AdListener;
import com.xiaomi.ad.adView.InterstitialAd;
import com.xiaomi.ad.common.pojo.AdError;
import com.xiaomi.ad.common.pojo.AdEvent;

public class SSMI implements ISpt {
	static SSMI instance = null;
	static String TAG = "SpotXiaomi";
	InterstitialAd interstitialAd;
	Activity activity;
	/**
	 * Set when a request is made on behalf of show, and cleared on load, error or skip.
	 */
	boolean pendingShow = false;

	private SSMI(Activity activity) {
		this.activity = activity;
		if (isEffective(activity)) {
			try {
				// A constructor failure is only printed, which leaves the field null for later
				// calls.
				interstitialAd = new InterstitialAd(activity.getApplicationContext(), activity);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	private void loadAndShow() {
		// Throws if the InterstitialAd constructor failed and left the field null; show skips the
		// ready check then, so it catches this and falls back.
		if(interstitialAd.isReady()) {
			interstitialAd.show();
		}
		else{
			pendingShow = true;
			interstitialAd.requestAd(MySDK.getIdModel(PChannel.TAG_MI).getSpoid(), new AdListener() {
				@Override
				public void onViewCreated(View view) {
					Log.e(TAG, "ad is ready : " + interstitialAd.isReady());
				}

				@Override
				public void onAdLoaded() {
					if (pendingShow) {
						interstitialAd.show();
					}
					pendingShow = false;
				}

				@Override
				public void onAdError(AdError adError) {
					Log.e(TAG, "onAdError : " + adError.toString());
					MySDK.getSDK().showPopAdCheck(activity);
					pendingShow = false;
				}

				@Override
				public void onAdEvent(AdEvent adEvent) {
					try {
						switch (adEvent.mType) {
							case 1:
								Log.e(TAG, "ad click!");
								break;
							case 2:
								Log.e(TAG, "ad skip!");
								pendingShow = false;
								// After a skip, a fresh ad is requested with this same listener;
								// because pendingShow was just cleared, that ad loads without
								// being shown.
								interstitialAd.requestAd(MySDK.getIdModel(PChannel.TAG_MI).getSpoid(),this);
								break;
						}
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			});
		}
	}

	/**
	 * Later calls return the first instance, whatever Activity they pass.
	 */
	public static SSMI getInstance(Activity activity) {
		if (instance == null) {
			instance = new SSMI(activity);
		}
		return instance;
	}

	public static boolean isEffective(Activity activity) {
		return true;
	}

	@Override
	public void preload(Activity activity) {

	}

	@Override
	public void show(Activity activity) {
		if (isEffective(activity))
			if (interstitialAd != null && interstitialAd.isReady())
				interstitialAd.show();
			else {
				try {
					loadAndShow();
				} catch (Exception e) {
					MySDK.getSDK().showPopAdCheck(activity);
					pendingShow = false;
				}
			}
	}

}
