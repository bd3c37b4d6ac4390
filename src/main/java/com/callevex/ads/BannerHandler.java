/*
 * Turns message 1000 into a reload of its owning AdBanner, which drives the banner's timed
 * refresh. Other message codes are ignored.
 */
package com.callevex.ads;

import android.os.Handler;
import android.os.Message;

class BannerHandler extends Handler{
	final AdBanner owner;
	BannerHandler(AdBanner owner) {  
		this.owner = owner; 
		}
		@Override
		public void handleMessage(Message msg) {  
		switch (msg.what) {
		case 1000: 
			owner.reload();
			break;
			default:
			break;
		}
		}  
}
