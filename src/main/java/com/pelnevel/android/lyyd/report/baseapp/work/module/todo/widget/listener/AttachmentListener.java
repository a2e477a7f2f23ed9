/*
 * Callback handed the attachment entity that a user picked.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.listener;

import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.base.AttachmentEntity;

public interface AttachmentListener<T extends AttachmentEntity> {

	public void onAttachmentSelected(T attentp);
	
}
