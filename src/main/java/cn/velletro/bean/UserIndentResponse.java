package cn.velletro.bean;

import java.util.List;

public class UserIndentResponse {
    private List<UserIndentVO> userIndent;

    public List<UserIndentVO> getUserIndent() {
        return userIndent;
    }

    public void setUserIndent(List<UserIndentVO> userIndent) {
        this.userIndent = userIndent;
    }
}
