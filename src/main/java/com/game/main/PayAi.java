/*
 * Connects the Egame payment SDK to IPay. init runs the parent's parse and initializes the SDK,
 * and action starts a purchase for an action type. The success, failure and cancel callbacks each
 * report back through ICall. Prices and pay codes come from IPay's pays map at index 7. Resume and
 * pause are forwarded to EgameAgent, and exit shows the SDK's exit prompt.
 */
package com.game.main;

import android.app.Activity;

import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.sdk.log.EgameAgent;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.util.MyLog;
import com.zl.properties.ICall;

import java.util.HashMap;
import java.util.Map;

public class PayAi extends IPay {
	Activity act;
	public PayAi(Activity act) {
		super();
		this.act = act;
	}

	@Override
	public void init() {
		super.parse(act);
		EgamePay.init(act);
	}

	@Override
	public int getPayType() {
		// Identifies this channel as pay type 2; PayMM returns 1.
		return 2;
	}
	
	@Override
	public int getPrice(int actionType){
		// Uses the price in fen stored under index 7 of this action's entry. Throws if the action
		// type has no entry in pays.
		return super.pays.get(actionType).getPrice(7);
	}
	
	@Override
	public String getPayCode(int actionType){
		return super.pays.get(actionType).getPayId(7);
	}

	@Override
	public void action(int type, ICall call) {
		HashMap<String, String> payParams= new  HashMap<String, String>();
		// The pay code goes in as toolsAlias, with priority set to sms.
		payParams.put("toolsAlias",getPayCode(type));
		payParams.put("priority", "sms");
		// The price is captured once, before the asynchronous pay call, so every callback reports
		// the same amount. Callbacks pass pric/100, the price in yuan.
		final int pric = getPrice(type);
		// For a price of 600 fen, actionCode is action_600 and callbacks report 6. Integer
		// division drops the remainder, so 650 also reports 6.
		final String actionCode = "action_"+pric;
		EgamePay.pay(act, payParams, new EgamePayListener() {
			@Override
			public void paySuccess(Map<String, String> params) {
				// Success reports code 100 with an empty action code, and also records the payment
				// with Umeng and an action_success_ event.
				call.call(act, true,"100", pric/100, 
						params.get("toolsAlias"), "", "","ai");
				UMGameAgent.pay(pric/100, 100.0, getSimCode(act));
				MobclickAgent.onEvent(act, "action_success_"+actionCode);
				MyLog.d("PAY.AI","购买道具：["+params.get("toolsAlias")+"] 成功！");
			}
			@Override
			public void payFailed(Map<String, String> params, int errorInt) {
				// Failure passes the SDK's error code as text; cancel below uses 101 instead.
				call.call(act, false,  errorInt+"", pric/100, params.get("toolsAlias"), actionCode, "","ai_失败");
				MyLog.d("PAY.AI","购买道具：["+params.get("toolsAlias")+"] 失败！  返回码:"+errorInt);
			}
			@Override
			public void payCancel(Map<String, String> params) {
				call.call(act, false, "101", pric/100,  params.get("toolsAlias"), actionCode, "","ai_取消");
				MyLog.d("PAY.AI","购买道具：["+params.get("toolsAlias")+"] 取消！");
				
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		EgameAgent.onResume(act);
	}

	@Override
	public void onPause() {
		super.onPause();
		EgameAgent.onPause(act);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void exit(final IPay.ExitListener eListener) {
		// The parent's exit runs first, then the SDK's exit prompt decides what happens.
		super.exit(eListener);
		EgamePay.exit(act, new EgameExitListener() {
			@Override
			public void exit() {
				// With no ExitListener, confirming exit finishes the activity, and cancelling does
				// nothing.
				if(eListener!=null)
					eListener.exit();
				else
				act.finish();
			}

			@Override
			public void cancel() {
				if(eListener!=null)
					eListener.cancel();
			}
		});
	}

	@Override
	public void more(Activity act) {
		EgamePay.moreGame(act);
	}

}
