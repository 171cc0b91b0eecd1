/*
 * Reply that carries a list of users. The list is null when the reply has no list key.
 */
package libs.entitys.struct;

import java.util.List;

import libs.entitys.entity.Hwg_UserEntity;

/**
 * 首页、推荐列表
 */
public class Hwg_FirstResult extends Hwg_BaseResult {
    private List<Hwg_UserEntity> list;

    public List<Hwg_UserEntity> getList() {
        return list;
    }
}
