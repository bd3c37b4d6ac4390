/*
 * A Dialog built with a given theme resource, adding nothing else.
 */
package com.callevex.ads;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {
	public BaseDialog(Context context, int theme) {
		super(context, theme);
	}
}
