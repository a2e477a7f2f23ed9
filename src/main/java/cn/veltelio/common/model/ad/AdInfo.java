/*
 * Plain holder for one ad, filled field by field from JSON, with getters over most of the values.
 * Fields the JSON leaves out keep their defaults: booleans stay false and objects and strings stay
 * null.
 */
package cn.veltelio.common.model.ad;

import java.util.List;

/**
 * One ad as the ad server describes it (JSON, read with Gson). A third-party ad carries an
 * adGroup whose display feed is shown instead of its own creative.
 */
public class AdInfo {
    public String id;
    public String url;
    public String target;
    public String code;
    public String deepLink;
    public String webUrl;
    public boolean thirdParty;
    public boolean reportImpression;
    public boolean reportClick;
    public String sourceId;
    public String sourceName;
    public String sourceType;
    public AdGroup adGroup;
    /**
     * May be null, and so may each of its lists.
     */
    public Trackers trackers;

    /** URLs that are hit (GET) when the ad is shown or clicked. */
    public static class Trackers {
        /**
         * Either list may be null or empty; ObjectUtils.isEmpty treats both cases as empty.
         */
        public List<String> impressionUrls;
        public List<String> clickUrls;
    }

    public String getCode() {
        return code;
    }

    public boolean isThirdParty() {
        return thirdParty;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getWebUrl() {
        return webUrl;
    }

    /**
     * False unless the JSON sets it, because a missing field leaves the default.
     */
    public boolean shouldReportImpression() {
        return reportImpression;
    }

    public boolean shouldReportClick() {
        return reportClick;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getSourceType() {
        return sourceType;
    }
}
