/*
 * Adds no behaviour of its own: the factory creates this subclass but fills its arguments through
 * buildArguments, so the inherited parseArguments and initViews load the URL in the same way.
 */
package com.pelnevel.android.lyyd.score.view;

/**
 * The middle web chart of the score report (scores per subject). ScoreMainActivity sizes its
 * container by the number of subjects, so the page is shown at that height.
 */
public class WebViewScoreFragment extends WebViewFragment {

    public static WebViewScoreFragment newInstance(String url) {
        WebViewScoreFragment fragment = new WebViewScoreFragment();
        fragment.setArguments(buildArguments(url));
        return fragment;
    }
}
