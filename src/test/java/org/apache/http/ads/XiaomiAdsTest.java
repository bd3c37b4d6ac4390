/*
 * Tests the mi banner source CCMI and the interstitial SSMI, with AdError.fill deciding whether an
 * ad is served. With fill, both show their ads. Without it, the banner hands the slot on through
 * invalidateCheckAd and the interstitial falls back to the pop-up offer.
 */
package org.apache.http.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callevex.entry.AdEntry;
import com.callevex.sdk.Configure;
import com.callevex.sdk.MyLinearLayout;
import com.callevex.sdk.MySDK;
import com.callevex.util.Utils;
import com.xiaomi.ad.common.pojo.AdError;

import org.apache.http.b.CCMI;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class XiaomiAdsTest {
	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		MySDK.init(activity);
	}

	@After
	public void tearDown() {
		// fill is static and shared across tests, so it is restored to true after each one.
		AdError.fill = true;
	}

	@Test
	public void bannerShowsTheAdOrHandsTheLayoutOnWithoutFill() {
		final int[] handedOn = { 0 };
		// Overriding invalidateCheckAd counts hand-offs instead of starting the next source.
		MyLinearLayout layout = new MyLinearLayout(activity) {
			@Override
			public void invalidateCheckAd(Context context) {
				handedOn[0]++;
			}
		};
		activity.setContentView(layout);
		new CCMI().invalidateAd(activity, layout);
		TextView ad = (TextView) ((ViewGroup) layout.getChildAt(0)).getChildAt(0);
		assertEquals("Ad mi-banner-1", ad.getText().toString());
		// A filled ad must not hand the layout on: the count stays 0 here and becomes 1 once fill
		// is false.
		assertEquals(0, handedOn[0]);

		AdError.fill = false;
		new CCMI().invalidateAd(activity, layout);
		assertEquals(1, handedOn[0]);
	}

	@Test
	public void interstitialShowsTheAdOrFallsBackToThePopUpOffer() {
		SSMI.getInstance(activity).show(activity);
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		// The interstitial's text view is the first child of the dialog's content frame.
		TextView view = (TextView) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("Ad mi-interstitial-1", view.getText().toString());
		ad.dismiss();

		AdError.fill = false;
		SSMI.getInstance(activity).show(activity);
		Dialog pop = ShadowDialog.getLatestDialog();
		assertTrue(pop.isShowing());
		String name = ((TextView) pop.findViewById(Utils.getfindId(activity, "dialog_textappname"))).getText().toString();
		pop.findViewById(Utils.getfindId(activity, "dialog_login")).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		for (AdEntry offer : Configure.getOfferAds(activity)) {
			// The started link must equal the URL of the offer whose name the pop-up showed.
			if (offer.name.equals(name)) assertEquals(offer.url, intent.getDataString());
		}
		// After the click the pop-up has been dismissed.
		assertFalse(pop.isShowing());

		// An interstitial that could not be built falls back to the pop-up offer as well.
		SSMI.getInstance(activity).interstitialAd = null;
		SSMI.getInstance(activity).show(activity);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
