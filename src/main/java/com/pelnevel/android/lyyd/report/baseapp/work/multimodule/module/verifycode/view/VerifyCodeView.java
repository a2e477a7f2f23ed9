package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.verifycode.view;

/**
 * 短信验证码：发送验证码与校验验证码的结果
 * 每个结果带服务端返回的 code、message 和 data
 */
public interface VerifyCodeView {

    /** 请求开始 */
    default void onRequestStart() {
    }

    /** 验证码已发送 */
    void onCodeSent(String code, String message, String data);

    /** 验证码发送失败 */
    void onCodeFailed(String code, String message, String data);

    /** 验证码校验通过 */
    void onVerifyCodeSuccess(String code, String message, String data);

    /** 验证码校验失败 */
    void onVerifyCodeFailure(String code, String message, String data);

    /** 请求结束(成功或失败之后) */
    void onRequestFinish();
}
