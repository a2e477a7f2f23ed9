/*
 * Root of the stored configuration. When deepLinkConfig is unset, the getter returns a fresh empty
 * one, so getDeepLinkConfig().getDeepLinks() never returns null.
 */
package cn.veltelio.common.model;

/**
 * The SDK's configuration as stored from the ad server (JSON, read with Gson).
 */
public class MetaData {
    private DeepLinkConfig deepLinkConfig;

    /** Never null. */
    public DeepLinkConfig getDeepLinkConfig() {
        return deepLinkConfig == null ? new DeepLinkConfig() : deepLinkConfig;
    }
}
