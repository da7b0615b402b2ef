/*
 * Gson mapping of evaluation scores: per-category values, averag_ averages and a count, all kept
 * as strings so the number formatting in the JSON is preserved as text.
 */
package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

public class EvaluateBean {

    @SerializedName("clothing")
    public String clothing;
    @SerializedName("amusing")
    public String amusing;
    @SerializedName("temperament")
    public String temperament;
    @SerializedName("count")
    public String count;
    @SerializedName("averag_figure")
    public String averagFigure;
    @SerializedName("averag_clothing")
    public String averagClothing;
    @SerializedName("averag_temperament")
    public String averagTemperament;
    @SerializedName("averag_amusing")
    public String averagAmusing;
    @SerializedName("figure")
    public String figure;
}
