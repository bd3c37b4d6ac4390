/*
 * Checks AdDialog's three dialogs in Robolectric. Each shows its entry's text and forwards clicks
 * to the listener set in setUp, which records every call in order in one string. A second test
 * loads a real PNG through a file URL and waits on the main looper until the image view's drawable
 * changes.
 */
package com.callevex.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.callevex.entry.AdEntry;
import com.callevex.entry.WechatEntry;
import com.callevex.util.Utils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AdDialogTest {
	private Activity activity;
	private AdDialog adDialog;
	/**
	 * Each listener call appends its word and a space, so a single string comparison checks both
	 * which calls happened and their order.
	 */
	private final StringBuilder calls = new StringBuilder();

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		adDialog = new AdDialog(activity);
		adDialog.setListener(new AdDialogListener() {
			@Override
			public void dialogClick() {
				calls.append("click ");
			}

			@Override
			public void dialogClose() {
				calls.append("close ");
			}

			@Override
			public void dialogTouchPanel() {
				calls.append("panel ");
			}
		});
	}

	private String text(Dialog dialog, String id) {
		return ((TextView) dialog.findViewById(Utils.getfindId(activity, id))).getText().toString();
	}

	private void click(Dialog dialog, String... ids) {
		for (String id : ids) dialog.findViewById(Utils.getfindId(activity, id)).performClick();
	}

	@Test
	public void eachDialogShowsItsEntryAndReachesTheListener() throws Exception {
		AdEntry entry = new AdEntry(new JSONObject().put("name", "Star Puzzle").put("description", "Version 2 is out"));
		entry.iconUrl = null;
		Dialog dialog = adDialog.createAdDialog(activity, entry);
		dialog.show();
		assertEquals("Star Puzzle", text(dialog, "dialog_textappname"));
		assertEquals("Version 2 is out", text(dialog, "dialog_msg"));
		// Clicks three views in order; the expected log begins "click close panel", so the button,
		// close and main panel map to dialogClick, dialogClose and dialogTouchPanel.
		click(dialog, "dialog_login", "dialog_close", "dialog_main");

		WechatEntry wechat = new WechatEntry();
		wechat.imageUrl = null;
		dialog = adDialog.createWechatDialog(activity, wechat);
		dialog.show();
		assertTrue(dialog.isShowing());
		click(dialog, "dialog_btn_wechat", "dialog_close");

		dialog = adDialog.createUpgradeDialog(activity, entry);
		dialog.show();
		assertEquals("Version 2 is out", text(dialog, "dialog_txt_upgrade"));
		click(dialog, "dialog_btn_upgrade", "dialog_btn_old");
		// The wechat dialog's two buttons and the upgrade dialog's two buttons each give click,
		// then close.
		assertEquals("click close panel click close click close ", calls.toString());
	}

	@Test
	public void aPictureAtALocalFileUrlLandsOnItsView() throws Exception {
		WechatEntry wechat = new WechatEntry();
		wechat.imageUrl = new File("src/main/res/drawable/gdt_install_icon.png").toURI().toString();
		Dialog dialog = adDialog.createWechatDialog(activity, wechat);
		ImageView image = (ImageView) dialog.findViewById(Utils.getfindId(activity, "dialog_image"));
		Drawable placeholder = image.getDrawable();
		// Polls up to 200 times, 10 ms apart (about 2 s), idling the main looper each time so a
		// posted bitmap can be applied.
		for (int i = 0; i < 200 && image.getDrawable() == placeholder; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotSame(placeholder, image.getDrawable());
		// The test expects a bitmap drawable 16 pixels wide, the width of that PNG file.
		assertEquals(16, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
	}
}
