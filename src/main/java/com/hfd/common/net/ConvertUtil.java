package com.hfd.common.net;

import android.content.Context;
import android.widget.Toast;

import com.hfd.common.model.BaseModel;

// The answer's data when its code is 200; else its msg as a toast, and null.
public class ConvertUtil<T> {
    private final Context context;

    public ConvertUtil(Context context) {
        this.context = context;
    }

    public T convert(BaseModel<T> response) {
        if (response.getCode() == 200) {
            return response.getData();
        }
        Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();
        return null;
    }
}
