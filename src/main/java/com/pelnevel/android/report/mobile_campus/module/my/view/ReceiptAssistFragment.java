/*
 * Shows the details of a single receipt as one page of the receipt pager. newInstance stores the
 * Ratepaying in the fragment's arguments under "data", and onCreate reads it back from there.
 * initViews finds the views and then calls bindReceipt, which fills the text fields, loads the QR
 * code image from the server and shows the content state. With no receipt, the page stays in the
 * loading state.
 */
package com.pelnevel.android.report.mobile_campus.module.my.view;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseFragment;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.report.mobile_campus.R;
import com.pelnevel.android.report.mobile_campus.module.my.entity.Ratepaying;

/**
 * 发票助手
 */
public class ReceiptAssistFragment extends BaseFragment {
    private TextView typeView;
    private TextView nameView;
    private EditText numberView;
    private TextView tipsView; // 温馨提示
    private ImageView shareButton; // 分享按钮
    private ImageView qrcodeView; // 二维码
    private TextView addressView; // 地址
    private TextView dialView; // 电话
    private TextView bankView; // 开户银行
    private TextView accountView; // 银行账号

    private MultiStateView stateView;

    /**
     * 发票信息
     */
    private Ratepaying receipt;

    /**
     * 创建发票助手页面
     *
     * @param ratepaying 发票助手数据
     */
    public static ReceiptAssistFragment newInstance(Ratepaying ratepaying) {
        // The record goes into the arguments Bundle rather than a field, because the framework
        // restores a fragment's arguments when it recreates the fragment.
        ReceiptAssistFragment fragment = new ReceiptAssistFragment();
        Bundle args = new Bundle();
        // This key must match the one read back in onCreate.
        args.putParcelable("data", ratepaying);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, receipt stays null and bindReceipt leaves the page showing the
        // loading state.
        if (getArguments() != null) {
            receipt = getArguments().getParcelable("data");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mobile_campus_fragment_receipt_assist;
    }

    @Override
    public void initViews() {
        typeView = findView(R.id.my_receipt_type);
        nameView = findView(R.id.my_receipt_name);
        numberView = findView(R.id.my_receipt_number);
        tipsView = findView(R.id.my_receipt_tips);
        shareButton = findView(R.id.my_receipt_share);
        qrcodeView = findView(R.id.my_receipt_qrcode);
        addressView = findView(R.id.my_receipt_address);
        dialView = findView(R.id.my_receipt_dial);
        bankView = findView(R.id.my_receipt_bank);
        accountView = findView(R.id.my_receipt_bank_account);

        stateView = findView(R.id.common_multi_state_view);
        // Runs after every findView call, because bindReceipt writes straight into these views.
        bindReceipt();
    }

    @Override
    public void initListeners() {

    }

    /**
     * 绑定发票数据
     */
    private void bindReceipt(){
        // A null receipt gets the loading state, not the empty state, and no view is filled.
        if (receipt == null) {
            showLoading(stateView);
        } else {
            Ratepaying data = receipt;
            nameView.setText(data.MC);
            typeView.setText(data.TYPE);
            numberView.setText(data.SH);
            addressView.setText(data.DWDZ);
            dialView.setText(data.DHHM);
            bankView.setText(data.KHYH);
            accountView.setText(data.YHZH);
            // The image address is the server base URL, then a fixed picture path, then the
            // record's QRCODE value as the uuid query parameter. The same mipmap is passed for all
            // three drawable arguments of the image options.
            ImageUrlHelper.displayImage(0, ServerConfig.getServerUrl() + "/mobileapi_ydxy/open/common/post/picture?uuid=" + data.QRCODE, qrcodeView, ImageUrlHelper.buildImageOptions(0, R.mipmap.report_bottom_image_bg, R.mipmap.report_bottom_image_bg, R.mipmap.report_bottom_image_bg, true));
            // The content becomes visible only after every field has been set.
            showContent(stateView);
        }
    }

    @Override
    public boolean parseArguments(Bundle savedInstanceState) {
        return true;
    }

    @Override
    public String getPageName() {
        return null;
    }
}
