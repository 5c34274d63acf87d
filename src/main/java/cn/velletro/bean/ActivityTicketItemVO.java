/*
 * Mutable bean for one ticket row, with a getter and a setter for each field. It holds an id plus
 * a separate ticketId, a name, an image, an address, start and end dates as strings, and pickstate
 * and checkstate as int codes.
 */
package cn.velletro.bean;

public class ActivityTicketItemVO {
    private long id;
    /**
     * A second long next to id; the two are stored and returned independently.
     */
    private long ticketId;
    private String name;
    private String img;
    private String addr;
    private String sDate;
    private String eDate;
    /**
     * Int codes; both read 0 when the value was never set.
     */
    private int pickstate;
    private int checkstate;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTicketId() {
        return ticketId;
    }

    public void setTicketId(long ticketId) {
        this.ticketId = ticketId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    /**
     * Accessor names keep the field's lowercase letter after get: getsDate and geteDate.
     */
    public String getsDate() {
        return sDate;
    }

    public void setsDate(String sDate) {
        this.sDate = sDate;
    }

    public String geteDate() {
        return eDate;
    }

    public void seteDate(String eDate) {
        this.eDate = eDate;
    }

    public int getPickstate() {
        return pickstate;
    }

    public void setPickstate(int pickstate) {
        this.pickstate = pickstate;
    }

    public int getCheckstate() {
        return checkstate;
    }

    public void setCheckstate(int checkstate) {
        this.checkstate = checkstate;
    }
}
