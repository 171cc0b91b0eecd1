/*
 * Callback contract: deliver a result pair, or an error code and message.
 */
package reviews.widget;

public interface ISetLocalLargeImgView<B, S> {
    void setLocalImgV(B bitmap, S path);

    void error(int code, String msg);
}
