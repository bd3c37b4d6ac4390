/*
 * A banner source that MyLinearLayout starts in turn and destroys on detach; destory does nothing
 * unless overridden.
 */
package org.apache.http.b;

import android.content.Context;

import com.callevex.sdk.MyLinearLayout;

/**
 * A banner source of MyLinearLayout.
 */
public abstract class IBa {
	public abstract void invalidateAd(Context context, MyLinearLayout layout);

	public void destory() {
	}
}
