/*
 * Reply that wraps one user record under the info key.
 */
package libs.entitys.struct;

import libs.entitys.entity.Hwg_UserEntity;

/**
 * 登录、用户信息
 */
public class Hwg_LoginResult extends Hwg_BaseResult {
    private Hwg_UserEntity info;

    public Hwg_UserEntity getInfo() {
        return info;
    }
}
