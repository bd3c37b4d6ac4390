/*
 * Tests the offer banner inside a MyLinearLayout slot with Robolectric. It covers showing a random
 * config.json offer, reloading on the timed handler message 1000, and handing the slot to the next
 * source after a click. It also checks that the refresh stops on detach, and that an offer's
 * status maps to a state label and icon in English and Chinese locales.
 */
package com.callevex.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callevex.entry.AdEntry;
import com.callevex.sdk.MyLinearLayout;
import com.callevex.sdk.MySDK;
import com.callevex.util.Utils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class OfferBannerTest {
	private Activity activity;
	private MyLinearLayout layout;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		MySDK.init(activity);
		layout = new MyLinearLayout(activity);
		activity.setContentView(layout);
	}

	private String text(View banner, String id) {
		return ((TextView) banner.findViewById(Utils.getfindId(activity, id))).getText().toString();
	}

	@Test
	public void showsAnOfferReloadsAndHandsTheLayoutOnAfterAClick() {
		layout.invalidateCheckAd(activity);
		AdBanner banner = (AdBanner) layout.getChildAt(0);
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals(banner.ad.name, text(banner, "label_app_name"));
		// The shown name must be one of the names of the offers in config.json.
		assertTrue("Star Puzzle Road Racer Farm Days".contains(banner.ad.name));

		// Clearing ad and idling 15 seconds shows that a reload sets a new offer without adding a
		// second banner.
		banner.ad = null;
		ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
		assertNotNull(banner.ad);
		assertEquals(1, layout.getChildCount());

		banner.getChildAt(0).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(banner.ad.url, intent.getDataString());
		// After the click the refresh message is gone and child 1 holds the mi banner, so the
		// click passed the slot on to the next source.
		assertFalse(banner.handler.hasMessages(1000));
		View xiaomi = ((ViewGroup) layout.getChildAt(1)).getChildAt(0);
		assertEquals("Ad mi-banner-1", ((TextView) xiaomi).getText().toString());
	}

	@Test
	public void leavingTheWindowEndsTheRefresh() {
		layout.invalidateCheckAd(activity);
		AdBanner banner = (AdBanner) layout.getChildAt(0);
		assertTrue(banner.handler.hasMessages(1000));
		// Replacing the content view detaches the slot, which must remove the pending refresh
		// message.
		activity.setContentView(new View(activity));
		assertFalse(banner.handler.hasMessages(1000));
	}

	@Test
	public void aSlotNotYetLaidOutKeepsOneBannerThroughAReload() {
		// This slot is never attached, yet a reload must still leave exactly one child.
		MyLinearLayout slot = new MyLinearLayout(activity);
		slot.invalidateCheckAd(activity);
		ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
		assertEquals(1, slot.getChildCount());
	}

	@Test
	public void stateFollowsTheOfferStatus() throws Exception {
		AdBanner banner = new AdBanner(activity);
		// The arrays pair by index: statuses 1, 3 and 6 show install, 2 shows download, and 0 and
		// 4 show View.
		int[] statuses = { 1, 3, 6, 2, 0, 4 };
		String[] labels = { "install", "install", "install", "download", "View", "View" };
		String[] icons = { "gdt_install_icon", "gdt_install_icon", "gdt_install_icon", "gdt_free_download_icon", "gdt_installed_icon", "gdt_installed_icon" };
		for (int i = 0; i < statuses.length; i++) {
			banner.ad = new AdEntry(new JSONObject().put("status", statuses[i]));
			banner.showAd();
			assertEquals(labels[i], text(banner, "tv_state_id"));
			// getCreatedFromResId gives the drawable resource the state icon was loaded from,
			// matched here by name.
			assertEquals(Utils.getId(activity, "drawable", icons[i]), shadowOf(banner.viewHolder.stateIcon.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	@Config(qualifiers = "zh")
	public void labelsAreChineseInAChineseLocale() throws Exception {
		AdBanner banner = new AdBanner(activity);
		banner.ad = new AdEntry(new JSONObject().put("status", 2));
		banner.showAd();
		assertEquals("下载", text(banner, "tv_state_id"));
	}
}
