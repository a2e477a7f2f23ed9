/*
 * Lets the user bid points for a top placement by choosing a duration and a unit price. bindScore
 * derives the minimums, a cap and an insufficiency flag from UserScore. refreshView shows the
 * starting values and wires plus and minus buttons that keep each value at or above its minimum
 * and keep duration × price within the usable score. Confirming reports the total, duration and
 * price only when the score is sufficient, and the dialog closes either way. When the score is too
 * low, the steppers do nothing and a low-score message is shown.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.market.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.entity.UserScore;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;

public class ScoreDialog extends BaseDialog {
    private int minDuration;
    private int maxDuration;
    private int minUnitPrice;
    /**
     * The current choices; their product is the total offered, and the add buttons keep it at or
     * below usableScore.
     */
    private int selectedDuration = 0;
    private int selectedPrice = 0;
    private int usableScore;
    /**
     * Once true it stays true; it disables all four steppers and the confirm callback.
     */
    private boolean scoreInsufficient = false;
    private OnScoreSureListener sureListener;
    private TextView timeCountView, scoreCountView, usableScoreView, sureButton;

    public ScoreDialog(Context context, UserScore info, final OnScoreSureListener listener) {
        super(context, R.style.BaseDialog, 0.93f);

        this.sureListener = listener;

        // Runs before refreshView, which reads the values set here.
        bindScore(info);

        usableScoreView = findViewById(R.id.market_usable_score);
        timeCountView = findViewById(R.id.market_time_count);
        scoreCountView = findViewById(R.id.market_score_count);
        sureButton = findViewById(R.id.market_btn_sure);
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // totalScore is duration × price, for example 12 × 8 = 96.
                if (listener != null && !scoreInsufficient) {
                    listener.onScoreSure(selectedDuration * selectedPrice, selectedDuration, selectedPrice);
                }
                dismiss();
            }
        });

        refreshView(info);
    }

    private void bindScore(UserScore info) {
        if (info != null) {
            // With no existing top bid, the floor comes from scoresRole and minUnitprice. Example:
            // usable 100, unit price 5 and scoresRole 3 give maxDuration 20 and a minimum cost of
            // 15, both within reach, so the dialog starts at 3 × 5.
            if ("false".equals(info.existTop)) {
                minDuration = Integer.parseInt(info.scoresRole);
                try {
                    maxDuration = Integer.parseInt(info.usableScores) / Integer.parseInt(info.minUnitprice);
                } catch (Exception e) {
                    e.printStackTrace();
                    maxDuration = Integer.parseInt(info.usableScores);
                }
                if (maxDuration < minDuration) {
                    scoreInsufficient = true;
                }

                minUnitPrice = Integer.parseInt(info.minUnitprice);
                selectedPrice = minUnitPrice;
                usableScore = Integer.parseInt(info.usableScores);

                if (scoreInsufficient || usableScore < minUnitPrice * minDuration) {
                    scoreInsufficient = true;
                }
            } else {
                // With an existing top bid, the price must beat its unit price by 1 and the
                // duration starts at its duration. Example: an existing bid of 7 per unit for 4,
                // with usable 100, gives price 8, minDuration 4 and maxDuration 12, so the dialog
                // starts at 4 × 8 = 32.
                minUnitPrice = Integer.parseInt(info.minScores.bidunitprice) + 1;
                selectedPrice = minUnitPrice;
                usableScore = Integer.parseInt(info.usableScores);

                if (scoreInsufficient || usableScore < minUnitPrice * minDuration) {
                    scoreInsufficient = true;
                }

                minDuration = Integer.parseInt(info.minScores.bidduration);

                try {
                    maxDuration = Integer.parseInt(info.usableScores) / selectedPrice;
                } catch (Exception e) {
                    e.printStackTrace();
                    maxDuration = Integer.parseInt(info.usableScores);
                }
                if (maxDuration < minDuration) {
                    scoreInsufficient = true;
                }
            }
            // Both branches start the duration at its minimum.
            selectedDuration = minDuration;
        }
    }

    private void refreshView(UserScore info) {
        timeCountView.setText(String.valueOf(selectedDuration));
        scoreCountView.setText(String.valueOf(selectedPrice));

        // The flag chooses between the warning text and colors and the normal usable-score text
        // and colors, including the confirm button background.
        if (scoreInsufficient) {
            usableScoreView.setTextColor(getContext().getResources().getColor(R.color.common_color_18));
            usableScoreView.setText(String.format("当前积分值过低（%s）不能参与竞价", info.usableScores));

            sureButton.setBackgroundColor(getContext().getResources().getColor(R.color.common_color_4));
        } else {
            usableScoreView.setTextColor(getContext().getResources().getColor(R.color.common_color_3));
            usableScoreView.setText(String.format("（可用积分：%s分）", info.usableScores));

            sureButton.setBackgroundColor(getContext().getResources().getColor(R.color.common_color_7));
        }

        // The steppers are attached here rather than in the constructor; each does nothing while
        // scoreInsufficient is set.
        findViewById(R.id.market_time_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!scoreInsufficient) {
                    int value = selectedDuration + 1;

                    // An increment is kept only if the new total fits. Example: price 8, duration
                    // 12, usable 100 gives 8 × 13 = 104, which exceeds 100, so the duration stays
                    // 12 and the view shows 12 again.
                    if (selectedPrice * value <= usableScore) {
                        selectedDuration = value;
                    } else {
                        value = selectedDuration;
                    }

                    timeCountView.setText(String.valueOf(value));
                }
            }
        });

        findViewById(R.id.market_time_minus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!scoreInsufficient) {
                    int value = selectedDuration - 1;
                    // Clamps at minDuration. No upper check is needed here because decreasing only
                    // lowers the total.
                    if (value <= minDuration) {
                        value = minDuration;
                    }
                    selectedDuration = value;

                    timeCountView.setText(String.valueOf(value));
                }
            }
        });

        findViewById(R.id.market_score_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!scoreInsufficient) {
                    int value = selectedPrice + 1;

                    // The same fit check for price. Example: duration 4, price 25, usable 100
                    // gives 4 × 26 = 104, so the price stays 25.
                    if (selectedDuration * value <= usableScore) {
                        selectedPrice = value;
                    } else {
                        value = selectedPrice;
                    }

                    scoreCountView.setText(String.valueOf(value));
                }
            }
        });

        findViewById(R.id.market_score_mimus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!scoreInsufficient) {
                    int value = selectedPrice - 1;
                    // The price never drops below minUnitPrice, which in the existing-bid case
                    // keeps the bid above the current one.
                    if (value <= minUnitPrice) {
                        value = minUnitPrice;
                    }
                    selectedPrice = value;

                    scoreCountView.setText(String.valueOf(value));
                }
            }
        });
    }

    @Override
    protected View createContentView() {
        LayoutInflater inflater = getLayoutInflater();
        return inflater.inflate(R.layout.market_dialog_top, null);
    }

    public interface OnScoreSureListener {
        void onScoreSure(int totalScore, int duration, int price);
    }
}
