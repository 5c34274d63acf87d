/*
 * Holds only a list of face strings under userFace, with no user ids or paging.
 */
package cn.velletro.bean.response;

import java.util.List;

public class ServeVisitorResponse {
    private List<String> userFace;

    public List<String> getUserFace() {
        return userFace;
    }

    public void setUserFace(List<String> userFace) {
        this.userFace = userFace;
    }
}
