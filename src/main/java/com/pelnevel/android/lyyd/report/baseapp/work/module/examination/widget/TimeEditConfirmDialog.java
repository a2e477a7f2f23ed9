/*
 * Confirmation dialog with a fixed title, a red cancel button, a blue confirm button and a
 * centered message that puts the course name between two string resources. Either button reports
 * to the listener and then closes the dialog.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseConfirmDialog;

public class TimeEditConfirmDialog extends BaseConfirmDialog
{
    private String courseName = "";
	private ConfirmListener listener;
	
	public interface ConfirmListener
	{
		void onConfirm();
		void onCancel();
	}
	
	/**
	 * listener must not be null, because both button handlers call it without a check.
	 */
	public TimeEditConfirmDialog(Context context, String course, ConfirmListener listener)
	{
		super(context);
		courseName = course;
		this.listener = listener;
		setCornerRadius(getContext().getResources().getDimension(AppResources.DimenRes.coner_radius_large));
		// 20 dp is converted to pixels and set as the body's top and bottom padding, while its
		// side padding is kept.
		int paddingTop = DensityUtil.dp2px(getContext(), 20.0F);
		bodyLayout.setPadding(bodyLayout.getPaddingLeft(),
				paddingTop,
				bodyLayout.getPaddingRight(),
				paddingTop);
		setTitle(context.getString(AppResources.StringRes.my_exam_dialogtipstitle));
		setCancelText(context.getString(AppResources.StringRes.cancel_normal));
		setCancelTextStyle(AppResources.StyleRes.LargeText_Red);
		setConfirmText(context.getString(AppResources.StringRes.sure_normal));
		setConfirmTextStyle(AppResources.StyleRes.LargeText_Blue);
		positiveButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				TimeEditConfirmDialog.this.listener.onConfirm();
				dismiss();
			}
		});
		negativeButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				TimeEditConfirmDialog.this.listener.onCancel();
				dismiss();
			}
		});
		((RelativeLayout) contentLayout).setGravity(Gravity.CENTER);
		// The inflated layout must have a TextView at its root, or this cast fails. The message is
		// the first string, the course name and the second string joined together.
		TextView view = (TextView) LayoutInflater.from(getContext()).inflate(AppResources.LayoutRes.examination_dialogtips_content, null);
		view.setText(getContext().getResources().getString(AppResources.StringRes.my_examtimeeditbyclassmate_info1)
                + course + getContext().getResources().getString(AppResources.StringRes.my_examtimeeditbyclassmate_info2));
		setMessageView(view);
	}

	/**
	 * Left empty, since all setup happens in the constructor.
	 */
	@Override
	public void initView()
	{
	}

}
