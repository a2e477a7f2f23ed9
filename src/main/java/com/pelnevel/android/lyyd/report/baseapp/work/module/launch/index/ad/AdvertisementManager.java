/*
 * Picks the advertisement plan to show today and exposes its fields to the launch screen. The
 * cached list from AdvertisementCache is loaded into a static field, and it is reloaded whenever
 * refreshNeeded is true or the list is empty. getActiveAdvertisement returns the first plan whose
 * begin and end dates include today, or a shared empty Advertisement when none does. Every getter
 * calls getActiveAdvertisement again, so each one re-scans the list and re-parses its dates
 * instead of keeping the chosen plan. String flags count as true only when they equal "1".
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.index.ad;

import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.index.entity.Advertisement;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 广告管理
 */
public class AdvertisementManager {
    private static List<Advertisement> advertisements = null;
    private static final Object lock = new Object();
    private static final Advertisement emptyAdvertisement = new Advertisement();
    /**
     * Begin and end times are parsed as yyyy-MM-dd from the start of the string.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    // 为 true 时重新读取缓存
    public static boolean refreshNeeded = true;

    public static List<Advertisement> getAdvertisements() {
        // The check is repeated inside the lock so that two callers racing past the first check do
        // not both reload. An empty list also forces a reload, so an empty cache is re-read on
        // each call.
        if (advertisements == null || advertisements.isEmpty() || refreshNeeded){
            synchronized (lock) {
                if (advertisements == null || advertisements.isEmpty() || refreshNeeded){
                    advertisements = AdvertisementCache.getCachedAdvertisements();
                    refreshNeeded = false;
                }
            }
        }
        return advertisements;
    }

    /**
     * 获取当前有效的广告（日期在投放时间范围内）
     */
    public static Advertisement getActiveAdvertisement() {
        if (advertisements == null || advertisements.isEmpty() || refreshNeeded) {
            // Loading goes through getAdvertisements, so it happens under the lock.
            getAdvertisements();
        }

        if (advertisements == null || advertisements.isEmpty()) {
            return emptyAdvertisement;
        }
        // 今天是一年中的第几天
        Calendar today = Calendar.getInstance();
        // Year and day-of-year are compared below as year * 1000 + day; the first plan in list order
        // that matches wins. Example: 2024-03-01 to 2024-03-31 covers 2024061 to 2024091 (day 61 to 91 in that leap year).
        int curYearDay = today.get(Calendar.YEAR) * 1000 + today.get(Calendar.DAY_OF_YEAR);

        // 遍历广告，找到当前有效的
        for (Advertisement plan : advertisements) {
            try {
                // 解析起止日期
                Date startDate = dateFormat.parse(plan.getPutin_begin_time());
                Date endDate = dateFormat.parse(plan.getPutin_end_time());

                // 转换为 Calendar 获取年内天数
                Calendar startCal = Calendar.getInstance();
                Calendar endCal = Calendar.getInstance();
                startCal.setTime(startDate);
                endCal.setTime(endDate);

                // Both ends are inclusive, so a plan whose begin and end fall on the same day
                // matches on that day.
                int startYearDay = startCal.get(Calendar.YEAR) * 1000 + startCal.get(Calendar.DAY_OF_YEAR);
                int endYearDay = endCal.get(Calendar.YEAR) * 1000 + endCal.get(Calendar.DAY_OF_YEAR);

                // 判断今天是否在 [startYearDay, endYearDay] 范围内
                if (curYearDay >= startYearDay && curYearDay <= endYearDay) {
                    return plan;
                }
            } catch (ParseException | NullPointerException e) {
                // A plan with an unparsable or missing date is skipped and the loop goes on.
                e.printStackTrace();
            }
        }
        return emptyAdvertisement;
    }

    public static String getShareTitle() {
        return getActiveAdvertisement().getShare_title();
    }

    public static String getShareContent() {
        return getActiveAdvertisement().getShare_content();
    }

    public static String getSharePicture() {
        return getActiveAdvertisement().getShare_picture();
    }

    public static String getShareUrl() {
        return getActiveAdvertisement().getShare_url();
    }

    public static boolean isSkippable() {
        // Any value other than exactly "1", including null, means not skippable.
        return "1".equals(getActiveAdvertisement().getIsskip());
    }

    public static boolean isShareable() {
        return "1".equals(getActiveAdvertisement().getIsshare());
    }

    public static boolean isClickable() {
        return "1".equals(getActiveAdvertisement().getIsclick());
    }

    public static long getCountdownMillis() {
        if (TextUtils.isEmpty(getActiveAdvertisement().getCountdown())) {
            return 0L;
        }
        // The countdown is stored in seconds, so "5" gives 5000 ms.
        return Integer.parseInt(getActiveAdvertisement().getCountdown()) * 1_000L;
    }

    public static boolean hasPlan() {
        // A plan whose id is 0 counts as having no plan, and this check alone decides whether an
        // ad can run.
        return getActiveAdvertisement() != null
                && getActiveAdvertisement().getPlanid() != 0;
    }

    public static String getFirstPicture() {
        String picture = getActiveAdvertisement().getPicture();
        if (!TextUtils.isEmpty(picture) && picture.contains(",")) {
            String[] str = picture.split(",");
            // split drops trailing empty strings, so "a.jpg," yields a single element and the
            // whole string "a.jpg," is returned.
            return str.length >= 2 ? str[0] : picture;
        }
        return picture;
    }

    public static String getSecondPicture() {
        String picture = getActiveAdvertisement().getPicture();
        if (!TextUtils.isEmpty(picture) && picture.contains(",")) {
            String[] str = picture.split(",");
            // ",b.jpg" splits into "" and "b.jpg", so the second picture is "b.jpg" and the first
            // is "".
            return str.length >= 2 ? str[1] : "";
        }
        return "";
    }

    public static String getJumpUrl() {
        return getActiveAdvertisement().getJump_url();
    }

    public static String getAdName() {
        return getActiveAdvertisement().getName();
    }

    public static int getPlanId() {
        return getActiveAdvertisement().getPlanid();
    }

    public static boolean alwaysTrue() {
        return true;
    }
}
