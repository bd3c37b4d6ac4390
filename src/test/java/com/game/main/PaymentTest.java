/*
 * Tests the MM and Ai payment channels against GameInterface and EgamePay, whose static result
 * fields choose each payment's outcome. Each purchase's ICall arguments are appended to one string
 * and each exit answer to another, so whole sequences are compared at once.
 */
package com.game.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;

import com.zl.properties.ICall;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
	private Activity activity;
	private PayMM mm;
	private PayAi ai;
	private final StringBuilder outcomes = new StringBuilder();
	private final ICall call = new ICall() {
		@Override
		public void call(Activity act, boolean success, String code, int price, String payCode, String actionCode, String msg, String channel) {
			outcomes.append(success + " " + code + " " + price + " " + payCode + " " + actionCode + " " + channel + "; ");
		}
	};
	private final StringBuilder answers = new StringBuilder();
	private final IPay.ExitListener listener = new IPay.ExitListener() {
		@Override
		public void exit() {
			answers.append("exit ");
		}

		@Override
		public void cancel() {
			answers.append("cancel ");
		}
	};

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		mm = new PayMM(activity);
		mm.init();
		ai = new PayAi(activity);
		ai.init();
	}

	@After
	public void tearDown() {
		// Static results outlive a test, so they go back to unpaid: 2 for GameInterface and UNPAID
		// for EgamePay.
		GameInterface.result = 2;
		EgamePay.result = EgamePay.UNPAID;
	}

	@Test
	public void payCodesAndPricesComeFromPayJson() {
		assertEquals("30000002", mm.getPayCode(2));
		// Codes and prices come from pay.json: action 2 is 30000002 on MM and TOOL2 on Ai, both
		// priced 600.
		assertEquals(600, mm.getPrice(2));
		assertEquals("TOOL2", ai.getPayCode(2));
		assertEquals(600, ai.getPrice(2));
	}

	@Test
	public void purchasesReachTheGameUnpaidPaidOrCancelled() {
		mm.action(1, call);
		GameInterface.result = 1;
		mm.action(1, call);
		GameInterface.result = 3;
		mm.action(1, call);
		// Fields per call: success, code, price, pay code, action code, channel. E.g. result 3
		// gives false with code 3; a paid call has an empty action code.
		assertEquals("false 2 2 30000001 action_200 jd_失败; true 1 2 30000001  jd; false 3 2 30000001 action_200 jd_取消; ", outcomes.toString());

		outcomes.setLength(0);
		ai.action(1, call);
		EgamePay.result = EgamePay.PAID;
		ai.action(1, call);
		EgamePay.result = EgamePay.CANCELLED;
		ai.action(1, call);
		// On Ai, payFailed's -1 passes through as the code, and paid and cancelled are expected as
		// 100 and 101.
		assertEquals("false -1 2 TOOL1 action_200 ai_失败; true 100 2 TOOL1  ai; false 101 2 TOOL1 action_200 ai_取消; ", outcomes.toString());
	}

	private void answer(int button) {
		// Clicks a button of the latest alert dialog, then runs pending main-looper tasks so its
		// callback completes.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void exitAsksThenTellsTheListenerOrFinishes() {
		mm.exit(listener);
		// The MM exit gets 500 ms of main-looper time before its dialog is answered.
		ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
		answer(AlertDialog.BUTTON_POSITIVE);
		ai.exit(listener);
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("exit cancel ", answers.toString());

		// With a null listener, confirming exit must start the home screen and finish the
		// Activity.
		mm.exit(null);
		ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(Intent.CATEGORY_HOME, shadowOf(activity).getNextStartedActivity().getCategories().iterator().next());
		assertTrue(activity.isFinishing());
	}
}
