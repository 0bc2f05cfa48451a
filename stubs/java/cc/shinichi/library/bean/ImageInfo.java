// Stand-in for BigImageViewPager's ImageInfo (library not served; see README): one image of a preview.
package cc.shinichi.library.bean;

public class ImageInfo {

    /**
     * Only the full-size URL is kept; the library's ImageInfo also holds a thumbnail URL.
     */
    private String originUrl;

    public String getOriginUrl() {
        return originUrl;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }
}
