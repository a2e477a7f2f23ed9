/*
 * Holds the deep link list. When the list is unset, the getter builds a new empty list on each
 * call and never stores it.
 */
package cn.veltelio.common.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The deep links of the SDK's meta data.
 */
public class DeepLinkConfig {
    private List<DeepLink> deepLinks;

    /** Never null. */
    public List<DeepLink> getDeepLinks() {
        return deepLinks == null ? new ArrayList<DeepLink>() : deepLinks;
    }
}
