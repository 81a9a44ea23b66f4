package sdk.base.config;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.Pair;

/** The app's identity for API requests; the start code sets these values. */
public final class AppConfig {
    public static String appId = "";
    public static String prjId = "";
    public static String channel = "";
    public static String imei = "";
    public static String oaid = "";
    public static String lsn = "";

    public static String getAppId() { return appId; }

    public static String getPrjId() { return prjId; }

    public static String getChannel() { return channel; }

    public static String getImei() { return imei; }

    public static String getOaid() { return oaid; }

    public static String getLsn() { return lsn; }

    /** The type of a request's parameter list. */
    public static Type jsonType() {
        return new TypeToken<List<Pair<String, String>>>() {}.getType();
    }
}
