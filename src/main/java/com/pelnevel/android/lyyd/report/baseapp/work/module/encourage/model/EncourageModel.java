/*
 * Layer between screens and AlipayRequest. Every method passes its arguments and callback straight
 * to one AlipayRequest call and adds no checks or state of its own. Results reach the given
 * RequestCallback, whose data type decides how the answer's data is parsed.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.model;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageAuth;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageTransferInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageWithdraw;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.TransferAlipayDetail;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.request.AlipayRequest;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.AliPayBindState;

/**
 * 支付宝授权、绑定和提现的请求，交给 AlipayRequest 发送
 */
public class EncourageModel {
    /**
     * One AlipayRequest is created with the model and shared by all of its calls.
     */
    private AlipayRequest request = new AlipayRequest();

    /**
     * 取支付宝授权参数
     */
    public void requestAuth(RequestCallback<EncourageAuth> callback) {
        // No arguments besides the callback; the answer's data is parsed as EncourageAuth.
        request.getAlipayAuthParams(callback);
    }

    /**
     * 查询支付宝绑定状态
     */
    public void requestBindState(RequestCallback<AliPayBindState> callback) {
        // The answer's data is parsed as AliPayBindState.
        request.getBindAlipayState(callback);
    }

    /**
     * 绑定支付宝
     *
     * @param identity 身份标识
     * @param authCode 支付宝授权码
     */
    public void requestStringPair(String identity, String authCode, RequestCallback<String> callback) {
        // Calls bindAlipayInfo with identity and authCode in that order; the answer's data is
        // parsed as a String.
        request.bindAlipayInfo(identity, authCode, callback);
    }

    /**
     * 解绑支付宝
     */
    public void requestString(String identity, RequestCallback<String> callback) {
        // Calls unbindAlipayInfo with identity only; the answer's data is parsed as a String.
        request.unbindAlipayInfo(identity, callback);
    }

    /**
     * 取提现到账的支付宝账户信息
     */
    public void requestTransferInfo(RequestCallback<EncourageTransferInfo> callback) {
        // The answer's data is parsed as EncourageTransferInfo.
        request.getTransferInfo(callback);
    }

    /**
     * 提现到支付宝
     */
    public void requestWithdraw(String identity, String money, String realName, String remark,
                                RequestCallback<EncourageWithdraw> callback) {
        // Passes the arguments to transferToAlipay in this order. money is a string and is not
        // checked here.
        request.transferToAlipay(identity, money, realName, remark, callback);
    }

    /**
     * 查询一笔提现的详情
     */
    public void requestTransferDetail(String withDrawId, RequestCallback<TransferAlipayDetail> callback) {
        // withDrawId is passed as given; the answer's data is parsed as TransferAlipayDetail.
        request.getTransferAlipayDetail(withDrawId, callback);
    }
}
