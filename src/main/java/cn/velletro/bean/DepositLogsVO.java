/*
 * Bean for one deposit log row: a time string and a money amount as double, each with a getter and
 * a setter.
 */
package cn.velletro.bean;

public class DepositLogsVO {
    private String time;
    private double money;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
