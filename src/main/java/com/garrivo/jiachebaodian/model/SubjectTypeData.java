/*
 * Immutable pair of a drawable resource id and a label, one per SubjectTypeAdapter row.
 */
package com.garrivo.jiachebaodian.model;

public class SubjectTypeData {
    private final int img;
    private final String name;

    public SubjectTypeData(int img, String name) {
        this.img = img;
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}
