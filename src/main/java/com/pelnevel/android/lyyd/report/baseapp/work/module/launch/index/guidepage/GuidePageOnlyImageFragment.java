/*
 * Full-screen guide page that shows one drawable as the background of an ImageView built in code.
 * newInstance stores the resource id both in the field and in the arguments bundle. onCreateView
 * reads the id back from the arguments, which are kept when the system recreates the fragment; a
 * recreated fragment's field would start at 0.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.index.guidepage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class GuidePageOnlyImageFragment extends Fragment {
    private int imageResId = 0;

    public static GuidePageOnlyImageFragment newInstance(int imageResId) {
        GuidePageOnlyImageFragment fragment = new GuidePageOnlyImageFragment();
        // A zero or negative id adds no arguments, so imageResId stays 0 and
        // setBackgroundResource(0) shows no background.
        if (imageResId > 0) {
            fragment.imageResId = imageResId;
            Bundle args = new Bundle();
            args.putInt("imageResId", imageResId);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(getActivity());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (getArguments() != null)
            imageResId = getArguments().getInt("imageResId", 0);
        imageView.setBackgroundResource(imageResId);
        return imageView;
    }
}
