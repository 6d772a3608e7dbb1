package com.lansarix.royal.callbreak;

/**
 * Four strings. The getters map in order: getsNo returns user1, getProduct user2, getCategory
 * user3, getPrice user4.
 */
public class Model {
    private String user1;
    private String user2;
    private String user3;
    private String user4;

    public Model(String user1, String user2, String user3, String user4) {
        this.user1 = user1;
        this.user2 = user2;
        this.user3 = user3;
        this.user4 = user4;
    }

    public String getsNo() {
        return user1;
    }

    public String getProduct() {
        return user2;
    }

    public String getCategory() {
        return user3;
    }

    public String getPrice() {
        return user4;
    }
}
