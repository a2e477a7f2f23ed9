/*
 * Turns accelerometer events into step callbacks by finding peaks in the acceleration magnitude.
 * onSensorChanged computes the magnitude and passes it to processMagnitude, which asks
 * isStepDetected whether the previous sample was a peak; that method keeps the rising run and the
 * last peak and valley in fields. A step is reported when at least minIntervalMs has passed since
 * lastStepTime and the peak-to-valley amplitude reaches threshold. Amplitudes of at least
 * SENSITIVITY go to updateThreshold, which derives a new threshold from the last HISTORY_SIZE
 * amplitudes through computeThreshold. setListener must be called before the first counted step,
 * because onStep is invoked on the field directly.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.step.impl.StepCounterImpl;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public class StepCounter implements SensorEventListener {

    /**
     * 定义常量
     */
    static final int TIME_THRESOLD = 250;               //两次计步的最小时间间隔
    /**
     * Lowest amplitude that updates the threshold, and also the threshold computeThreshold returns
     * for small averages.
     */
    static final float SENSITIVITY = 1.3f;              //灵敏度
    /**
     * Number of recent amplitudes averaged by computeThreshold.
     */
    static final int HISTORY_SIZE = 4;                  //存放震幅长度

    /**
     * 加速度数据相关
     * accel是三个方向的加速度
     */
    static final int accel_count = 3;                   //加速度种类分为x、y、z
    /**
     * Only indices 0 to 2 of each event are copied, so events must carry at least three values.
     */
    float[] accel = new float[accel_count];             //x、y、z三个方向的加速度
    /**
     * Euclidean length of accel; for example (3, 4, 0) gives 5.
     */
    float magnitude;                                    //当前magnitude
    /**
     * A value of 0 means no sample has arrived yet, so the first sample only seeds this field.
     */
    float lastMagnitude;                                //前一时刻magnitude
    float[] recentValues = new float[HISTORY_SIZE];     //记录最近几次震动幅度，用于更新threadhold
    /**
     * Rises from 0 to HISTORY_SIZE and then stays there, after which recentValues works as a
     * sliding window.
     */
    int historyCount = 0;                               //recentValues中存放的实际震幅次数，用于在历史数据太少时更新时不会数组越界

    /**
     * 计步阀值相关
     */
    float threshold = 2.0f;                             //走步阀值，在recentValues的基础上不断更新
    /**
     * True when the latest magnitude is not below the previous one; it compares consecutive
     * samples, not the threshold.
     */
    boolean aboveThreshold = false;                     //当前是否处于上升状态
    int risingCount = 0;                                //持续上升的点数
    /**
     * Length of the rising run that the latest drop ended; a peak below 20 needs at least 2.
     */
    int previousRisingCount = 0;                        //上一次持续上升的点数
    boolean wasAbove = false;                           //前一时刻是否处于上升状态，初始化为没有
    /**
     * peakValue minus valleyValue is the amplitude tested against threshold and SENSITIVITY.
     */
    float peakValue = 0.0f;                             //波峰大小
    float valleyValue = 0.0f;                           //波谷大小

    /**
     * 计数相关
     */
    long lastStepTime = 0;                              //上一次有效步的产出时间
    /**
     * Copy of lastStepTime taken at each detected peak, before lastStepTime can be overwritten.
     */
    long previousStepTime = 0;                          //前一次有效步的产出时间
    long currentTime = 0;                               //当前时间
    int minIntervalMs = TIME_THRESOLD;


    /**
     * 当加速度发生变化
     *
     * @param sensorEvent
     */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {

        for (int i = 0; i < accel.length; i++) {
            accel[i] = sensorEvent.values[i];
        }
        magnitude = (float) Math.sqrt(accel[0] * accel[0] + accel[1] * accel[1] + accel[2] * accel[2]);
        processMagnitude(magnitude);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * 检测波峰，满足时间间隔和震幅时计步并更新阀值
     *
     * @param magnitude
     */
    public void processMagnitude(float magnitude) {
        // A reading of exactly 0 also takes this branch and is treated as a seed.
        if (lastMagnitude == 0) {
            lastMagnitude = magnitude;
        } else if (isStepDetected(magnitude, lastMagnitude)) {

            previousStepTime = lastStepTime;
            currentTime = System.currentTimeMillis();

            //间隔和震幅都达到阀值时计一步
            if (currentTime - previousStepTime >= minIntervalMs && peakValue - valleyValue >= threshold) {
                // Example: last step at 1000 ms, a peak at 1300 ms with amplitude 2.5 and
                // threshold 2.0 counts a step; the same peak at 1200 ms does not.
                lastStepTime = currentTime;
                listener.onStep();
            }
            //震幅达到灵敏度时更新阀值
            if (currentTime - previousStepTime >= minIntervalMs && peakValue - valleyValue >= SENSITIVITY) {
                // This branch uses the lower SENSITIVITY, so a peak with amplitude between 1.3 and
                // threshold counts no step but still restarts the interval and feeds the threshold
                // history.
                lastStepTime = currentTime;
                threshold = updateThreshold(peakValue - valleyValue);
            }
        }
        // Runs for every sample, so the next call compares against this one.
        lastMagnitude = magnitude;

    }

    // 计步回调
    private StepCallback listener;

    public void setListener(StepCallback listener) {
        this.listener = listener ;
    }

    /**
     * 检测波峰：上升后开始下降，且之前至少连续上升两次或前一值不小于20
     *
     * @param magnitude     当前magnitude
     * @param lastMagnitude 之前的magnitude
     * @return
     */
    public boolean isStepDetected(float magnitude, float lastMagnitude) {

        // Saved before the update so that a change of direction between the previous pair and the
        // current pair can be seen.
        wasAbove = aboveThreshold;
        //判断是否上升
        if (magnitude >= lastMagnitude) {
            aboveThreshold = true;
            risingCount++;
        } else {
            aboveThreshold = false;
            previousRisingCount = risingCount;
            risingCount = 0;
        }
        //波峰
        if (!aboveThreshold && wasAbove) {
            //判定波峰,并取前一峰值
            if (previousRisingCount >= 2 || lastMagnitude >= 20) {
                // The peak is the sample before the drop; for inputs 9, 10, 11, 10 the run reaches
                // 2 at 11, so the drop to 10 reports a peak of 11.
                peakValue = lastMagnitude;
                return true;
            }
        }
        //波谷
        else if (!wasAbove && aboveThreshold) {
            //取波谷
            valleyValue = lastMagnitude;
        }
        return false;
    }

    /**
     * 在最近几次的数据和历史数据的基础上更新阀值
     *
     * @param value 这次的震幅
     * @return
     */
    public float updateThreshold(float value) {
        // While fewer than HISTORY_SIZE amplitudes are stored, the threshold stays unchanged.
        float newThreshold = threshold;

        //记录震幅
        if (historyCount < HISTORY_SIZE) {
            recentValues[historyCount] = value;
            historyCount++;
        } else {
            // The average uses the amplitudes stored before value is added, so value only affects
            // the next update.
            newThreshold = computeThreshold(recentValues, HISTORY_SIZE);
            // Shifts left, dropping the oldest amplitude so that the newest one sits at the end.
            for (int index = 1; index < HISTORY_SIZE; index++) {
                recentValues[index - 1] = recentValues[index];
            }
            recentValues[HISTORY_SIZE - 1] = value;
        }
        return newThreshold;
    }

    /**
     * 阀值规则：用最近HISTORY_SIZE次震幅的均值确定阀值
     *
     * @param mode   收集到的震幅
     * @param length 收集到的震幅个数
     * @return 新的阀值
     */
    public float computeThreshold(float[] mode, int length) {
        float sum = 0;
        for (int i = 0; i < length; i++) {
            sum += mode[i];
        }
        // Divides by HISTORY_SIZE, not by length.
        float average = sum / HISTORY_SIZE;
        // Example: amplitudes 4, 5, 6, 5 average 5, which falls in the 4 to 7 band and gives 2.3.
        if (average >= 8)
            return 4.3f;
        else if (average >= 7 && average < 8)
            return 3.3f;
        else if (average >= 4 && average < 7)
            return 2.3f;
        else if (average >= 3 && average < 4)
            return 2.0f;
        else {
            // Averages below 3 fall back to SENSITIVITY, 1.3.
            return SENSITIVITY;
        }
    }
}
