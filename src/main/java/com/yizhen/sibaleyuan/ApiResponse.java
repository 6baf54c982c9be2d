/*
 * Gson fills these fields by name, and data's type comes from the call.
 */
package com.yizhen.sibaleyuan;

/**
 * The server's answer: code 200 on success, a message to show, and the data.
 */
public final class ApiResponse<T> {
    public int code;
    public String msg;
    public T data;
}
