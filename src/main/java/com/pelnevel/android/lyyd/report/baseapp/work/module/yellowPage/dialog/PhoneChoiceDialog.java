/*
 * Builds an untitled, wrap-content dialog that shows a caption and one tappable row per phone
 * number, with thin lines between the rows. Tapping a row opens the system dialer with that number
 * filled in and closes the dialog. The constructor does all the setup, so the number list must be
 * complete when the dialog is created. The shared listener field handles the cancel button.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources.IdRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.LayoutRes;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;

import java.util.List;

/**
 * 自定义电话选择Dialog
 */
public class PhoneChoiceDialog extends Dialog{
	private Context context;
	private List<String> phones;
	public PhoneChoiceDialog(Context context, int theme, String content, List<String> ph) {
		super(context, theme);
		
		this.context = context;
	    this.phones = ph;

	    // Must run before setContentView, because requesting a window feature after content is set
	    // throws.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉系统自带的标题
	    setContentView(LayoutRes.phone_choice_dialog);
	    ViewGroup.LayoutParams layoutParams = getWindow().getAttributes();
	    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
	    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
	    getWindow().setAttributes((WindowManager.LayoutParams) layoutParams);

	    TextView title = (TextView) findViewById(IdRes.content_txt);
	    title.setText(content);
	    // clickListener is already assigned here because field initializers run after super() and
	    // before the rest of the constructor body.
	    findViewById(IdRes.cancel_btn).setOnClickListener(clickListener);

	    LinearLayout layout = (LinearLayout) findViewById(IdRes.phone_list);
	    // One params object is shared by every row: full width and 42dp tall.
	    LinearLayout.LayoutParams phoneLayoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 42f));
	    
	    for(int i = 0; i < ph.size(); i ++){
		    final TextView phoneView = new TextView(context);
		    phoneView.setLayoutParams(phoneLayoutparams);
	    	phoneView.setText(ph.get(i));
	    	phoneView.setTextSize(18);
	    	phoneView.setTextColor(Color.parseColor("#999999"));
	    	phoneView.setGravity(Gravity.CENTER);
	    	phoneView.setMovementMethod(LinkMovementMethod.getInstance());
	    	layout.addView(phoneView);
	    	
	    	// A divider follows every row but the last, so three numbers give three rows and two
	    	// lines.
	    	if(i < ph.size() - 1){
			     //添加隔线
			    View lineView = new View(this.context);
			    lineView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 1f)));
			    lineView.setBackgroundColor(Color.parseColor("#d0d0d0"));
			    layout.addView(lineView);
	    	}
	    	
	    	phoneView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// ACTION_DIAL only opens the dialer with the number filled in, and the user
					// still places the call; the number used is the row's own text, trimmed.
					Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneView.getText().toString().trim()));
			    	context.startActivity(intent);
			    	
			    	dismiss();
				}
			});
	    }
	}

	private View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			for(int i = 0; i < phones.size(); i++){
				// Views with ids from 2000 up are matched to phones by index, so id 2001 dials
				// phones.get(1); the loop stops at the first match and does not dismiss the
				// dialog.
				if(v.getId() == i + 2000){
				    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phones.get(i)));
				    context.startActivity(intent);
				    
				    break;
				}
			}
			
			if(v.getId() == IdRes.cancel_btn){
				dismiss();
			}
		}
	};
}
