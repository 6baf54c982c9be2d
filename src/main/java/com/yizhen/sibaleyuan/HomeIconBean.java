/*
 * Gson sets these private fields by reflection, and the empty defaults stand when the JSON leaves
 * a field out.
 */
package com.yizhen.sibaleyuan;

/**
 * One image of the server: its category and URL. An unloaded bean has an empty category.
 */
public final class HomeIconBean {
    private String category = "";
    private String url = "";

    public final String getCategory() {
        return category;
    }

    public final String getUrl() {
        return url;
    }
}
