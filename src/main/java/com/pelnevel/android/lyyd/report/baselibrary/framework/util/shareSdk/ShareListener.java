package com.pelnevel.android.lyyd.report.baselibrary.framework.util.shareSdk;

/**
 * 分享事件监听
 */
public interface ShareListener {

	/**
	 * 成功
	 */
	void onSuccess();

	/**
	 * @param reason 失败原因
	 */
	void onFailure(String reason);

	/**
	 *  取消分享
	 */
	void onCancel();

}
