/*
 * Keeps one lazily created instance bound to the first Activity passed to getInstance; showTask
 * only stores the given IRwc callback and starts nothing.
 */
package org.apache.http.ads;

import android.app.Activity;

public class RWMI implements IRw {
	private static String TAG = "RewardMi";
	private static RWMI instance = null;

	private Activity activity;
	private IRwc task;	
	private RWMI(Activity activity){
		this.activity = activity;
		init();
	}
	public static RWMI getInstance(Activity activity){
		if(instance==null){
			instance = new RWMI(activity);
		}
		return instance;
	}
	private void init(){
	}
	@Override
	public void showTask(IRwc task) {
		this.task = task;
	}
}
