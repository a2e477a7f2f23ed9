/*
 * Fragment that shows one text passed in at creation, together with a close icon. newInstance
 * stores the text in the arguments Bundle, onCreate reads it back, and onViewCreated places it in
 * the text view. A tap on the close icon is forwarded to a listener the host sets through
 * setCloseClickListener; the fragment does nothing itself when no listener is set.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.score.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;

public class ScoreCommentListFragment extends Fragment {

    private String content;
    private ImageView closeImage;
    private TextView contentText;
    private OnClickListener closeListener;

    /**
     * The text is stored in the arguments rather than a field, so it survives the fragment being
     * recreated by the system. The parameter is stored under the key "content".
     */
    public static ScoreCommentListFragment newInstance(String name) {
        ScoreCommentListFragment fragment = new ScoreCommentListFragment();
        Bundle args = new Bundle();
        args.putString("content", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, for example when the fragment is built by its plain constructor,
        // content stays null and the text view shows nothing.
        if (getArguments() != null) {
            content = getArguments().getString("content");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(AppResources.LayoutRes.fragment_score_comment_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        closeImage = (ImageView) view.findViewById(AppResources.IdRes.imgClose);
        contentText = (TextView) view.findViewById(AppResources.IdRes.tvContent);
        // onCreate runs before onViewCreated, so content is already read from the arguments by the
        // time it is set here.
        contentText.setText(content);

        closeImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so the listener can be set before or after the
                // view exists. It is not kept in the arguments, though, so after the system
                // recreates the fragment it is null until the host sets it again.
                if (closeListener != null) {
                    closeListener.onClick(v);
                }
            }
        });
    }

    /**
     * 设置关闭按钮点击
     */
    public void setCloseClickListener(OnClickListener listener){
        // Passing null turns the close icon into a no-op.
        closeListener = listener;
    }
}
