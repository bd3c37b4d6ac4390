/*
 * Places a banner ad inside a new FrameLayout that is appended to the given MyLinearLayout each
 * time invalidateAd runs, using the banner id from MySDK's id model for the TAG_MI channel.
 * Listener events of type 12 hand control back to the layout through invalidateCheckAd, while
 * other event types are only logged.
 */
package org.apache.http.b;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.callevex.sdk.MyLinearLayout;
import com.callevex.sdk.MySDK;
import com.callevex.util.PChannel;
import com.xiaomi.ad.adView.BannerAd;
import com.xiaomi.ad.common.pojo.AdEvent;

public class CCMI extends IBa {
	private static String TAG = "MyXiaomi";
	private BannerAd bannerAd = null;
	public static boolean isEffective(Activity activity) {
		return true;
	}
	void log(String msg){
		Log.d(TAG,msg);
	}

	private void showBanner(Context context,MyLinearLayout layout){
		try {
			FrameLayout frame = new FrameLayout(context);
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
			layout.addView(frame);
			log("banner show");
			// Each call replaces the bannerAd field with a new banner, and frames from earlier
			// calls stay in the layout.
			bannerAd = new BannerAd(context, frame, new BannerAd.BannerListener() {
				@Override
				public void onAdEvent(AdEvent event) {					
					if (event.mType == 1) {
						log("banner ad has been clicked!");
					}else if (event.mType == 2) {
						log("banner x button has been clicked!");
					}else if(event.mType == 12){
						log("banner onAdEvent TYPE_LOAD_FAIL");
						layout.invalidateCheckAd(context);
					}else if(event.mType == 0){
						log("banner ad has been showed!");
					}
					else {
						log("banner onAdEvent code:"+event.mType);
					}
				}
			});
			bannerAd.show(MySDK.getIdModel(PChannel.TAG_MI).getBid());

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void invalidateAd(Context context, MyLinearLayout b) {
		showBanner(context,b);
	}
}
