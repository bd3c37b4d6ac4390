package com.callevex.sdk;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import org.apache.http.b.CCMI;
import org.apache.http.b.CCMY;
import org.apache.http.b.IBa;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's banner slot. It hands itself to its banner sources in turn: the offer banner, then
 * the Xiaomi banner. After the last source there is none, so failures cannot loop.
 */
public class MyLinearLayout extends LinearLayout {
	private final List<IBa> sources = new ArrayList<IBa>();
	private int started = 0;

	public MyLinearLayout(Activity activity) {
		super(activity);
		if (CCMY.isEffective(activity)) sources.add(new CCMY());
		if (CCMI.isEffective(activity)) sources.add(new CCMI());
	}

	public void invalidateCheckAd(Context context) {
		if (started < sources.size()) {
			sources.get(started++).invalidateAd(context, this);
		}
	}

	public int getBottomByContext() {
		return getBottom();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		for (int i = 0; i < started; i++) {
			sources.get(i).destory();
		}
	}
}
