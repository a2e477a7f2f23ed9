/*
 * Binds each ProfileSettings item to a row showing its name, a hint text and a toggle. When the
 * setting is not enabled, the toggle is switched on and the hint shows the hiding string; when it
 * is enabled, the toggle is off and the hint is emptied. A click on the toggle flips the item's
 * enabled flag and updates the toggle and hint in place. It then reports the changed item and its
 * position to an optional OnStateClickListener.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.adapter;

import android.content.Context;
import android.view.View;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.ProfileSettings;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter.AdapterViewHolder;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter.CommonAdapter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.IOSToggleButton.IOSToggleButton;

import java.util.List;

/**
 * 描述:PrivacySettingActivity
 */
public class PrivacySettingsAdapter extends CommonAdapter<ProfileSettings>{

    /**
     * Optional; while it is null, toggle clicks still update the item and row but notify no one.
     */
    private OnStateClickListener onClickSateListener;

    public PrivacySettingsAdapter(Context context, List<ProfileSettings> list, int itemLayoutId) {
        super(context, list, itemLayoutId);
    }

    @Override
    public void convert(final AdapterViewHolder holder, final ProfileSettings settings, final int position) {
        holder.setText(R.id.privacy_setting_item_tv_name, settings.getValue());

            final IOSToggleButton toggleButton = (IOSToggleButton) holder.findView(R.id.common_ios_toggle_btn);

            // An "on" toggle means the setting is hidden, the inverse of isEnabled.
            if (!settings.isEnabled()){
                holder.setText(R.id.privacy_setting_item_tv_is_hide_tips, mContext.getString(R.string.hiding));
                toggleButton.setToggleOn();
            }else {
                holder.setText(R.id.privacy_setting_item_tv_is_hide_tips, "");
                toggleButton.setToggleOff();
            }

        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // The model flag is flipped first so every later read in this click sees the
                    // new state; for example, enabled true becomes false, the toggle is set
                    // checked, and the hint shows the hiding string.
                    settings.setEnabled(!settings.isEnabled());
                    toggleButton.setChecked(!settings.isEnabled());
                if (!settings.isEnabled()){
                    holder.setText(R.id.privacy_setting_item_tv_is_hide_tips, mContext.getString(R.string.hiding));
                }else {
                    holder.setText(R.id.privacy_setting_item_tv_is_hide_tips, "");
                }
                // Called after the row is updated, so the listener receives the already flipped
                // settings object.
                if (onClickSateListener != null){
                    onClickSateListener.onStateClick(settings, position);
                }
            }
        });
    }

    public void setOnClickSateListener(OnStateClickListener onClickSateListener) {
        this.onClickSateListener = onClickSateListener;
    }

    public interface OnStateClickListener{
        void onStateClick(ProfileSettings settings, int position);
    }
}
