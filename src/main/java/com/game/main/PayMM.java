/*
 * Connects the GameInterface billing SDK to IPay. Pay codes are read from index 5 of the pays map,
 * and prices come from IPay's getPrice, which this class does not override. action charges through
 * doBilling and passes result code 1 to ICall as success, 2 as failure and any other code as
 * cancel. exit waits 500 ms before showing the SDK's exit prompt. If the user confirms and no
 * listener is set, it opens the home screen and finishes the activity.
 */
package com.game.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.util.MyLog;
import com.zl.properties.ICall;

public class PayMM extends IPay {
	 Activity act;
	 public PayMM(Activity act){
		 this.act = act;
	 }
	 @Override
	 public int getPayType() {
		 return 1;
	 }
	 
		@Override
		public void init() {
			super.parse(act);
			GameInterface.initializeApp(act);
		}
		@Override
		public String getPayCode(int actionType){
			return super.pays.get(actionType).getPayId(5);
		}
		

		@Override
		public void action(int type, final ICall call) {
			// For 1000 fen, actionCode is action_1000 and the callbacks report 10.
			final int pric = getPrice(type);
			final String actionCode = "action_"+pric;
			String billingIndex = getPayCode(type);
			GameInterface.doBilling(act, true, true,billingIndex ,null, new GameInterface.IPayCallback() {
		        @Override
		        public void onResult(int resultCode, String billingIndex, Object obj) {
		        	// result stays empty on success, so the log line below is then blank.
		        	String result = "";
		            switch (resultCode) {
		                case 1:
		                	call.call(act, true, resultCode+"", pric/100,  billingIndex, "","","jd");
		                	UMGameAgent.pay(pric/100, 100.0, getSimCode(act));
		    				MobclickAgent.onEvent(act, "action_success_"+actionCode);
		                    break;
		                case 2:
		                	call.call(act, false, resultCode+"", pric/100,  billingIndex, actionCode, "","jd_失败");
		                	result = "购买道具：[" + billingIndex + "] 失败！";
		                    break;
		                default:
		                	call.call(act, false, resultCode+"", pric/100,  billingIndex, actionCode, "","jd_取消");
		                	result = "购买道具：[" + billingIndex + "] 取消！";
		                    break;
		            }
		    		MyLog.d("pay", result);
		        }
		    });
		}
		
		@Override
		public void more(Activity act) {
			GameInterface.viewMoreGames(act);
			
		}
		@Override
		public void exit( final IPay.ExitListener eListener) {
			super.exit(eListener);
			// new Handler() binds to the calling thread's looper, so exit must run on a thread
			// that has one, such as the main thread.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					  Log.d("", "============GameInterface.exit=======finish=====");
					GameInterface.exit(act, new GameInterface.GameExitCallback() {
					@Override
						public void onConfirmExit() {
							if(eListener!=null)
								eListener.exit();
							else{
								Log.d("", "============GameInterface.exit=======finish==0===");
								// Opening the home screen moves the user out before finish. If
								// starting it fails, the error is ignored and finish still runs.
								try {
										Intent intent = new Intent(Intent.ACTION_MAIN);
									intent.addCategory(Intent.CATEGORY_HOME);
									act.startActivity(intent);
								} catch (Exception e) {
								}
								act.finish();
								Log.d("", "============GameInterface.exit=======finish==1===");
								}
						}
		
						@Override
						public void onCancelExit() {
							// Without a listener, cancelling shows a short toast instead.
							if(eListener!=null)
								eListener.cancel();
							else
							Toast.makeText(act, "取消退出", Toast.LENGTH_SHORT).show();
						}
					});				
				}
			}, 500);
		}
	
}
