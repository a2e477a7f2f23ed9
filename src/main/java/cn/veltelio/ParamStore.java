/*
 * Per-key lookups of an ad's code, URL and target values.
 */
package cn.veltelio;

public interface ParamStore {

    public String lookupCode(String url);

    public String lookupUrl(String url);

    public String lookupTarget(String url);
}
