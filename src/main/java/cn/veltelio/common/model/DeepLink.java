/*
 * Plain holder pairing a key with a uri; either field stays null when it is not set.
 */
package cn.veltelio.common.model;

/**
 * A configured deep link: a key the app uses and the uri it opens.
 */
public class DeepLink {
    public String key;
    public String uri;
}
