/*
 * Walks through a game's use of the SDK in one Robolectric test that prints its results and
 * asserts nothing. It runs init, then a banner slot, an interstitial, the wechat and upgrade
 * dialogs, and a purchase on each of two payment channels. init comes first, as MySDK requires.
 */
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.callevex.ads.AdDialog;
import com.callevex.entry.AdEntry;
import com.callevex.entry.WechatEntry;
import com.callevex.sdk.MyLinearLayout;
import com.callevex.sdk.MySDK;
import com.callevex.util.Utils;
import com.game.main.PayAi;
import com.game.main.PayMM;
import com.zl.properties.ICall;

import org.apache.http.ads.SSMI;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * What a game does with the SDK, in a Robolectric Activity: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
	private static String text(View root, String id) {
		// Resolves the view id from its resource name with Utils.getfindId, then reads that
		// TextView's text.
		return ((TextView) root.findViewById(Utils.getfindId(root.getContext(), id))).getText().toString();
	}

	@Test
	public void game() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		MySDK.init(activity);

		MyLinearLayout layout = new MyLinearLayout(activity);
		activity.setContentView(layout);
		// Starts the first banner source; child 0 of the slot is then the banner it added.
		layout.invalidateCheckAd(activity);
		View banner = layout.getChildAt(0);
		System.out.println("banner: " + text(banner, "label_app_name") + " [" + text(banner, "tv_state_id") + "]");

		SSMI.getInstance(activity).show(activity);
		// ShadowDialog.getLatestDialog returns the most recently shown Dialog, which here is the
		// interstitial or its fallback.
		System.out.println("interstitial showing: " + ShadowDialog.getLatestDialog().isShowing());

		Dialog wechat = new AdDialog(activity).createWechatDialog(activity, new WechatEntry());
		wechat.show();
		System.out.println("wechat dialog showing: " + wechat.isShowing() + ", button: " + text(wechat.getWindow().getDecorView(), "dialog_btn_wechat"));
		// An AdEntry built from JSON with only a description, so its other string fields come out
		// empty.
		AdEntry version = new AdEntry(new JSONObject().put("description", "Version 2 is out: new levels."));
		Dialog upgrade = new AdDialog(activity).createUpgradeDialog(activity, version);
		upgrade.show();
		System.out.println("upgrade dialog showing: " + upgrade.isShowing() + ", text: " + text(upgrade.getWindow().getDecorView(), "dialog_txt_upgrade"));

		ICall call = new ICall() {
			@Override
			public void call(Activity act, boolean success, String code, int price, String payCode, String actionCode, String msg, String channel) {
				System.out.println("purchase " + payCode + " on " + channel + ": " + (success ? "paid" : "not paid") + ", code " + code + ", price " + price + " yuan");
			}
		};
		PayMM mm = new PayMM(activity);
		mm.init();
		// Action 1 on the MM channel and action 2 on the Ai channel both report through the same
		// ICall.
		mm.action(1, call);
		PayAi ai = new PayAi(activity);
		ai.init();
		ai.action(2, call);
	}
}
