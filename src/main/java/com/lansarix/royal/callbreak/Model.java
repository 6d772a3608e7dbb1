/*
 * Holds four string values that are set once through the constructor and read back through
 * matching getters. There are no setters, so a changed value needs a new instance.
 */
package com.lansarix.royal.callbreak;

/**
 * Four strings, one for each seat.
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

    public String getUser1() {
        return user1;
    }

    public String getUser2() {
        return user2;
    }

    public String getUser3() {
        return user3;
    }

    public String getUser4() {
        return user4;
    }
}
