/*
 * Draws one or two centred text lines on a light grey background and hides them under a cover
 * layer held in an offscreen bitmap, which a finger wipes away. Touch moves build mPath; each
 * onDraw strokes the whole path onto the layer with DST_OUT, which clears those pixels, then draws
 * the layer over the text. After a finger lift a worker thread counts the fully transparent pixels
 * in the layer. Once their share passes cleanPercentage, it sets isComplete, which stops the layer
 * being drawn, and posts the listener call through handler, which exists only after
 * setOnScratchCardListener.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.score.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;

public class ScratchCard extends View {

    private Bitmap mBitmap;
    private Canvas mCanvas;
    //手指触摸事件
    private Path mPath;
    /**
     * Shared by both cover steps: filled to paint the cover, then stroked with DST_OUT to erase
     * it.
     */
    private Paint mOutterPaint;

    private int mLastX;
    private int mLastY;
    private OnScratchCardListener mOnScratchCardListener;
    private Context mContext;

    private Paint mBackPint = new Paint();
    private Paint mBackPint2 = new Paint();
    private Rect mTextBound = new Rect();
    private Rect mTextBound2 = new Rect();


    private String mCoveredText="";

    private String mCoveredText2="";

    private float coveredTextSize;
    private int coveredTextColor;
    private float coveredTextSize2;
    private int coveredTextColor2;

    private int overlayDrawableResId;
    /**
     * Threshold in percent; the truncated integer share must be strictly greater, so with 20 a
     * 20.9% clearance (20) does not finish but 21% does.
     */
    private float cleanPercentage = 20;
    private float defaultCoverTextSize;
    private boolean isComplete;
    private Handler handler;

    public ScratchCard(Context context) {
        this(context, null);
    }

    public ScratchCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScratchCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mOutterPaint = new Paint();
        mPath = new Path();
        this.mContext = context;
        init(attrs);
    }

    public void setCleanPercentage(float percentage) {
        cleanPercentage = percentage;
    }

    public void setOnScratchCardListener(OnScratchCardListener listener) {
        if (handler == null) {
            handler = new Handler();
        }
        this.mOnScratchCardListener = listener;
    }

    private void init(AttributeSet attrs) {
        // An absent overlayDrawable attribute gives -1, which the > 0 check in onSizeChanged
        // skips; the main text size defaults to 30px.
        TypedArray obtainedAttrs = getContext().obtainStyledAttributes(attrs, R.styleable.ScratchCard);
        coveredTextSize = obtainedAttrs.getDimensionPixelSize(R.styleable.ScratchCard_coveredTextSize, 30);
        coveredTextColor = obtainedAttrs.getColor(R.styleable.ScratchCard_coveredTextColor, getContext().getResources().getColor(R.color.common_color_18));
        overlayDrawableResId = obtainedAttrs.getResourceId(R.styleable.ScratchCard_overlayDrawable, -1);
        obtainedAttrs.recycle();
        // The second line is fixed at 15dp and takes the first line's colour.
        coveredTextSize2=DensityUtil.dp2px(mContext,15);

        defaultCoverTextSize=DensityUtil.dp2px(mContext,50);
        coveredTextColor2 = coveredTextColor;
        mPath = new Path();
        setUpOutPaint();
        setUpBackPaint();
    }

    public void setCoveredText(String coveredText,String coveredText2) {
        this.mCoveredText = coveredText;
        this.mCoveredText2 = coveredText2;
        invalidate();
    }

    public void setCoveringTextSize(float textSize) {
        // onDraw resets mBackPint's size on every frame, so this value only shows while the second
        // line is non-empty.
        coveredTextSize = textSize;
        if (mBackPint != null) {
            mBackPint.setTextSize(coveredTextSize);
        }
        invalidate();
    }

    public void setCoveringTextColor(int textColor) {
        coveredTextColor = textColor;
        if (mBackPint != null) {
            mBackPint.setColor(coveredTextColor);
        }
        invalidate();
    }

    public void setOverlayDrawableResId(int drawableId) {
        // The id is read only in onSizeChanged, so a new one shows once the view next changes
        // size.
        overlayDrawableResId = drawableId;
        invalidate();
    }

    //初始化画笔
    private void setUpBackPaint() {
        mBackPint.setStyle(Paint.Style.FILL);
        mBackPint.setColor(coveredTextColor);
        mBackPint.setTextSize(coveredTextSize);
        mBackPint.setTypeface(Typeface.DEFAULT_BOLD);
        mBackPint.getTextBounds(mCoveredText, 0, mCoveredText.length(), mTextBound);

        mBackPint2.setStyle(Paint.Style.FILL);
        mBackPint2.setColor(coveredTextColor2);
        mBackPint2.setTextSize(coveredTextSize2);
        mBackPint2.getTextBounds(mCoveredText2, 0, mCoveredText2.length(), mTextBound2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.parseColor("#f2f2f2"));
        mBackPint.setTextAlign(Paint.Align.CENTER);
        // A lone main line is drawn at 50dp; with a second line it uses coveredTextSize.
        if(TextUtils.isEmpty(mCoveredText2)){
            mBackPint.setTextSize(defaultCoverTextSize);
        }else{
            mBackPint.setTextSize(coveredTextSize);
        }

        // Baseline at 5/12 of the height, adjusted by the font metrics: height 300, ascent -40 and
        // descent 10 give (300 + 30) / 12 × 5 = 137.5, truncated to 137.
        int y = (int) ((getHeight() - (mBackPint.descent() + mBackPint.ascent())) / 12*5);
        canvas.drawText(mCoveredText == null ? "" : mCoveredText, getWidth() / 2, y, mBackPint);

        mBackPint2.setTextAlign(Paint.Align.CENTER);
        // The second line uses the same scheme at 3/4: height 300, ascent -14 and descent 4 give
        // 310 / 4 × 3 = 232.5, so 232.
        int y2 = (int) ((getHeight() - (mBackPint2.descent() + mBackPint2.ascent())) / 4*3);
        canvas.drawText(mCoveredText2 == null ? "" : mCoveredText2, getWidth() / 2, y2, mBackPint2);

        if(!isComplete){
            // The path is erased into the layer before the layer is drawn, so new strokes show in
            // the same frame.
            drawPath();
            canvas.drawBitmap(mBitmap, 0, 0, null);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new layer starts fully covered; because mPath is kept, the next onDraw erases the
        // earlier strokes into it again.
        mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCanvas=new Canvas(mBitmap);


        mOutterPaint.setStyle(Paint.Style.FILL);

        // The cover is a rounded rectangle with 30px corners, so the pixels outside the rounding
        // stay transparent and the pixel scan counts them as wiped.
        mCanvas.drawRoundRect(new RectF(0, 0, w, h), 30, 30, mOutterPaint);

        if (overlayDrawableResId > 0) {
            Bitmap overlayBitmap = BitmapFactory.decodeResource(getResources(), overlayDrawableResId);
            mCanvas.drawBitmap(overlayBitmap, null, new RectF(0, 0, w, h), null);
        }
    }

    private void setUpOutPaint() {
        mOutterPaint.setColor(Color.parseColor("#c0c0c0"));


        mOutterPaint.setAntiAlias(true);
        mOutterPaint.setDither(true);
        mOutterPaint.setStyle(Paint.Style.STROKE);
        mOutterPaint.setStrokeJoin(Paint.Join.ROUND);
        mOutterPaint.setStrokeCap(Paint.Cap.ROUND);
        mOutterPaint.setStrokeWidth(DensityUtil.dp2px(getContext(), 20));
    }

    //模拟多次手指触摸后的线条
    private void drawPath() {
        mOutterPaint.setStyle(Paint.Style.STROKE);
        mOutterPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        mCanvas.drawPath(mPath, mOutterPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mLastX = x;
                mLastY = y;
                mPath.moveTo(mLastX, mLastY);
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = Math.abs(x - mLastX);
                int dy = Math.abs(y - mLastY);
                // Moves within 3px on both axes of the previous event add no line; mLastX and
                // mLastY update on every move, so a step from (10,10) to (12,13) adds nothing.
                if (dx > 3 || dy > 3) {
                    mPath.lineTo(x,y);
                }

                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
                if(!isComplete){
                    new Thread(mRunnable).start();
                }
                break;
        }
        invalidate();
        // Returning true claims the gesture, so the view keeps receiving move and up events.
        return true;
    }


    //利用像素去计算
    private Runnable mRunnable = new Runnable() {
        private int[] pixels;

        @Override
        public void run() {
            int w = getWidth();
            int h = getHeight();
            float wipeArea = 0;
            float totalArea = w * h;
            Bitmap bitmap = mBitmap;
            pixels = new int[w * h];

//获取位图的像素
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            for (int i = 0; i < w; i++) {
                for (int j = 0; j < h; j++) {
                    int index = i + j * w;
                    // Only pixels whose ARGB value is exactly 0 count as wiped.
                    if (pixels[index] == Color.TRANSPARENT) {
                        wipeArea++;
                    }
                }
            }

            if (wipeArea > 0 && totalArea > 0) {
                // For a 100 × 100 layer with 2150 cleared pixels, 215000 / 10000 = 21.5, which
                // truncates to 21.
                int percent = (int) (wipeArea * 100 / totalArea);
                if (percent > cleanPercentage) {
                    isComplete = true;
                    // postInvalidate is used because this runs on the worker thread; the listener
                    // is called through handler on that handler's thread.
                    postInvalidate();
                    if (handler != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mOnScratchCardListener != null) {
                                    mOnScratchCardListener.onScratchComplete();
                                }
                            }
                        });
                    }
                }
            }
        }
    };

    public boolean isCardClean() {
        return isComplete;
    }

    public interface OnScratchCardListener {
        void onScratchComplete();
    }
}
