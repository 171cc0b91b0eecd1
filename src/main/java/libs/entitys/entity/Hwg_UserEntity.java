/*
 * Plain user record. The user model turns it into JSON with Gson and stores it in shared
 * preferences, and login and list replies fill it too. Because Gson maps fields by name, each
 * field name is its JSON key. Age and salary are kept as text, while gender and height are ints.
 * Some fields have only setters here. The token goes out as a header on every HTTP request and
 * also connects the IM client.
 */
package libs.entitys.entity;

/**
 * 用户信息
 */
public class Hwg_UserEntity {
    private String id;
    private String name;
    private String portrait;
    /**
     * Left at 0 when the JSON has no gender key.
     */
    private int gender;
    private String age;
    private String salary;
    private int height;
    private String favors;
    private String phone;
    private String wechat;
    private String des;
    /**
     * False when the key is absent.
     */
    private boolean vip;
    /**
     * No token header is added while this is null.
     */
    private String token;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setFavors(String favors) {
        this.favors = favors;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
