package com.melnetec.sxttpjc.api;

/**
 * An error of a backend call, with the server's or the client's error code.
 */
public class ApiException extends RuntimeException {
    public String code;

    public ApiException(String code) {
        this.code = code;
    }

    public ApiException(String code, String message) {
        super(message);
        this.code = code;
    }
}
