/*
 * Holds one quote's text, set once at construction and only read afterwards.
 */
package com.es.goodnightvideostatus.gmquotesimage;

/**
 * One quote of the list: the text that a row and ViewActivity show.
 */
public class Model {
    private String msg;

    public Model(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
