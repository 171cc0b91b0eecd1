/*
 * Upgrade info. The url is both the download address and the key for the download-state flags.
 */
package libs.entitys.struct;

/**
 * 升级信息
 */
public class Hwh_ServerResult {
    private String url;

    public String getUrl() {
        return url;
    }
}
