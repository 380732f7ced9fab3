/*
 * Carries a payment URL, a success message and a PaymentUrl of follow-up addresses, and passes
 * them between Android components as a Parcelable. The parcel constructor must read url, urls and
 * message in the same order that writeToParcel writes them. getPostData builds a form body from a
 * map and does not use the stored fields.
 */
package de.lanvivex.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class PaymentParams implements Parcelable {

    public static final Creator<PaymentParams> CREATOR = new Creator<PaymentParams>() {
        @Override
        public PaymentParams createFromParcel(Parcel in) {
            return new PaymentParams(in);
        }

        @Override
        public PaymentParams[] newArray(int size) {
            return new PaymentParams[size];
        }
    };
    private String url;
    private String message;
    private PaymentUrl urls;

    public PaymentParams(Parcel in) {
        url = in.readString();
        urls = in.readParcelable(PaymentUrl.class.getClassLoader());
        message = in.readString();
    }

    public PaymentParams() {
    }

    /**
     * Values are URL-encoded as UTF-8 but keys are not, and every pair ends with "&", including
     * the last. For example, {a="1 b"} gives "a=1+b&". A null or empty map gives "". Pairs follow
     * the map's iteration order, and a null value makes the encoder throw NullPointerException.
     */
    public String getPostData(Map<String, String> params) throws NullPointerException {
        String data = "";

        if (params == null || params.isEmpty()) {
            return data;
        }

        for (Map.Entry<String, String> pair : params.entrySet()) {
            data += pair.getKey() + "=" + URLEncoder.encode(pair.getValue(),
                    StandardCharsets.UTF_8) + "&";
        }

        return data;
    }

    public String getSuccessMessage() {
        return message;
    }

    public void setSuccessMessage(String message) {
        this.message = message;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public PaymentUrl getUrls() {
        return urls;
    }

    public void setUrls(PaymentUrl urls) {
        this.urls = urls;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeParcelable(urls, flags);
        dest.writeString(message);
    }
}
