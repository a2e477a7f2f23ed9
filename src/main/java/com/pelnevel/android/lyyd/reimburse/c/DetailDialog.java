/*
 * A confirm-only dialog that shows the fields of one Reimbursed record. The constructor wires the
 * confirm button to dismiss and caches eleven TextViews from the layout returned by
 * createContentView. bindReimbursed then copies the record into them, turning the numbers and the
 * date into text.
 */
package com.pelnevel.android.lyyd.reimburse.c;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelnevel.android.lyyd.reimburse.ReimburseResourceIds.ReimburseLayoutIds;
import com.pelnevel.android.lyyd.reimburse.ReimburseResourceIds.ReimburseStyleIds;
import com.pelnevel.android.lyyd.reimburse.ReimburseResourceIds.ReimburseViewIds;
import com.pelnevel.android.lyyd.reimburse.entity.Reimbursed;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DetailDialog extends BaseDialog
{
    private TextView numText, businessNumText, businessTypeText, moneyText, expenseNameText,
            expenseDayText, expenseTypeText, departNumText, projectNumText, contentText, titleText;


    public DetailDialog(Context context)
    {
        super(context, ReimburseStyleIds.BaseDialog, 0.8f);

        findViewById(ReimburseViewIds.tvConfirm).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });

        // Every id must exist in that layout, or the matching field stays null and bindReimbursed
        // throws when it reaches it.
        numText = (TextView) findViewById(ReimburseViewIds.tvNum);
        businessNumText = (TextView) findViewById(ReimburseViewIds.tvBusinessNum);
        businessTypeText = (TextView) findViewById(ReimburseViewIds.tvBusinessType);
        moneyText = (TextView) findViewById(ReimburseViewIds.tvMoney);
        expenseNameText = (TextView) findViewById(ReimburseViewIds.tvExpenseName);
        expenseDayText = (TextView) findViewById(ReimburseViewIds.tvExpenseDay);
        expenseTypeText = (TextView) findViewById(ReimburseViewIds.tvExpenseType);
        departNumText = (TextView) findViewById(ReimburseViewIds.tvDepartNum);
        projectNumText = (TextView) findViewById(ReimburseViewIds.tvProjectNum);
        contentText = (TextView) findViewById(ReimburseViewIds.tvContent);
        titleText = (TextView) findViewById(ReimburseViewIds.tvTitle);
    }

    @Override
    protected View createContentView()
    {
        return getLayoutInflater().inflate(ReimburseLayoutIds.mobile_campus_reimburse_dialog_detail, null);
    }

    /**
     * Needs a non-null record; fields without a view here, such as STATUS, are not shown.
     */
    public void bindReimbursed(Reimbursed reimbursed)
    {
        numText.setText(reimbursed.SUB_NUMBER);
        businessNumText.setText(reimbursed.BUSINESS_NUMBER);
        businessTypeText.setText(reimbursed.BUSINESS_TYPE);
        // AMOUNT is an int, and TextView.setText(int) would treat it as a string resource id, so
        // it is converted with String.valueOf first; the same holds for DEPT_NUMBER below.
        moneyText.setText(String.valueOf(reimbursed.AMOUNT));
        expenseNameText.setText(reimbursed.REIMBURSE_PEOPLE);
        // REIMBURSE_DATE is taken as milliseconds since the epoch and formatted in the device's
        // default time zone. For example, 0 shows as 1970-01-01 in UTC and as 1969-12-31 in zones
        // west of it.
        String chDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(reimbursed.REIMBURSE_DATE));
        expenseDayText.setText(chDate);
        expenseTypeText.setText(reimbursed.REIMBURSE_TYPE);
        departNumText.setText(String.valueOf(reimbursed.DEPT_NUMBER));
        projectNumText.setText(reimbursed.PROJECT_NUMBER);
        contentText.setText(reimbursed.DESC);
        titleText.setText(reimbursed.PROJECT_NAME);
    }
}
