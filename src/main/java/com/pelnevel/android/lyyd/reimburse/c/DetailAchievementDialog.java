/*
 * A confirm-only dialog that shows one person's name. The constructor wires the confirm button to
 * dismiss and caches the people TextView from the layout returned by createContentView, and
 * setPeople writes into it.
 */
package com.pelnevel.android.lyyd.reimburse.c;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelnevel.android.lyyd.reimburse.ReimburseResourceIds.ReimburseLayoutIds;
import com.pelnevel.android.lyyd.reimburse.ReimburseResourceIds.ReimburseStyleIds;
import com.pelnevel.android.lyyd.reimburse.ReimburseResourceIds.ReimburseViewIds;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;

public class DetailAchievementDialog extends BaseDialog
{
    private TextView peopleText;

    public DetailAchievementDialog(Context context)
    {
        super(context, ReimburseStyleIds.BaseDialog, 0.8f);

        // These lookups run after super(...), and each id must exist in the inflated layout, or
        // findViewById returns null and the call on it throws.
        findViewById(ReimburseViewIds.tvConfirm).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });

        peopleText = (TextView) findViewById(ReimburseViewIds.tvPeople);
    }

    @Override
    protected View createContentView()
    {
        return getLayoutInflater().inflate(ReimburseLayoutIds.mobile_campus_reimburse_dialog_detail_achievement, null);
    }

    public void setPeople(String name)
    {
        peopleText.setText(name);
    }
}
