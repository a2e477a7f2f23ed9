/*
 * Holder for a group id and its ordered list of ads; displayFeed may be null.
 */
package cn.veltelio.common.model.ad;

import java.util.List;

/**
 * A group of third-party ads; displayFeed lists them in the order they are shown.
 */
public class AdGroup {
    public String id;
    public List<AdInfo> displayFeed;
}
