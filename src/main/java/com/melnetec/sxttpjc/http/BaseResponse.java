/*
 * Generic reply envelope: the payload in data, a status code kept as a string, and a message that
 * Gson also reads from msg or desc.
 */
package com.melnetec.sxttpjc.http;

import com.melnetec.sxttpjc.utils.JsonUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseResponse<D> implements Serializable {

    public D     data;
    public String code;
    @SerializedName(alternate = {
            "msg",
            "desc"
    },value = "message") public String message;

    /**
     * True only when code is "1" (case ignored); a null code or any other value, such as "200",
     * counts as failure.
     */
    public boolean isSuccess() {
        return "1".equalsIgnoreCase(code);
    }

    @Override public String toString() {
        return "code = " + code + " message = " + message + " data = " + JsonUtils.toJson2(data);
    }
}
