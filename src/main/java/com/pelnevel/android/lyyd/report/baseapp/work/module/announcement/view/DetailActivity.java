/*
 * Shows one announcement in full: it reads a serial number from the "xlh" intent extra, asks
 * DetailPresenter for the matching DetailInfo, and lays out BT, FBSJ and BMMC as text, NR as HTML
 * in a WebView, and the merged attachment lists as tappable rows. DetailPresenter reports back
 * through showDetail, which chooses the error, blank or rendered state. All attachment rows share
 * one lazily created DownloadManager2; tapping a row opens the local copy when it exists in the
 * download directory, and otherwise offers to start or cancel a download.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.view;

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
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity.AttachmentInfo_New;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity.DetailInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.presenter.DetailPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.view.callback.AnnouncementDetailView;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.widget.DownloadManager2;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.widget.FileTypeHelper;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DetailActivity extends BaseActivity implements AnnouncementDetailView {

    /**
     * Set to this activity in initViews and used for inflating rows, dialogs, toasts and starting
     * the file viewer.
     */
    private Context context;

    private MultiStateView multiStateView;
    private ScrollView scrollView;
    private TextView titleView;
    private TextView sourceView;
    private TextView timeView;
    private WebView webView;
    private WebSettings webSettings;

    private LinearLayout attachmentContainer;
    private LinearLayout attachmentList;
    private List<LinearLayout> attachmentViews;

    private String serialNo;
    /**
     * Created on the first attachment row and then shared by every row and click handler, so all
     * rows resolve files in one download directory.
     */
    private DownloadManager2 downloader;
    private DetailPresenter presenter;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.announcement_layout_detail;
    }

    /**
     * Given to the DownloadManager2; its handleMessage only defers to the base Handler.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int flag = msg.what;
            super.handleMessage(msg);
        }
    };

    /**
     * Views are found and the WebView is set up before the intent is read, so both showEmpty and
     * the later showDetail find their views; only a non-empty serial number starts a request.
     */
    @Override
    public void initViews() {
        context = this;

        presenter = new DetailPresenter(this);
        multiStateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);

        scrollView = (ScrollView) findView(AppResources.IdRes.scroll);
        titleView = (TextView) findView(AppResources.IdRes.title_text);
        timeView  = (TextView) findView(AppResources.IdRes.time_text);
        sourceView = (TextView) findView(AppResources.IdRes.fwh_text);
        webView = (WebView) findView(AppResources.IdRes.webview);
        attachmentContainer = (LinearLayout) findView(AppResources.IdRes.fj_layout);

        initWebView();

        serialNo = getIntent().getStringExtra("xlh");
        // A missing "xlh" extra gives null and an empty one gives length 0; both show the empty
        // state and make no request.
        if (serialNo == null || serialNo.length() < 1 ) {
            showEmpty(multiStateView);
            return;
        }
        presenter.loadDetail(serialNo);


    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {

        webView.setVerticalScrollBarEnabled(false);
        webView.setVerticalScrollbarOverlay(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setHorizontalScrollbarOverlay(false);

        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true); // 设置显示缩放按钮
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setSupportZoom(true);

        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // This replaces the SINGLE_COLUMN algorithm set above, so the final layout is
        // TEXT_AUTOSIZING from API 19 on and NORMAL below it.
        if (Build.VERSION.SDK_INT >= 19) {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }

    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle("公告详情");
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void showDetail(DetailInfo data)
    {
        // DetailPresenter passes null on a failed request, so null means the error state.
        if (data == null) {
            showError(multiStateView);
        } else {
            // Content counts as present when any of BT, FBSJ, BMMC or NR is non-empty or either
            // attachment list has items; the lists are checked only when all four strings are
            // empty. A record with only NR set, for example, is rendered.
            if (!TextUtils.isEmpty(data.getBT()) ||
                    !TextUtils.isEmpty(data.getFBSJ()) ||
                    !TextUtils.isEmpty(data.getBMMC()) ||
                    !TextUtils.isEmpty(data.getNR())  ||
                    data.getBpm_attachment().size()>0 ||
                    data.getOa_attachment().size()>0) {
                scrollView.setVisibility(View.VISIBLE);
                renderDetail(data);
            } else {
                // With nothing to show, the scroll area is hidden, but the content state is still
                // set below, so the page is blank rather than in the empty state.
                scrollView.setVisibility(View.GONE);
            }
            showContent(multiStateView);
        }
    }

    private void renderDetail(DetailInfo data)
    {
        titleView.setText(data.getBT());
        timeView.setText("发布时间:\u3000"+data.getFBSJ());
        sourceView.setText("发布单位:\u3000"+data.getBMMC());


        // NR goes between the body tags unescaped and is rendered as HTML; the viewport allows
        // zoom up to 2x and the style caps images at 90% of the page width.
        String content = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1,maximum-scale=2.0 ,user-scalable=yes\"> <style>img{max-width: 90%; width:auto; height:auto;}</style></head><body>"+data.getNR()+"</body></html>";
        webView.loadDataWithBaseURL(null,content,"text/html", "UTF-8",null);

        renderAttachments(data);
    }

    private void renderAttachments(DetailInfo data)
    {
        // bpm_attachment rows come first, then oa_attachment rows, each in list order; both lists
        // must be non-null.
        List<AttachmentInfo_New> list = new ArrayList<>();
        list.addAll(data.getBpm_attachment());
        list.addAll(data.getOa_attachment());

        if (list.size() == 0) {
            attachmentContainer.setVisibility(View.GONE);
        } else {
            System.out.println("-----aijofjeiojfioef");
            attachmentViews = new ArrayList<>();
            attachmentContainer.setVisibility(View.VISIBLE);

            attachmentList = (LinearLayout) findViewById(AppResources.IdRes.fj_list);
            LayoutInflater inflater = LayoutInflater.from(context);
            for (int i=0;i<list.size();i++) {
                final AttachmentInfo_New attachment = list.get(i);
                final LinearLayout layout = (LinearLayout) inflater.inflate(AppResources.LayoutRes.announcement_item_attment, null);

                ImageView icon = (ImageView) layout.findViewById(AppResources.IdRes.attment_icon);
                // The suffix is the text after the last dot and only picks an icon: "a.b.pdf"
                // gives "pdf", "notes" with no dot gives "notes", and "..." splits to an empty
                // array, leaving the suffix empty.
                String suffix = "";
                String[] arr = attachment.getMc().split("\\.");
                if (arr.length > 0) {
                    suffix = arr[arr.length - 1];
                }
                icon.setImageResource(FileTypeHelper.getIconResId(suffix));

                TextView title = (TextView) layout.findViewById(AppResources.IdRes.attment_title);
                title.setText(attachment.getMc());

                final ImageView opIcon = (ImageView) layout.findViewById(AppResources.IdRes.attment_op_icon);

                if (downloader == null) {
                    downloader = new DownloadManager2(handler);
                }
                // Computed once per row and captured by the listener; null means the name reduced
                // to empty, "." or "..", so no local file is looked up.
                final String fileName = localFileName(attachment.getMc());
                File file = fileName == null ? null : new File(downloader.getDownloadDir(), fileName);
                if (file != null && file.exists()) {
                    opIcon.setBackgroundResource(AppResources.DrawableRes2.download_complete);
                } else {
                    opIcon.setBackgroundResource(AppResources.DrawableRes2.download_icon);
                }

                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (downloader == null) {
                            downloader = new DownloadManager2(handler);
                        }

                        // Checked again at click time, since a download may have finished or the
                        // file gone since the row was built.
                        File file = fileName == null ? null : new File(downloader.getDownloadDir(), fileName);

                        if (file != null && file.exists()) {
                            try {
                                Intent intent = new Intent();
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                // The file URI and FileTypeHelper's MIME type let the system
                                // choose a viewer; if starting it throws, the user is asked to
                                // install an app for this format.
                                intent.setDataAndType(Uri.fromFile(file), FileTypeHelper.getMimeType(file));
                                context.startActivity(intent);
                            }catch (Exception e){
                                e.printStackTrace();
                                YBGToastUtil.showToast(context, "请安装可以打开该文件格式的第三方应用");
                            }
                        }else{
                            // The attachment's isDownloading state picks cancel over download;
                            // setIsDownloading(true) is called below when download returns 0.
                            if (attachment.isDownloading()) {
                                new ConfirmDialog(context,"真的要取消下载么？", new ConfirmCallback() {
                                    @Override
                                    public void onConfirm() {
                                        downloader.cancelDownload(attachment.getDz(),fileName);
                                    }
                                }).show();
                            } else {
                                new ConfirmDialog(context, "是否确认下载\n"+attachment.getMc(), new ConfirmCallback() {
                                    @Override
                                    public void onConfirm() {

                                        // A null name is rejected only after the user confirms, so
                                        // the dialog still appears for such an attachment.
                                        if (fileName == null) {
                                            YBGToastUtil.showToast(context, "无效的附件");
                                            return;
                                        }
                                        int flag = downloader.download(attachment.getDz(),fileName,attachment);
                                        // Result 0 marks the attachment as downloading and
                                        // switches the icon straight to download_complete; 1
                                        // reports an invalid attachment; any other value changes
                                        // nothing.
                                        switch (flag) {
                                            case 0 : {
                                                attachment.setIsDownloading(true);
                                                opIcon.setBackgroundResource(AppResources.DrawableRes2.download_complete);
                                                break;
                                            }
                                            case 1 : {
                                                YBGToastUtil.showToast(context, "无效的附件");
                                                break;
                                            }
                                        }

                                    }
                                }).show();
                            }
                        }
                    }
                });
                attachmentList.addView(layout);
                attachmentViews.add(layout);

                // Every row, the last included, is followed by a 2-pixel #cccccc divider whose
                // vertical margins are 10dp rounded to pixels: at density 2.0, 10 × 2.0 + 0.5 =
                // 20.5 truncates to 20; at 1.5 it gives 15. Side margins are 4 raw pixels.
                View line = new View(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 2);
                params.setMargins(4, (int) (10 * this.getResources().getDisplayMetrics().density + 0.5f), 4, (int) (10 * this.getResources().getDisplayMetrics().density + 0.5f));
                line.setLayoutParams(params);
                line.setBackgroundColor(Color.parseColor("#cccccc"));
                attachmentList.addView(line);
            }
        }
    }

    /**
     * Keeps only the last path part of an attachment name, so "docs/a/plan.pdf" gives "plan.pdf"
     * and the file sits directly inside the download directory; names that reduce to empty, "." or
     * ".." give null.
     */
    private static String localFileName(String name) {
        String fileName = new File(name).getName();
        if (fileName.length() == 0 || ".".equals(fileName) || "..".equals(fileName)) {
            return null;
        }
        return fileName;
    }


}
