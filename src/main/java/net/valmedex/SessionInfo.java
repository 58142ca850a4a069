package net.valmedex;

import org.json.JSONObject;

/**
 * A token string (field 1) and a UserProfile (field 2). Either may be null, and null fields are
 * not written.
 */
public class SessionInfo
    implements Serializable
{

    public SessionInfo()
    {
    }

    public SessionInfo(String token, UserProfile profile)
    {
        this();
        this.token = token;
        this.profile = profile;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null || !(obj instanceof SessionInfo))
        {
            return false;
        } else
        {
            return isSameAs((SessionInfo)obj);
        }
    }

    public void validate()
    {
    }

    /**
     * A constant keeps hashCode consistent with the isSameAs-based equals, but every instance
     * shares one hash bucket.
     */
    @Override
    public int hashCode()
    {
        return 0;
    }

    /**
     * Writes only non-null fields, then the stop marker. Readers treat absent fields as null.
     */
    @Override
    public void write(Protocol protocol)
        throws SerializationException
    {
        validate();
        protocol.writeStructBegin(STRUCT_DESC);
        if (token != null)
        {
            protocol.writeFieldBegin(TOKEN_DESC);
            protocol.writeString(token);
            protocol.writeFieldEnd();
        }
        if (profile != null)
        {
            protocol.writeFieldBegin(PROFILE_DESC);
            profile.write(protocol);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public void writeJson(JSONObject jsonobject)
        throws SerializationException
    {
        validate();
        try
        {
            if (token != null)
            {
                jsonobject.put(TOKEN_DESC.getName(), token);
            }
            if (profile != null)
            {
                JSONObject profileJson = new JSONObject();
                profile.writeJson(profileJson);
                jsonobject.put(PROFILE_DESC.getName(), profileJson);
            }
        }
        catch (Exception exception)
        {
            throw new SerializationException(exception);
        }
    }

    public boolean hasProfile()
    {
        return profile != null;
    }

    @Override
    public void read(Protocol protocol)
        throws SerializationException
    {
        // Fields with an unknown id or an unexpected type are skipped, so extra or retyped fields
        // do not fail the read.
        protocol.readStructBegin();
        while (true)
        {
            FieldDescriptor fielddescriptor = protocol.readFieldBegin();
            // type 0 marks the end of the struct
            if (fielddescriptor.type == 0)
            {
                protocol.readStructEnd();
                validate();
                return;
            }
            switch (fielddescriptor.id)
            {
            case 1:
                // 11 is a string field
                if (fielddescriptor.type == 11)
                {
                    token = protocol.readString();
                } else
                {
                    ProtocolUtil.skip(protocol, fielddescriptor.type);
                }
                break;

            case 2:
                // 12 is a nested struct field
                if (fielddescriptor.type == 12)
                {
                    // A fresh UserProfile replaces any earlier one.
                    profile = new UserProfile();
                    profile.read(protocol);
                } else
                {
                    ProtocolUtil.skip(protocol, fielddescriptor.type);
                }
                break;

            default:
                ProtocolUtil.skip(protocol, fielddescriptor.type);
                break;
            }
            protocol.readFieldEnd();
        }
    }

    /**
     * Only keys present in the JSON overwrite fields. Missing keys leave the current values.
     */
    @Override
    public void readJson(JSONObject jsonobject)
        throws SerializationException
    {
        validate();
        try
        {
            if (jsonobject.has(TOKEN_DESC.getName()))
            {
                token = jsonobject.optString(TOKEN_DESC.getName());
            }
            if (jsonobject.has(PROFILE_DESC.getName()))
            {
                profile = new UserProfile();
                profile.readJson(jsonobject.optJSONObject(PROFILE_DESC.getName()));
            }
        }
        catch (Exception exception)
        {
            throw new SerializationException(exception);
        }
    }

    public boolean hasToken()
    {
        return token != null;
    }

    /**
     * Two null tokens match, and a null never matches a non-null. The same rule applies to the
     * profile. A null argument gives false.
     */
    public boolean isSameAs(SessionInfo sessioninfo)
    {
        boolean flag = false;
        if (sessioninfo != null)
        {
            boolean flag2 = hasToken();
            boolean flag1 = sessioninfo.hasToken();
            if (flag2 || flag1)
            {
                flag1 = flag2 && flag1 && token.equals(sessioninfo.token);
            } else
            {
                flag1 = true;
            }
            if (flag1)
            {
                flag1 = hasProfile();
                boolean flag3 = sessioninfo.hasProfile();
                if (flag1 || flag3)
                {
                    flag1 = flag1 && flag3 && profile.sameAs(sessioninfo.profile);
                } else
                {
                    flag1 = true;
                }
                if (flag1)
                {
                    flag = true;
                }
            }
        }
        return flag;
    }

    private static final StructDesc STRUCT_DESC = new StructDesc("");
    /**
     * The id and type here must match the cases in read: the profile is id 2 with type 12, the
     * token is id 1 with type 11.
     */
    public static final FieldDescriptor PROFILE_DESC = new FieldDescriptor("7CCE1256A10B6C149761F17125502D35", (byte)12, (short)2, CipherConfig3.getInstance());
    public static final FieldDescriptor TOKEN_DESC = new FieldDescriptor("726631CD5AE737E5789024837CAB4B0B", (byte)11, (short)1, CipherConfig3.getInstance());
    private String token;
    private UserProfile profile;

}
