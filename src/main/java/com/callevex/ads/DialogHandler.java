package com.callevex.ads;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

/**
 * Puts a loaded bitmap on the ImageView that came with it: msg.obj holds the view and the bitmap.
 */
class DialogHandler extends Handler {
	DialogHandler(AdDialog owner) {
	}
	@Override
	public void handleMessage(Message msg) {
		Object[] loaded = (Object[]) msg.obj;
		((ImageView) loaded[0]).setImageBitmap((Bitmap) loaded[1]);
	}
}
