/*
 * Common reply envelope. isRequestOk counts only code 0 as success, and err carries the server's
 * error text.
 */
package libs.entitys.struct;

/**
 * 接口返回基类
 */
public class Hwg_BaseResult {
    private int code;
    private String err;

    public boolean isRequestOk() {
        return code == 0;
    }

    public String getErr() {
        return err;
    }
}
