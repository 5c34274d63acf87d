/*
 * Adds a list of ClubType under clubTypeList to BaseResponse, with no Page, and the list is null
 * until set.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.ClubType;

import java.util.List;

public class SocietyTypeListResponse extends BaseResponse {
    private List<ClubType> clubTypeList;

    public List<ClubType> getClubTypeList() {
        return clubTypeList;
    }

    public void setClubTypeList(List<ClubType> clubTypeList) {
        this.clubTypeList = clubTypeList;
    }
}
