package com.brarefen.common.entitys;

/**
 * A failed request: the HTTP status (or -1) and a message to show.
 */
public class APIException extends Exception {

    private final int code;

    /**
     * code is the HTTP status, or -1 for empty data and network failures.
     */
    public APIException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
