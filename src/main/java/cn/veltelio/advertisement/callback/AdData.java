package cn.veltelio.advertisement.callback;

/**
 * What a listener gets for a loaded ad: the landing url, the target and the code (the creative to
 * show).
 */
public class AdData {
    public String url;
    public String target;
    public String code;
}
