/*
 * Builds three pop-up dialogs, for an ad, a WeChat image and an upgrade prompt, and routes their
 * button clicks to one AdDialogListener. Each create method makes a BaseDialog in the dialog
 * style, sizes its content in density-scaled pixels, inflates a layout found by name, fills it
 * from the given entry and registers this object as click listener. onClick compares the clicked
 * view's id with the known button ids to choose confirm, close or panel touch. The dialog field
 * holds only the most recently created dialog.
 */
package com.callevex.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callevex.entry.AdEntry;
import com.callevex.entry.WechatEntry;
import com.callevex.sdk.Configure;
import com.callevex.util.Utils;

public class AdDialog extends View implements OnClickListener {
	private AdDialogListener listener;
	private Dialog dialog;
	Handler handler = new DialogHandler(AdDialog.this); 

	public AdDialog(Context context ) { 
		super(context);
		setContext(context);
	}
	
	Context context;
	
	private void setContext(Context context) {
		this.context = context;
	}

	/**
	 * 创建广告弹出框
	 * */

	public Dialog createAdDialog(Activity context,AdEntry adEntry) {
		dialog = new BaseDialog(this.context, Utils.getId(context, "style", "dialog"));
		// Sizes are density-scaled: at a density of 2.0, 278 by 220 becomes 556 by 440 pixels.
		RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams((int) (278 * Configure.getSdensity(context)), // 宽度
			(int) (220 * Configure.getSdensity(context)));
		dialog.setContentView(View.inflate(this.context, Utils.getLayoutId(context, "base_pop"), null),mLayoutParams);
		// Back can dismiss the dialog but touches outside it cannot, so the user leaves through a
		// button or back.
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		TextView label_app_name = (TextView) dialog.findViewById(Utils.getfindId(context, "dialog_textappname"));
		label_app_name.setText(adEntry.name);
		TextView msg = (TextView) dialog.findViewById(Utils.getfindId(context, "dialog_msg"));
		msg.setText(adEntry.description);
		
		ImageView img = (ImageView) dialog.findViewById(Utils.getfindId(context, "dialog_icon"));
		// The icon loads only when its URL is set and longer than 10 characters.
		if(adEntry.iconUrl!=null&&!"".equals(adEntry.iconUrl)&&adEntry.iconUrl.length()>10){
			// Any exception while starting the load is ignored, so creation still returns the
			// dialog.
			try {
				loadImage(img,adEntry.iconUrl);
			} catch (Exception ex) {
			}
		}
		ImageButton btnLogin = (ImageButton) dialog.findViewById(Utils.getfindId(context, "dialog_login"));
		btnLogin.setOnClickListener(this);
		Button btn_close = (Button) dialog.findViewById(Utils.getfindId(context, "dialog_close"));
		btn_close.setOnClickListener(this);
		LinearLayout main = (LinearLayout) dialog.findViewById(Utils.getfindId(context, "dialog_main"));		
		// The main panel matches no button id, so its taps reach dialogTouchPanel.
		main.setOnClickListener(this);
		return dialog;
	}

	/**
	 * 创建微信弹出框
	 * */

	public Dialog createWechatDialog(Activity context,WechatEntry wechat) {
		dialog = new BaseDialog(this.context, Utils.getId(context, "style", "dialog"));
		// 350 units tall, so at density 1.5 the content is 417 by 525 pixels.
		RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams((int) (278 * Configure.getSdensity(context)), // 宽度
			(int) (350 * Configure.getSdensity(context)));
		dialog.setContentView(View.inflate(this.context, Utils.getLayoutId(context, "base_wechat"), null),mLayoutParams);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		
		ImageView img = (ImageView) dialog.findViewById(Utils.getfindId(context, "dialog_image"));
		// The WeChat image loads only when wechat is not null and its URL is set and longer than
		// 10 characters.
		if(wechat!=null&&wechat.imageUrl!=null&&!"".equals(wechat.imageUrl)&&wechat.imageUrl.length()>10){
			try {
				loadImage(img,wechat.imageUrl);
			} catch (Exception ex) {
			}
		}
		Button btn_close = (Button) dialog.findViewById(Utils.getfindId(context, "dialog_close"));
		// In onClick the WeChat button counts as a confirm.
		btn_close.setOnClickListener(this);
		((Button) dialog.findViewById(Utils.getfindId(context, "dialog_btn_wechat"))).setOnClickListener(this);
		return dialog;
	}
	

	public void onConfirm() {
		if (listener != null)
			listener.dialogClick();
	}
	

	public void loadImage(final ImageView img,
			final String weburl) { 
						// Does nothing for a null URL; otherwise each call starts a new
						// ImageLoadThread with this view, the URL and the target ImageView.
						if (weburl != null) {
							new ImageLoadThread(this,weburl,img).start(); 
						} 
	} 
	public void setListener(AdDialogListener listener) {
		this.listener = listener;
	}
	
	

	
	public Dialog createUpgradeDialog(Activity context,AdEntry adEntry) {
		dialog = new BaseDialog(this.context, Utils.getId(context, "style", "dialog"));
		// 250 units tall, so at density 2.0 the content is 556 by 500 pixels.
		RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams((int) (278 * Configure.getSdensity(context)), // 宽度
			(int) (250 * Configure.getSdensity(context)));
		dialog.setContentView(View.inflate(this.context, Utils.getLayoutId(context, "base_upgrade"), null),mLayoutParams);
		dialog.setCancelable(true);
		// In onClick the keep-old button maps to onClose and the upgrade button to onConfirm.
		dialog.setCanceledOnTouchOutside(false);
		
		((Button) dialog.findViewById(Utils.getfindId(context, "dialog_btn_old"))).setOnClickListener(this); 
		((Button) dialog.findViewById(Utils.getfindId(context, "dialog_btn_upgrade"))).setOnClickListener(this); 
		
		TextView txt = (TextView) dialog.findViewById(Utils.getfindId(context, "dialog_txt_upgrade"));
		txt.setText(adEntry.description);
		return dialog;
	}
	
 
	public void onClose() {
		if (listener != null)
		listener.dialogClose();
	}
	
 
	public void onTouchPanel() {
		if (listener != null)
		listener.dialogTouchPanel();
	}
 
	@Override
	public void onClick(View view) {
		// Ids are looked up by name on every click and compared with the clicked view's id.
		int loginBtnId = Utils.getfindId(context, "dialog_login");
		int closeBtnId = Utils.getfindId(context, "dialog_close");
		int upgradeBtnId = Utils.getfindId(context, "dialog_btn_upgrade");
		int oldBtnId = Utils.getfindId(context, "dialog_btn_old");
		int wechatBtnId = Utils.getfindId(context, "dialog_btn_wechat");
		// Login, upgrade and WeChat confirm, close and keep-old close, and any other view, such as
		// the main panel, counts as a panel touch. Each path does nothing when no listener is set.
		if (view.getId() == loginBtnId ||
				view.getId() == upgradeBtnId ||
				view.getId() == wechatBtnId) {
			onConfirm();
		} 
		else if (view.getId() == closeBtnId || view.getId() == oldBtnId) {
			onClose();
		}else{
			onTouchPanel();
		}
	}

}
