/*
 * Presents one class contact as a dialog with an avatar, name, tappable phone rows and actions for
 * call, message and save-to-contacts. showContact fills the views from a GetClassAllSub and
 * collects up to three numbers into phoneList. The message and save handlers then read that list.
 * When a contact has two or more numbers, these handlers open a ContactPhoneListDialog so the user
 * can pick one. The call action is handed to the ContactDetailCallback set by setCallback, and
 * every action button closes this dialog afterwards.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ContactSaver;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.avatar.OpenApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity.GetClassAllSub;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.CallUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;

import java.util.ArrayList;

public class ContactDetailDialog extends BaseDialog {
    private ContactDetailCallback callback;
    private ImageView avatarView;
    private TextView nameView;
    private TextView privateCallView;
    private TextView messageView;
    private TextView saveView;
    private LinearLayout phoneLayout;
    private ViewSwitcher viewSwitcher;

    /**
     * Filled only by showContact. The message and save handlers decide between picker, direct
     * action or nothing based on its size.
     */
    private ArrayList<String> phoneList = new ArrayList<>();

    public ContactDetailDialog(Context context) {
        super(context, AppResources.StyleRes.BaseDialog, 0.8f);
    }

    @Override
    protected View createContentView() {
        View contentView = getLayoutInflater().inflate(AppResources.LayoutRes.dialog_class_contact, null);
        avatarView = (ImageView) contentView.findViewById(AppResources.IdRes.img);
        nameView = (TextView) contentView.findViewById(AppResources.IdRes.tvName);
        privateCallView = (TextView) contentView.findViewById(AppResources.IdRes.tvPrivate);
        messageView = (TextView) contentView.findViewById(AppResources.IdRes.tvMessage);
        saveView = (TextView) contentView.findViewById(AppResources.IdRes.tvSave);
        phoneLayout = (LinearLayout) contentView.findViewById(AppResources.IdRes.layoutPhone);
        viewSwitcher = (ViewSwitcher) contentView.findViewById(AppResources.IdRes.viewSwitcher);
        return contentView;
    }

    /**
     * Numbers are taken in a fixed order (bdsjh, then sjdh, then qtlxfs), and only non-empty
     * fields are added. Each one gets both a phoneList entry and its own tappable row. For
     * example, a contact with only bdsjh and qtlxfs yields a two-item list, so message and save
     * both open the picker.
     */
    public void showContact(final GetClassAllSub contact) {
        ImageUrlHelper.displayImage(0, OpenApi.buildOpenCommonUrl(UserSession.getCurrentUser().getSchoolId(), contact.xh, "1"), avatarView, ImageUrlHelper.getDisplayOptions(true));
        if (!TextUtils.isEmpty(contact.bdsjh)) {
            phoneList.add(contact.bdsjh);
            phoneLayout.addView(createPhoneView(contact.bdsjh));
        }
        if (!TextUtils.isEmpty(contact.sjdh)) {
            phoneList.add(contact.sjdh);
            phoneLayout.addView(createPhoneView(contact.sjdh));
        }
        if (!TextUtils.isEmpty(contact.qtlxfs)) {
            phoneList.add(contact.qtlxfs);
            phoneLayout.addView(createPhoneView(contact.qtlxfs));
        }
        // With no numbers, the message and save buttons are hidden and the switcher shows its
        // second child instead of the phone rows.
        if (phoneList.isEmpty()) {
            messageView.setVisibility(View.GONE);
            saveView.setVisibility(View.GONE);
            viewSwitcher.setDisplayedChild(1);
        }
        nameView.setText(contact.xm);
        privateCallView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contact != null && callback != null) {
                    callback.onCallClicked();
                }
                // The dialog closes even when no callback is set.
                dismiss();
            }
        });
        messageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With two or more numbers, the picker is shown and this dialog is dismissed right
                // away. The picker is a separate dialog, so it stays open and performs the send
                // when an item is chosen.
                if (!phoneList.isEmpty() && phoneList.size() >= 2) {
                    final ContactPhoneListDialog dialog = new ContactPhoneListDialog(getContext());
                    dialog.setPhones(phoneList);
                    dialog.setItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            String phone = (String) parent.getAdapter().getItem(position);
                            ContactSaver.sendMessage(view.getContext(), phone);
                        }
                    });
                    dialog.show();
                } else if (!phoneList.isEmpty() && phoneList.size() == 1) {
                    ContactSaver.sendMessage(getContext(), phoneList.get(0));
                }
                // With an empty list neither branch runs, and the tap only closes the dialog.
                dismiss();
            }
        });
        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!phoneList.isEmpty() && phoneList.size() >= 2) {
                    final ContactPhoneListDialog dialog = new ContactPhoneListDialog(getContext());
                    dialog.setPhones(phoneList);
                    dialog.setItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            final String phone = (String) parent.getAdapter().getItem(position);
                            // Only the chosen number is saved, wrapped in a one-element list,
                            // rather than all of the contact's numbers.
                            final ArrayList<String> items = new ArrayList<>();
                            items.add(phone);
                            // The success toast appears only when saveContact returns true. A
                            // false result is silent.
                            if (ContactSaver.saveContact(getContext(), contact.xm, items)) {
                                YBGToastUtil.showSuccess(getContext(), "保存成功");
                            }
                        }
                    });
                    dialog.show();
                } else if (!phoneList.isEmpty() && phoneList.size() == 1) {
                    // In this branch phoneList holds exactly one number, so passing the whole list
                    // saves just that number.
                    if (ContactSaver.saveContact(getContext(), contact.xm, phoneList)) {
                        YBGToastUtil.showSuccess(getContext(), "保存成功");
                    }
                }
                dismiss();
            }
        });
    }

    /**
     * Builds a full-width row 53dp high, converted to pixels for the current density. A tap dials
     * the number directly, without a confirmation step.
     */
    private View createPhoneView(final String phone) {
        final TextView phoneView = new TextView(getContext());
        phoneView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(getContext(), 53.0f)));
        // setTextSize with a single argument interprets the value in scaled pixels.
        phoneView.setTextSize(17);
        phoneView.setTextColor(getContext().getResources().getColor(AppResources.ColorRes.common_color_1));
        phoneView.setText(phone);
        phoneView.setGravity(Gravity.CENTER);
        phoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CallUtil.call(view.getContext(), phone);
            }
        });
        return phoneView;
    }

    public void setCallback(ContactDetailCallback callback) {
        this.callback = callback;
    }

    public interface ContactDetailCallback {
        void onCallClicked();
    }
}
