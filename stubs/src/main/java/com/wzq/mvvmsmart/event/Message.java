/*
 * Stand-in for MVVMSmart's com.wzq.mvvmsmart.event.Message: the bus event OpenVipActivity
 * receives (code 5 closes the screen).
 */
package com.wzq.mvvmsmart.event;

public class Message {
    private int code;
    private String msg;
    private int arg1;
    private int arg2;
    private Object obj;

    public Message() {
    }

    public Message(int code) {
        this.code = code;
    }

    public Message(int code, Object obj) {
        this.code = code;
        this.obj = obj;
    }

    public Message(int code, String msg, int arg1, int arg2, Object obj) {
        this.code = code;
        this.msg = msg;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.obj = obj;
    }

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

    public int getArg1() {
        return arg1;
    }

    public void setArg1(int arg1) {
        this.arg1 = arg1;
    }

    public int getArg2() {
        return arg2;
    }

    public void setArg2(int arg2) {
        this.arg2 = arg2;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }
}
