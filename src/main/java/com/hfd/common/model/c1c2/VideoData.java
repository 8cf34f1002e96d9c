/*
 * One video entry from the list endpoint: title, URL and two counters. It is Serializable so it
 * can travel in an intent extra, and Gson fills its private fields.
 */
package com.hfd.common.model.c1c2;

import java.io.Serializable;

public class VideoData implements Serializable {
    private String title;
    private String url;
    private int num1;
    private int num2;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getNum1() {
        return num1;
    }

    public void setNum1(int num1) {
        this.num1 = num1;
    }

    public int getNum2() {
        return num2;
    }

    public void setNum2(int num2) {
        this.num2 = num2;
    }
}
