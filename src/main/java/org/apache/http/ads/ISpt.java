/*
 * Two calls on an Activity: preload ahead of time, then show.
 */
package org.apache.http.ads;

import android.app.Activity;

public interface ISpt {
	void preload(Activity activity);

	void show(Activity activity);
}
