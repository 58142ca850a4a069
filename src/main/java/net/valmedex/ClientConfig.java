package net.valmedex;

import org.json.JSONObject;

/**
 * struct ClientConfig
 */
public class ClientConfig implements Serializable {

    private static final StructDesc STRUCT_DESC = new StructDesc("");

    /**
     * Type codes are 10 for the long fields and 2 for the boolean fields; each id here must match
     * a case in read, or that field is skipped on input.
     */
    public static final FieldDescriptor REFRESH_INTERVAL_FIELD = new FieldDescriptor(
            "301CD3DC989810EFF7441CFBBCC3AF4F", (byte) 10, (short) 1,
            SecureCipher.getInstance());

    public static final FieldDescriptor AUTO_REFRESH_FIELD = new FieldDescriptor(
            "AC35C4D6A37C0FDA1E219E4677A0A730", (byte) 2, (short) 10,
            SecureCipher.getInstance());

    public static final FieldDescriptor WIFI_ONLY_FIELD = new FieldDescriptor(
            "85D3635F7EA1508DD0C0A097AC286E02", (byte) 2, (short) 11,
            SecureCipher.getInstance());

    public static final FieldDescriptor RETRY_INTERVAL_FIELD = new FieldDescriptor(
            "54F615B18F023AB697CF45E4841037B276D75A5297D089B9D63C3BB4C31EDD7F",
            (byte) 10, (short) 12, SecureCipher.getInstance());

    public static final FieldDescriptor MAX_AGE_FIELD = new FieldDescriptor(
            "FA77E3811FE7D2B7C9BB596A73DA36B9C0BFE1A70E3EFB76030CFCC142C88E46",
            (byte) 10, (short) 13, SecureCipher.getInstance());

    public static final FieldDescriptor DELAY_FIELD = new FieldDescriptor(
            "39509D4268BE4DB88B18275C5AB969F1370E1947AFB6F7C1D30A8F3590270520",
            (byte) 10, (short) 20, SecureCipher.getInstance());

    public static final FieldDescriptor OPT_OUT_FIELD = new FieldDescriptor(
            "BE910129C5E5816130D1B427E3B2C979", (byte) 2, (short) 30,
            SecureCipher.getInstance());

    private boolean optOut;
    private long delayMs;
    private long maxAgeMs;
    private long retryIntervalMs;
    private boolean wifiOnly;
    private boolean autoRefresh;
    private long refreshIntervalMs;

    /**
     * One flag per field, in the order refresh interval, auto refresh, wifi only, retry interval,
     * max age, delay, opt out. The constructor defaults leave all of them false.
     */
    private boolean[] setFlags = new boolean[7];

    public ClientConfig() {
        // 6 h = 6 * 60 * 60 * 1000 = 21,600,000 ms; the retry default below is 3,600,000 ms (1 h).
        // optOut defaults to false.
        refreshIntervalMs = 6L * 60L * 60L * 1000L;
        autoRefresh = true;
        wifiOnly = false;
        retryIntervalMs = 60L * 60L * 1000L;
        maxAgeMs = 6L * 60L * 60L * 1000L;
        delayMs = 500L;
    }

    /**
     * Runs before write, toJson and fromJson and after read; its body is empty, so no value is
     * rejected.
     */
    public void validate() {
    }

    public void markRetryIntervalSet(boolean b) {
        setFlags[3] = b;
    }

    public void markDelaySet(boolean b) {
        setFlags[5] = b;
    }

    @Override
    public boolean equals(Object other) {
        return (other != null && other instanceof ClientConfig) ? isEqualTo((ClientConfig) other)
                : false;
    }

    public void markWifiOnlySet(boolean b) {
        setFlags[2] = b;
    }

    public boolean getOptOut() {
        return optOut;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with isEqualTo for any field values.
        return 0;

    }

    public long getDelayMs() {
        return delayMs;
    }

    @Override
    public void write(Protocol protocol) throws SerializationException {
        validate();
        protocol.writeStructBegin(STRUCT_DESC);

        protocol.writeFieldBegin(REFRESH_INTERVAL_FIELD);
        protocol.writeLong(refreshIntervalMs);
        protocol.writeFieldEnd();

        protocol.writeFieldBegin(AUTO_REFRESH_FIELD);
        protocol.writeBool(autoRefresh);
        protocol.writeFieldEnd();

        protocol.writeFieldBegin(WIFI_ONLY_FIELD);
        protocol.writeBool(wifiOnly);
        protocol.writeFieldEnd();

        protocol.writeFieldBegin(RETRY_INTERVAL_FIELD);
        protocol.writeLong(retryIntervalMs);
        protocol.writeFieldEnd();

        protocol.writeFieldBegin(MAX_AGE_FIELD);
        protocol.writeLong(maxAgeMs);
        protocol.writeFieldEnd();

        protocol.writeFieldBegin(DELAY_FIELD);
        protocol.writeLong(delayMs);
        protocol.writeFieldEnd();

        protocol.writeFieldBegin(OPT_OUT_FIELD);
        protocol.writeBool(optOut);
        protocol.writeFieldEnd();

        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public void toJson(JSONObject obj) throws SerializationException {
        validate();
        // Any failure while filling obj is rethrown as SerializationException.
        try {
            Long refreshIntervalMs = this.refreshIntervalMs;
            obj.put(REFRESH_INTERVAL_FIELD.getName(), refreshIntervalMs);

            Boolean autoRefresh = this.autoRefresh;
            obj.put(AUTO_REFRESH_FIELD.getName(), autoRefresh);

            Boolean wifiOnly = this.wifiOnly;
            obj.put(WIFI_ONLY_FIELD.getName(), wifiOnly);

            Long retryIntervalMs = this.retryIntervalMs;
            obj.put(RETRY_INTERVAL_FIELD.getName(), retryIntervalMs);

            Long maxAgeMs = this.maxAgeMs;
            obj.put(MAX_AGE_FIELD.getName(), maxAgeMs);

            Long delayMs = this.delayMs;
            obj.put(DELAY_FIELD.getName(), delayMs);

            Boolean optOut = this.optOut;
            obj.put(OPT_OUT_FIELD.getName(), optOut);
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public void markAutoRefreshSet(boolean b) {
        setFlags[1] = b;
    }

    public void markMaxAgeSet(boolean b) {
        setFlags[4] = b;
    }

    public void markOptOutSet(boolean b) {
        setFlags[6] = b;
    }

    @Override
    public void read(Protocol protocol) throws SerializationException {
        protocol.readStructBegin();

        // Fields may arrive in any order. A repeated id overwrites the earlier value, so the last
        // one wins.
        while (true) {
            FieldDescriptor field = protocol.readFieldBegin();
            // a field type of 0 marks the end of the struct
            if (field.type == 0)
                break;
            // An unknown id, or a known id with an unexpected type, is skipped so the stream stays
            // aligned. The field then keeps its prior value and its flag is unchanged.
            switch (field.id) {
            case 1:
                if (field.type == 10) {
                    refreshIntervalMs = protocol.readLong();
                    markRefreshIntervalSet(true);
                } else {
                    ProtocolUtil.skip(protocol, field.type);
                }
                break;
            case 10:
                if (field.type == 2) {
                    autoRefresh = protocol.readBool();
                    markAutoRefreshSet(true);
                } else {
                    ProtocolUtil.skip(protocol, field.type);
                }
                break;
            case 11:
                if (field.type == 2) {
                    wifiOnly = protocol.readBool();
                    markWifiOnlySet(true);
                } else {
                    ProtocolUtil.skip(protocol, field.type);
                }
                break;
            case 12:
                if (field.type == 10) {
                    retryIntervalMs = protocol.readLong();
                    markRetryIntervalSet(true);
                } else {
                    ProtocolUtil.skip(protocol, field.type);
                }
                break;
            case 13:
                if (field.type == 10) {
                    maxAgeMs = protocol.readLong();
                    markMaxAgeSet(true);
                } else {
                    ProtocolUtil.skip(protocol, field.type);
                }
                break;
            case 20:
                if (field.type == 10) {
                    delayMs = protocol.readLong();
                    markDelaySet(true);
                } else {
                    ProtocolUtil.skip(protocol, field.type);
                }
                break;
            case 30:
                if (field.type == 2) {
                    optOut = protocol.readBool();
                    markOptOutSet(true);
                } else {
                    ProtocolUtil.skip(protocol, field.type);
                }
                break;
            default:
                ProtocolUtil.skip(protocol, field.type);
            }
            // Called for every field, skipped ones included.
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();

        validate();
    }

    @Override
    public void fromJson(JSONObject obj) throws SerializationException {
        validate();
        try {
            // Only keys present in obj overwrite a field; absent keys keep the current value.
            // optLong gives 0 and optBoolean gives false for a value they cannot convert, and the
            // field is still marked set.
            if (obj.has(REFRESH_INTERVAL_FIELD.getName())) {
                refreshIntervalMs = obj.optLong(REFRESH_INTERVAL_FIELD.getName());
                markRefreshIntervalSet(true);
            }
            if (obj.has(AUTO_REFRESH_FIELD.getName())) {
                autoRefresh = obj.optBoolean(AUTO_REFRESH_FIELD.getName());
                markAutoRefreshSet(true);
            }
            if (obj.has(WIFI_ONLY_FIELD.getName())) {
                wifiOnly = obj.optBoolean(WIFI_ONLY_FIELD.getName());
                markWifiOnlySet(true);
            }
            if (obj.has(RETRY_INTERVAL_FIELD.getName())) {
                retryIntervalMs = obj.optLong(RETRY_INTERVAL_FIELD.getName());
                markRetryIntervalSet(true);
            }
            if (obj.has(MAX_AGE_FIELD.getName())) {
                maxAgeMs = obj.optLong(MAX_AGE_FIELD.getName());
                markMaxAgeSet(true);
            }
            if (obj.has(DELAY_FIELD.getName())) {
                delayMs = obj.optLong(DELAY_FIELD.getName());
                markDelaySet(true);
            }
            if (obj.has(OPT_OUT_FIELD.getName())) {
                optOut = obj.optBoolean(OPT_OUT_FIELD.getName());
                markOptOutSet(true);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public void markRefreshIntervalSet(boolean b) {
        setFlags[0] = b;
    }

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    /**
     * Compares field values only; set flags play no part.
     */
    public boolean isEqualTo(ClientConfig other) {
        return (other != null
                && refreshIntervalMs == other.refreshIntervalMs
                && autoRefresh == other.autoRefresh
                && wifiOnly == other.wifiOnly
                && retryIntervalMs == other.retryIntervalMs
                && maxAgeMs == other.maxAgeMs && delayMs == other.delayMs
                && optOut == other.optOut);

    }
}
