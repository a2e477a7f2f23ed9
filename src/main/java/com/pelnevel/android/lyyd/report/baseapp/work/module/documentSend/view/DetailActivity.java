/*
 * Shows the detail of one sent document. initViews passes the xlh intent extra to DetailPresenter,
 * which calls back showDetail with a DetailInfo or null. A non-null result fills titleText,
 * timeText, an HTML body in a WebView and one clickable row per attachment. A null result or an
 * empty extra shows the error state instead. All attachment rows share one lazily created
 * DownloadManager2, and each row checks a file's canonical path against its download directory
 * before showing its icon, opening the file, or offering a download or cancel.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources.DrawableRes2;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.IdRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.LayoutRes;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.widget.DownloadManager2;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.widget.FileTypeHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity.AttachmentInfo_New;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.entity.DetailInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.presenter.DetailPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.view.contract.DetailView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DetailActivity extends BaseActivity implements DetailView {

    private Context context;

    private DetailPresenter presenter;

    private MultiStateView multiStateView;

    private String documentSerialNo;

    private TextView titleText;
    private TextView timeText;
    private TextView docNumberText;
    private WebView contentWebView;
    private WebSettings webSettings;
    private LinearLayout attachmentLayout;
    private LinearLayout attachmentList;

    /**
     * Created on first need, either while rows are built or on a click, using the activity's
     * handler. Its getDownloadDir is the root that every attachment file must resolve inside.
     */
    private DownloadManager2 downloader;

    /**
     * Holds each attachment row in the order it was added, and is reassigned to a new list each
     * time attachments are shown.
     */
    private List<LinearLayout> attachmentViews;

    private ScrollView scrollView;

    @Override
    protected int getLayoutId() {
        return LayoutRes.announcement_layout_detail;
    }

    @Override
    public void initViews() {
        context = this;
        presenter = new DetailPresenter(this);
        multiStateView = (MultiStateView) findView(IdRes.common_multi_state_view);
        scrollView = (ScrollView) findView(IdRes.scroll);
        titleText = (TextView) findView(IdRes.title_text);
        timeText = (TextView) findView(IdRes.time_text);
        docNumberText = (TextView) findView(IdRes.fwh_text);
        contentWebView = (WebView) findView(IdRes.webview);
        attachmentLayout = (LinearLayout) findView(IdRes.fj_layout);

        initWebView();

        // MainFragment puts an empty string here when an item has no XLH value, which falls to the
        // error branch below without sending any request.
        documentSerialNo = getIntent().getStringExtra("xlh");
        if (null != documentSerialNo && documentSerialNo.length() >= 1) {
            presenter.loadDetail(documentSerialNo);
        } else {
            showError(multiStateView);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        contentWebView.setVerticalScrollBarEnabled(false);
        contentWebView.setVerticalScrollbarOverlay(false);
        contentWebView.setHorizontalScrollBarEnabled(false);
        contentWebView.setHorizontalScrollbarOverlay(false);
        webSettings = contentWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        // The version check below replaces this SINGLE_COLUMN setting with TEXT_AUTOSIZING from
        // API 19 on and NORMAL before that, so only the later call takes effect.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setSupportZoom(true);
        contentWebView.getSettings().setDefaultTextEncodingName("utf-8");

        if (Build.VERSION.SDK_INT>=19){
            contentWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            contentWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle("发文详情");
    }

    @Override
    public void showDetail(DetailInfo info) {
        if (null != info) {
            // A result with empty BT, FBSJ, BMMC and NR and no attachments in either list counts
            // as nothing to show. The scroll area is then hidden, but the content state still
            // replaces the loading view. Both attachment lists are read with size(), so they must
            // be non-null.
            if (TextUtils.isEmpty(info.getBT())
                    && TextUtils.isEmpty(info.getFBSJ())
                    && TextUtils.isEmpty(info.getBMMC())
                    && TextUtils.isEmpty(info.getNR())
                    && (info.getBpm_attachment().size() <= 0)
                    && (info.getOa_attachment().size() <= 0)) {
                scrollView.setVisibility(View.GONE);
            } else {
                scrollView.setVisibility(View.VISIBLE);
                bindDetail(info);
            }
            showContent(multiStateView);
        } else {
            showError(multiStateView);
        }
    }

    private void bindDetail(DetailInfo data) {
        titleText.setText(data.getBT());
        timeText.setText("发布时间:　" + data.getFBSJ());
        // A null base URL loads the wrapped HTML as UTF-8 data with no origin, so relative links
        // in the body have nothing to resolve against.
        contentWebView.loadDataWithBaseURL(null, wrapHtml(data.getNR()), "text/html", "UTF-8", null);
        showAttachments(data);
    }

    /**
     * Adds a device-width viewport that allows zoom up to 2x, and caps images at 90% of the width
     * so wide pictures fit the column.
     */
    private String wrapHtml(String content) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1,maximum-scale=2.0 ,user-scalable=yes\"> <style>img{max-width: 90%; width:auto; height:auto;}</style></head><body>"
                + content
                + "</body></html>";
    }

    private void showAttachments(DetailInfo info) {
        // Joins both lists with the BPM entries first, so rows appear in that order. With no
        // entries the whole attachment section is hidden.
        List<AttachmentInfo_New> max = new ArrayList<>();
        max.addAll(info.getBpm_attachment());
        max.addAll(info.getOa_attachment());
        if (max.size() == 0) {
            attachmentLayout.setVisibility(View.GONE);
        } else {
            attachmentViews = new ArrayList<>();
            attachmentLayout.setVisibility(View.VISIBLE);
            attachmentList = (LinearLayout) findViewById(IdRes.fj_list);
            LayoutInflater inflater = LayoutInflater.from(context);
            for (int i = 0; i < max.size(); i++) {
                final AttachmentInfo_New attachment = max.get(i);
                LinearLayout item = (LinearLayout) inflater.inflate(LayoutRes.announcement_item_attment, null);
                ImageView attmentIcon = (ImageView) item.findViewById(IdRes.attment_icon);
                String fix = "";
                // The text after the last dot picks the icon: report.final.pdf splits into three
                // parts and gives pdf, while a name without a dot yields the whole name.
                String[] result = attachment.getMc().split("\\.");
                if (result.length > 0) {
                    fix = result[result.length - 1];
                }
                attmentIcon.setImageResource(FileTypeHelper.getIconResId(fix));
                TextView attmentTitle = (TextView) item.findViewById(IdRes.attment_title);
                attmentTitle.setText(attachment.getMc());
                final ImageView op = (ImageView) item.findViewById(IdRes.attment_op_icon);
                if (downloader == null) {
                    downloader = new DownloadManager2(handler);
                }
                // The local copy is looked up by attachment name in the download directory. The
                // complete icon shows only if that path stays inside the directory and the file
                // exists.
                File file = new File(downloader.getDownloadDir(), attachment.getMc());
                if (isInDownloadDir(file) && file.exists()) {
                    op.setBackgroundResource(DrawableRes2.download_complete);
                } else {
                    op.setBackgroundResource(DrawableRes2.download_icon);
                }

                // Checks run in this order on click: a path outside the download directory is
                // rejected with a toast, an existing file is opened, a download in progress is
                // offered for cancelling, and otherwise a download is offered.
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (downloader == null) {
                            downloader = new DownloadManager2(handler);
                        }
                        File file = new File(downloader.getDownloadDir(), attachment.getMc());
                        if (!isInDownloadDir(file)) {
                            YBGToastUtil.showToast(context, "无效的附件");
                            return;
                        }
                        if (file.exists()) {
                            // Opens the file with ACTION_VIEW and the MIME type derived from the
                            // file. If starting the activity throws, for example because no
                            // installed app handles the type, a toast asks the user to install
                            // one.
                            try {
                                Intent intent = new Intent();
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.setDataAndType(Uri.fromFile(file), FileTypeHelper.getMimeType(file));
                                context.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                YBGToastUtil.showToast(context, "请安装可以打开该文件格式的第三方应用");
                            }
                        } else if (attachment.isDownloading()) {
                            new ConfirmDialog(context, "真的要取消下载么？",
                                    new ConfirmCallback() {
                                        @Override
                                        public void onConfirm() {
                                            downloader.cancelDownload(attachment.getDz(), attachment.getMc());
                                        }
                                    }).show();
                        } else {
                            new ConfirmDialog(context, "是否确认下载\n" + attachment.getMc(),
                                    new ConfirmCallback() {
                                        @Override
                                        public void onConfirm() {
                                            // The return code of download decides the outcome: 0
                                            // marks the attachment as downloading and switches the
                                            // row icon, 1 shows the invalid-attachment toast, and
                                            // any other value changes nothing.
                                            switch (downloader.download(attachment.getDz(), attachment.getMc(), attachment)) {
                                                case 0:
                                                    attachment.setIsDownloading(true);
                                                    op.setBackgroundResource(DrawableRes2.download_complete);
                                                    break;
                                                case 1:
                                                    YBGToastUtil.showToast(context, "无效的附件");
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    }).show();
                        }
                    }
                });
                attachmentList.addView(item);
                attachmentViews.add(item);
                // A full-width (-1), 2 px high divider follows each row, with 10 dp above and
                // below. At density 2.0 that margin is (int)(2.0*10+0.5) = 20 px.
                View v = new View(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        -1,
                        2);
                params.setMargins(4,
                        (int) (getResources().getDisplayMetrics().density * 10.0F + 0.5F),
                        4,
                        (int) (getResources().getDisplayMetrics().density * 10.0F + 0.5F));
                v.setLayoutParams(params);
                v.setBackgroundColor(Color.parseColor("#cccccc"));
                attachmentList.addView(v);
            }
        }
    }

    /**
     * getCanonicalPath resolves both paths before comparing, removing dot segments and links, so a
     * name such as ../a.pdf lands in the parent directory and fails the prefix test. The added
     * trailing separator stops a sibling directory whose name merely starts with the same text
     * from matching. downloader must already be set, and any IOException counts as outside.
     */
    private boolean isInDownloadDir(File file) {
        try {
            String base = new File(downloader.getDownloadDir(), "").getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return file.getCanonicalPath().startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    public void onReload() {

    }
}
