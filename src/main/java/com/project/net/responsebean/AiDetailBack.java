/*
 * Gson target for a response with album and img entries, each carrying an int ai value and a url,
 * plus top-level code and ai_attestation ints.
 */
package com.project.net.responsebean;

import com.google.gson.annotations.SerializedName;

public class AiDetailBack {

    @SerializedName("album")
    public AlbumDTO album;
    @SerializedName("img")
    public ImgDTO img;
    @SerializedName("code")
    public int code;
    @SerializedName("ai_attestation")
    public int aiAttestation;

    public static class AlbumDTO {
        @SerializedName("ai")
        public int ai;
        @SerializedName("url")
        public String url;
    }

    public static class ImgDTO {
        @SerializedName("ai")
        public int ai;
        @SerializedName("url")
        public String url;
    }
}
