/*
 * Holds one listed user: id, picture, sex, name, group, role and age, plus a userface string and a
 * userfollowFlag int that have only a getter and setter each. The seven-argument constructor fills
 * just the first group, so userface stays null and userfollowFlag stays 0 unless set separately.
 * Field declarations are spread through the class, which Java allows.
 */
package cn.velletro.bean;

public class UserListEntity {
    private String userface;

    public String getUserface() {
        return userface;
    }
    public void setUserface(String userface) {
        this.userface = userface;
    }

    private int userfollowFlag;

    public int getUserfollowFlag() {
        return userfollowFlag;
    }

    public void setUserfollowFlag(int userfollowFlag) {
        this.userfollowFlag = userfollowFlag;
    }

    public UserListEntity() {
    }

    /**
     * Here sex is an int, unlike the String sex in UserEntity, so values from one cannot be passed
     * to the other without conversion.
     */
    public UserListEntity(int id, String userImg, int sex, String userName, String groupName, String roleName, int age) {
        this.id = id;
        this.userImg = userImg;
        this.sex = sex;
        this.userName = userName;
        this.groupName = groupName;
        this.roleName = roleName;
        this.age = age;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * id is declared after its getters and setters use it; its position in the class has no
     * effect.
     */
    private int id;//主键信息

    public int getId() {
        return id;
    }

    public String getUserImg() {
        return userImg;
    }

    public int getSex() {
        return sex;
    }

    public String getUserName() {
        return userName;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getAge() {
        return age;
    }



    private String userImg;//头像信息
    private int sex;//性别
    private String userName;//用户姓名
    private String groupName;//圈组名称
    private String roleName;//角色名称

    @Override
    public String toString() {
        // The text begins with StarPeopleEntity rather than the class name. It also leaves out
        // userface and userfollowFlag, so a log of this object shows neither.
        return "StarPeopleEntity{" +
                "id=" + id +
                ", userImg='" + userImg + '\'' +
                ", sex=" + sex +
                ", userName='" + userName + '\'' +
                ", groupName='" + groupName + '\'' +
                ", roleName='" + roleName + '\'' +
                ", age=" + age +
                '}';
    }

    /**
     * age is declared last but is the seventh constructor argument. Being an int, it reads 0 when
     * never set.
     */
    private int age;//年龄信息

}
