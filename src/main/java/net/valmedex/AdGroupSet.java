/*
 * Holds an enabled flag and an optional two-level list of ProfileSettings, and converts them to
 * and from a Protocol stream and a JSONObject. The outer Vector holds inner Vectors, and each
 * ProfileSettings element serializes itself through write/read and toJson/fromJson. enabled starts
 * true and is always written, while groups is written only when non-null. Both readers replace
 * only the fields present in the input.
 */
package net.valmedex;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdGroupSet implements SerializableStruct {
    private static final StructDesc _sd = new StructDesc("");

    public static final FieldDescriptor FIELD_ENABLED = new FieldDescriptor("D6E3FCFEC60D9DB204119F3FCB85942C", (byte)2, (short)1, FieldOptions.defaults());
    public static final FieldDescriptor FIELD_GROUPS = new FieldDescriptor("A0EA79CA1D6488F7675982F97F433090", (byte)15, (short)10, FieldOptions.defaults());
    /**
     * Set true by the constructor, so a struct read without id 1 stays enabled.
     */
    private boolean enabled;
    /**
     * A Vector of Vectors of ProfileSettings. Null means absent, while an empty Vector is present
     * but holds nothing.
     */
    private Vector groups;
    /**
     * isSet[0] is raised when enabled is read from either encoding.
     */
    private boolean[] isSet = new boolean[1];

    public AdGroupSet() {
        this.enabled = true;
    }

    public void validate() {
    }

    @Override
    public boolean equals(Object o) {
        return o == null || !(o instanceof AdGroupSet)?false:this.equalsTo((AdGroupSet)o);
    }

    public boolean hasGroups() {
        return this.groups != null;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public Vector getGroups() {
        return this.groups;
    }

    @Override
    public void writeTo(Protocol _proto) throws SerializationException {
        this.validate();
        _proto.writeStructBegin(_sd);
        _proto.writeFieldBegin(FIELD_ENABLED);
        _proto.writeBool(this.enabled);
        _proto.writeFieldEnd();
        if(this.groups != null) {
            _proto.writeFieldBegin(FIELD_GROUPS);
            // The outer header uses 15, the same code as the groups field, for the nested lists,
            // and each inner header uses 12 for ProfileSettings. Counts come from Vector.size, so
            // each header matches the elements that follow.
            _proto.writeListBegin(new ListHeader((byte)15, this.groups.size()));
            Enumeration _list0 = this.groups.elements();

            while(_list0.hasMoreElements()) {
                // The casts assume every outer element is a Vector and every inner element a
                // ProfileSettings. Any other element throws ClassCastException here.
                Vector _elem1 = (Vector)_list0.nextElement();
                _proto.writeListBegin(new ListHeader((byte)12, _elem1.size()));
                Enumeration _list1 = _elem1.elements();

                while(_list1.hasMoreElements()) {
                    ProfileSettings _elem2 = (ProfileSettings)_list1.nextElement();
                    _elem2.write(_proto);
                }

                _proto.writeListEnd();
            }

            _proto.writeListEnd();
            _proto.writeFieldEnd();
        }

        _proto.writeFieldStop();
        _proto.writeStructEnd();
    }

    @Override
    public void writeJson(JSONObject _obj) throws SerializationException {
        this.validate();

        try {
            // enabled is always emitted. groups becomes an array of arrays of objects, each filled
            // by ProfileSettings.toJson.
            Boolean _e = Boolean.valueOf(this.enabled);
            _obj.put(FIELD_ENABLED.getName(), _e);
            if(this.groups != null) {
                JSONArray _e1 = new JSONArray();
                Enumeration _i0 = this.groups.elements();

                while(_i0.hasMoreElements()) {
                    Vector _elem1 = (Vector)_i0.nextElement();
                    JSONArray _elem1_json = new JSONArray();
                    Enumeration _i1 = _elem1.elements();

                    while(_i1.hasMoreElements()) {
                        ProfileSettings _elem2 = (ProfileSettings)_i1.nextElement();
                        JSONObject _elem2_json = new JSONObject();
                        _elem2.toJson(_elem2_json);
                        _elem1_json.put(_elem2_json);
                    }

                    _e1.put(_elem1_json);
                }

                _obj.put(FIELD_GROUPS.getName(), _e1);
            }

        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public void readFrom(Protocol _proto) throws SerializationException {
        _proto.readStructBegin();

        while(true) {
            FieldDescriptor _field = _proto.readFieldBegin();
            if(_field.type == 0) {
                _proto.readStructEnd();
                this.validate();
                return;
            }

            switch(_field.id) {
                case 1:
                    // Type 2 matches the code in FIELD_ENABLED, which the writer uses with
                    // writeBool. Other types are skipped.
                    if(_field.type == 2) {
                        this.enabled = _proto.readBool();
                        this.setEnabledSet(true);
                    } else {
                        ProtocolUtil.skip(_proto, _field.type);
                    }
                    break;
                case 10:
                    if(_field.type == 15) {
                        ListHeader _list0 = _proto.readListBegin();
                        // The declared size presizes each Vector and bounds its loop. Each inner
                        // list is read fully, with its readListEnd, before it is added to the
                        // outer one.
                        this.groups = new Vector(_list0.size);

                        for(int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            ListHeader _list1 = _proto.readListBegin();
                            Vector _elem1 = new Vector(_list1.size);

                            for(int _i1 = 0; _i1 < _list1.size; ++_i1) {
                                ProfileSettings _elem2 = new ProfileSettings();
                                _elem2.read(_proto);
                                _elem1.addElement(_elem2);
                            }

                            _proto.readListEnd();
                            this.groups.addElement(_elem1);
                        }

                        _proto.readListEnd();
                    } else {
                        ProtocolUtil.skip(_proto, _field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(_proto, _field.type);
            }

            _proto.readFieldEnd();
        }
    }

    @Override
    public void readJson(JSONObject _obj) throws SerializationException {
        this.validate();

        try {
            if(_obj.has(FIELD_ENABLED.getName())) {
                this.enabled = _obj.optBoolean(FIELD_ENABLED.getName());
                this.setEnabledSet(true);
            }

            if(_obj.has(FIELD_GROUPS.getName())) {
                // optJSONArray returns null when the value is not an array. A non-array groups
                // value then fails on length(), and the failure surfaces as
                // SerializationException.
                JSONArray _e0 = _obj.optJSONArray(FIELD_GROUPS.getName());
                this.groups = new Vector(_e0.length());

                for(int _i0 = 0; _i0 < _e0.length(); ++_i0) {
                    // Every inner entry must also be an array. Each object in it is handed to a
                    // fresh ProfileSettings through fromJson.
                    JSONArray _elem1 = _e0.optJSONArray(_i0);
                    Vector _elem1_field = new Vector(_elem1.length());

                    for(int _i1 = 0; _i1 < _elem1.length(); ++_i1) {
                        ProfileSettings _elem2 = new ProfileSettings();
                        _elem2.fromJson(_elem1.optJSONObject(_i1));
                        _elem1_field.addElement(_elem2);
                    }

                    this.groups.addElement(_elem1_field);
                }
            }

        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public void setEnabledSet(boolean value) {
        this.isSet[0] = value;
    }

    public boolean equalsTo(AdGroupSet _that) {
        if(_that == null) {
            return false;
        } else if(this.enabled != _that.enabled) {
            return false;
        } else {
            boolean _cmp1 = this.hasGroups();
            boolean _cmp2 = _that.hasGroups();
            // Groups match when both are null, or when both are non-null and Vector.equals holds,
            // which compares the inner Vectors and then their ProfileSettings pairwise in order.
            // Example: null against an empty Vector is unequal.
            return _cmp1 || _cmp2?_cmp1 && _cmp2 && this.groups.equals(_that.groups):true;
        }
    }
}
