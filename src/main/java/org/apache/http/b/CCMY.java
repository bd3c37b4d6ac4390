/*
 * Shows an AdBanner in a MyLinearLayout, creating the banner view once and reloading it on each
 * invalidateAd call. Load failures and clicks both call invalidateCheckAd on the layout. A click
 * also stops refreshing, and destory stops it as well.
 */
package org.apache.http.b;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.callevex.ads.AdBanner;
import com.callevex.ads.AdCallback;
import com.callevex.sdk.MyLinearLayout;

public class CCMY extends IBa {
    public static boolean isEffective(Activity activity) {
        return true;
    }

    AdBanner bannerView = null;
    Activity activity;
    MyLinearLayout layout;

    @Override
    public void destory() {
        bannerView.stopRefresh();
    }

    @Override
    public void invalidateAd(final Context context, final MyLinearLayout b) {
        // The context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;
        layout = b;

        // Setup runs only on the first call, so the click listener keeps the context and layout
        // from that first call.
        if (bannerView == null) {
            bannerView = new AdBanner(activity);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            bannerView.setListener(new AdCallback() {
                @Override
                public void clickHandler() {
                    bannerView.stopRefresh();
                    b.invalidateCheckAd(context);
                }
            });
            bannerView.setLayoutParams(layoutParams);
        }

        bannerView.loadAdWithCallback(context, new AdCallback() {
            @Override
            public void loadFail() {
                b.invalidateCheckAd(context);
            }

            @Override
            public void loadSuccess(View adView) {
                // Existing children are cleared only when getBottomByContext is positive;
                // otherwise the banner is added beside them, unless a reload finds it there.
                if (layout.getBottomByContext() > 0) {
                    layout.removeAllViews();
                }
                // The parent check keeps a reused banner from being added a second time, which
                // addView would reject.
                if (bannerView.getParent() == null) b.addView(bannerView);
            }
        });
    }
}
