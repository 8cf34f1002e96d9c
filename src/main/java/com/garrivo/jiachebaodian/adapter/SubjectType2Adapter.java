/*
 * Adds nothing to SubjectTypeAdapter and binds items exactly as its parent does.
 */
package com.garrivo.jiachebaodian.adapter;

import com.garrivo.jiachebaodian.model.SubjectTypeData;

import java.util.List;

public class SubjectType2Adapter extends SubjectTypeAdapter {
    public SubjectType2Adapter(List<SubjectTypeData> data) {
        super(data);
    }
}
