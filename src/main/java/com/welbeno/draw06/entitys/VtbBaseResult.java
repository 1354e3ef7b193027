package com.welbeno.draw06.entitys;

/**
 * Server reply: code 10000 means data holds the address of the content; msg explains a failure.
 */
public class VtbBaseResult {

    private int code;
    private String msg;
    /**
     * Declared as Object, so readers must check its type before casting.
     */
    private Object data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
