/*
 * Wraps one list of FocusAdInfoEntity objects; the getter returns the exact list reference last
 * passed to the setter, or null before that.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.FocusAdInfoEntity;

import java.util.List;

public class FocusAdInfoResponse {
    private List<FocusAdInfoEntity> list;

    public List<FocusAdInfoEntity> getList() {
        return list;
    }

    public void setList(List<FocusAdInfoEntity> list) {
        this.list = list;
    }
}
