/*
 * Carries an int code and a single SearchLogs object under the field name searchlog, which holds
 * one object rather than a list.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.SearchLogs;

public class SearchLogsVOResponse {
    private int code;
    private SearchLogs searchlog;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public SearchLogs getSearchlog() {
        return searchlog;
    }

    public void setSearchlog(SearchLogs searchlog) {
        this.searchlog = searchlog;
    }
}
