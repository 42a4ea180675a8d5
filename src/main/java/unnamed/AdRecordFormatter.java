/*
 * Builds one skip-ad record as a JSON object inside an HTML comment marker. The record holds type,
 * device id, optional device details, app version, channel, any extra pairs and a UTC timestamp.
 * String inputs pass through escapeValue, so quotes and backslashes cannot end a JSON string
 * early.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

/**
 * 跳过广告记录消息格式化
 */
public final class AdRecordFormatter {

    /**
     * The 'Z' is a literal and the zone is fixed to UTC, so epoch millisecond 0 prints as
     * 1970-01-01T00:00:00Z on any device.
     */
    public static final DateTimeFormatter isoUtcFormat =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
                    .withZone(ZoneId.of("UTC"));

    public static final DateTimeFormatter localMinuteFormat =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
                    .withZone(ZoneId.systemDefault());

    /** 安全转义 JSON 值 */
    public static String escapeValue(String value) {
        // Backslash is handled innermost, before the quote, so the backslash added in front of a
        // quote is not doubled again; a"b ends as a\"b. Newlines and carriage returns become
        // spaces, which keeps the record on one line.
        return z55.B(
                z55.B(
                        z55.B(
                                z55.B(value, "\\", "\\\\"),
                                "\"", "\\\""),
                        "\n", " "),
                "\r", " ");
    }

    /**
     * 构建 HTML 注释格式的记录消息
     */
    public static String buildRecord(
            String type,
            String channel,
            long time,
            List extra,
            int mask
    ) {
        // bits 4 and 8 of mask select the current time and an empty extra list
        long effTime = (mask & 4) != 0 ? System.currentTimeMillis() : time;
        List effExtra = (mask & 8) != 0 ? EmptyList.INSTANCE : extra;

        DeviceInfo device;
        // Any Throwable from the lookup is swallowed, so the record is still built, only without
        // the model, android and sdk fields.
        try {
            device = DeviceInfoProvider.current();
        } catch (Throwable ex) {
            device = null;
        }
        StringBuilder sb = new StringBuilder(256);

        sb.append("<!-- skip-ad-record:");
        sb.append("{" );
        sb.append("\"schema\":2,");      // schema version
        sb.append("\"type\":\"").append(escapeValue(type)).append("\"");
        sb.append(",\"device\":\"").append(DeviceUtil.INSTANCE.getDeviceId()).append("\"");

        if (device != null) {
            String model = StringsKt.trim(device.manufacturer + " " + device.model).toString();
            sb.append(",\"model\":\"").append(escapeValue(model)).append("\"");
            sb.append(",\"android\":\"").append(device.androidVersion).append("\"");
            sb.append(",\"sdk\":").append(device.sdkInt);
        }
        sb.append(",\"ver\":\"").append(AppInfo.get().versionName).append("\"");
        sb.append(",\"code\":").append(AppInfo.get().versionCode);
        sb.append(",\"ch\":\"").append(escapeValue(channel)).append("\"");

        // 附加参数
        for (NameValuePair pair : (List<NameValuePair>) effExtra) {
            String name = (String) pair.name;
            String value = (String) pair.value;
            sb.append(",\"").append(escapeValue(name)).append("\":\"").append(escapeValue(value)).append("\"");
        }

        // The milliseconds are dropped by the pattern: effTime 1500 prints as
        // 1970-01-01T00:00:01Z.
        sb.append(",\"at\":\"").append(isoUtcFormat.format(Instant.ofEpochMilli(effTime))).append("\"");
        sb.append("}");
        sb.append(" -->");

        return sb.toString();
    }
}
