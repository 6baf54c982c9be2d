/*
 * Gson fills these fields; ApiCallback treats code 200 with non-null data as success.
 */
package com.yizhen.sibaleyuan;

import java.util.List;

/**
 * The server's answer with a list of images: the home page's (four banners, then the icons) or one
 * category's.
 */
public final class DataResponse {
    public int code;
    public String msg;
    public List<HomeIconBean> data;
}
