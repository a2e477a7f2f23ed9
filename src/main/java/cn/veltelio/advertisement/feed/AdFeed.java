package cn.veltelio.advertisement.feed;

import cn.veltelio.common.model.ad.AdGroup;
import cn.veltelio.common.model.ad.AdInfo;

import java.util.List;

/**
 * The display feed of a third-party ad group.
 */
public class AdFeed {
    private final AdGroup group;
    private final List<AdInfo> feed;

    public AdFeed(AdGroup group, List<AdInfo> feed) {
        this.group = group;
        this.feed = feed;
    }

    public AdGroup getGroup() {
        return group;
    }

    /** The first ad of the feed that has a creative (code), or null. */
    public AdInfo first() {
        if (feed != null) {
            for (AdInfo ad : feed) {
                if (ad != null && ad.getCode() != null && ad.getCode().length() > 0) {
                    return ad;
                }
            }
        }
        return null;
    }
}
