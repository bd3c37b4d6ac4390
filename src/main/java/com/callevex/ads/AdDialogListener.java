/*
 * Callbacks an ad dialog raises for a click, a close, or a touch on its panel.
 */
package com.callevex.ads;

public interface AdDialogListener {
	void dialogClick();

	void dialogClose();

	void dialogTouchPanel();
}
