/*
 * Permission-checking base activity whose IM login and exit hooks do nothing.
 */
package acts;

/**
 * 基类没有融云Activity
 */

public class Hwa_NoIMCheckA extends Hwb_CheckPermissionsAct{
    @Override
    public void logRongIm() {

    }

    @Override
    public void exitRongIm() {

    }
}
