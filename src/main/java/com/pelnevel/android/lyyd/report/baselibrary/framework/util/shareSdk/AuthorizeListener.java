package com.pelnevel.android.lyyd.report.baselibrary.framework.util.shareSdk;

/**
 * 授权事件监听
 */
public interface AuthorizeListener {

	/** 成功 */
	public void onSuccess(ThirdPartyInfo thirdPartyInfo);

	/** 失败	 */
	public void onFailure(String reason);

	/** 取消授权 */
	public void onCancel();

}
