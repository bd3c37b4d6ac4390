// Stand-in for the Xiaomi ad SDK (stubs/): an ad event; 0 shown, 12 load failed.
package com.xiaomi.ad.common.pojo;

public class AdEvent {
	public int mType;

	public AdEvent(int type) {
		mType = type;
	}
}
