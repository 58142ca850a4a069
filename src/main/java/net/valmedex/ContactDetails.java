/*
 * Holds eleven optional contact strings and converts them to and from a tagged binary Protocol
 * stream and a JSONObject. Each field has one FieldDescriptor that carries its JSON name, type
 * code 11 and field id. write(Protocol) and read(Protocol) share the ids, the two JSON methods
 * share the names, and both pairs treat null as absent. The readers assign only fields found in
 * the input and never reset the others. isEqualTo walks all eleven fields in id order and stops at
 * the first one whose presence or value differs.
 */
package net.valmedex;

import org.json.JSONObject;

public class ContactDetails implements Serializable {
   /**
    * Struct descriptor with an empty name, handed to writeStructBegin.
    */
   private static final StructDesc EMPTY = new StructDesc("");
   /**
    * Descriptor for name, with id 1 and type code 11. Like every descriptor here, it receives
    * whatever CipherConfig.getInstance() returns when the class initialises.
    */
   public static final FieldDescriptor nameKey = new FieldDescriptor("09499E53BB10B4C991676779D7D031EE", (byte)11, (short)1,CipherConfig.getInstance());
   /**
    * JSON keys come from each descriptor's getName(), not from the Java field names, so renaming a
    * Java field leaves the JSON format alone.
    */
   public static final FieldDescriptor emailKey = new FieldDescriptor("BC3011AA14E7A300D15CF316EFF449A1", (byte)11, (short)2, CipherConfig.getInstance());
   public static final FieldDescriptor phoneKey = new FieldDescriptor("1138FF7FA86E97D986678D8EE670CF85", (byte)11, (short)3, CipherConfig.getInstance());
   public static final FieldDescriptor addressKey = new FieldDescriptor("569BC74844F0CD706B27D27AF17ED21B", (byte)11, (short)4, CipherConfig.getInstance());
   /**
    * The ids leave gaps (4 to 10, 10 to 12, 13 to 15, 15 to 17, 18 to 20). read(Protocol) has one
    * case label per id, so changing an id here means changing its label too.
    */
   public static final FieldDescriptor cityKey = new FieldDescriptor("FDD963CDDC6970E39B39E3FFD7AB746A", (byte)11, (short)10, CipherConfig.getInstance());
   public static final FieldDescriptor regionKey = new FieldDescriptor("55D5833523D3003F64C23CBE59BA9A6F", (byte)11, (short)12, CipherConfig.getInstance());
   public static final FieldDescriptor postalCodeKey = new FieldDescriptor("DFA34AE192337EDFA67EEF90636283D2", (byte)11, (short)13, CipherConfig.getInstance());
   public static final FieldDescriptor countryKey = new FieldDescriptor("A318DDFD5BDB74D33A710D6E43C0F1D8", (byte)11, (short)15, CipherConfig.getInstance());
   public static final FieldDescriptor languageKey = new FieldDescriptor("B4562EAC707BF9E23B56ABFEC5B0E848", (byte)11, (short)17, CipherConfig.getInstance());
   public static final FieldDescriptor timezoneKey = new FieldDescriptor("2FC7B61C10338EF958C086748E95EBFE", (byte)11, (short)18, CipherConfig.getInstance());
   public static final FieldDescriptor websiteKey = new FieldDescriptor("6536D4E23E2007F14E697D40B165F056", (byte)11, (short)20, CipherConfig.getInstance());
   /**
    * All eleven fields start null. The has-methods test only for null, so an empty string counts
    * as present and is written.
    */
   private String name;
   private String email;
   private String phone;
   private String address;
   private String city;
   private String region;
   private String postalCode;
   private String country;
   private String language;
   private String timezone;
   private String website;

   /**
    * Leaves every field null; callers fill it through the setters or either read method.
    */
   public ContactDetails() {
   }

   public void setLanguage(String language) {
      this.language = language;
   }

   public boolean hasCountry() {
      return this.country != null;
   }

   public void setCity(String city) {
      this.city = city;
   }

   public boolean hasAddress() {
      return this.address != null;
   }

   public boolean hasWebsite() {
      return this.website != null;
   }

   public void setPostalCode(String postalCode) {
      this.postalCode = postalCode;
   }

   public boolean hasRegion() {
      return this.region != null;
   }

   @Override
   public boolean equals(Object obj) {
      // Any ContactDetails, subclasses included, goes to isEqualTo; null and other types give
      // false.
      return obj != null && obj instanceof ContactDetails?this.isEqualTo((ContactDetails)obj):false;
   }

   public void setTimezone(String timezone) {
      this.timezone = timezone;
   }

   public boolean hasLanguage() {
      return this.language != null;
   }

   public void setWebsite(String website) {
      this.website = website;
   }

   public boolean hasTimezone() {
      return this.timezone != null;
   }

   public void setAddress(String address) {
      this.address = address;
   }

   public boolean hasPhone() {
      return this.phone != null;
   }

   @Override
   public int hashCode() {
      // A constant hash agrees with equals, since equal instances always share it.
      return 0;
   }

   public void setPhone(String phone) {
      this.phone = phone;
   }

   @Override
   public void write(Protocol protocol) throws SerializationException {
      // validate has an empty body here, so this call never rejects an instance.
      this.validate();
      // Fields are written in ascending id order, each only when non-null. With just email and
      // country set, the output is field 2, then field 15, then the stop.
      protocol.writeStructBegin(EMPTY);
      if(this.name != null) {
         protocol.writeFieldBegin(nameKey);
         protocol.writeString(this.name);
         protocol.writeFieldEnd();
      }

      if(this.email != null) {
         protocol.writeFieldBegin(emailKey);
         protocol.writeString(this.email);
         protocol.writeFieldEnd();
      }

      if(this.phone != null) {
         protocol.writeFieldBegin(phoneKey);
         protocol.writeString(this.phone);
         protocol.writeFieldEnd();
      }

      if(this.address != null) {
         protocol.writeFieldBegin(addressKey);
         protocol.writeString(this.address);
         protocol.writeFieldEnd();
      }

      if(this.city != null) {
         protocol.writeFieldBegin(cityKey);
         protocol.writeString(this.city);
         protocol.writeFieldEnd();
      }

      if(this.region != null) {
         protocol.writeFieldBegin(regionKey);
         protocol.writeString(this.region);
         protocol.writeFieldEnd();
      }

      if(this.postalCode != null) {
         protocol.writeFieldBegin(postalCodeKey);
         protocol.writeString(this.postalCode);
         protocol.writeFieldEnd();
      }

      if(this.country != null) {
         protocol.writeFieldBegin(countryKey);
         protocol.writeString(this.country);
         protocol.writeFieldEnd();
      }

      if(this.language != null) {
         protocol.writeFieldBegin(languageKey);
         protocol.writeString(this.language);
         protocol.writeFieldEnd();
      }

      if(this.timezone != null) {
         protocol.writeFieldBegin(timezoneKey);
         protocol.writeString(this.timezone);
         protocol.writeFieldEnd();
      }

      if(this.website != null) {
         protocol.writeFieldBegin(websiteKey);
         protocol.writeString(this.website);
         protocol.writeFieldEnd();
      }

      // The stop ends the field sequence; read(Protocol) keeps reading headers until it meets it.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }

   @Override
   public void write(JSONObject json) throws SerializationException {
      this.validate();

      // Exceptions from JSONObject.put are rethrown as SerializationException, so both writers
      // fail with the same exception type.
      try {
         String value;
         // Each non-null field becomes one key. A null field adds no key and leaves any key that
         // json already holds untouched, so nothing is removed.
         if(this.name != null) {
            value = this.name;
            json.put(nameKey.getName(), value);
         }

         if(this.email != null) {
            value = this.email;
            json.put(emailKey.getName(), value);
         }

         if(this.phone != null) {
            value = this.phone;
            json.put(phoneKey.getName(), value);
         }

         if(this.address != null) {
            value = this.address;
            json.put(addressKey.getName(), value);
         }

         if(this.city != null) {
            value = this.city;
            json.put(cityKey.getName(), value);
         }

         if(this.region != null) {
            value = this.region;
            json.put(regionKey.getName(), value);
         }

         if(this.postalCode != null) {
            value = this.postalCode;
            json.put(postalCodeKey.getName(), value);
         }

         if(this.country != null) {
            value = this.country;
            json.put(countryKey.getName(), value);
         }

         if(this.language != null) {
            value = this.language;
            json.put(languageKey.getName(), value);
         }

         if(this.timezone != null) {
            value = this.timezone;
            json.put(timezoneKey.getName(), value);
         }

         if(this.website != null) {
            value = this.website;
            json.put(websiteKey.getName(), value);
         }
      } catch (Exception e) {
         throw new SerializationException(e);
      }
   }

   public boolean hasEmail() {
      return this.email != null;
   }

   public void setRegion(String region) {
      this.region = region;
   }

   public boolean hasCity() {
      return this.city != null;
   }

   public void setCountry(String country) {
      this.country = country;
   }

   public boolean hasPostalCode() {
      return this.postalCode != null;
   }

   public void setName(String name) {
      this.name = name;
   }

   @Override
   public void read(Protocol protocol) throws SerializationException {
      protocol.readStructBegin();

      while(true) {
         // Each pass reads one header and dispatches on its id. Every stored or skipped field is
         // closed by readFieldEnd before the next header.
         FieldDescriptor field = protocol.readFieldBegin();
         // type 0 marks the end of the struct
         if(field.type == 0) {
            protocol.readStructEnd();
            // Runs only after the whole struct, terminator included, has been consumed.
            this.validate();
            return;
         }

         // For each known id the value is read only when the header type is 11. Otherwise
         // ProtocolUtil.skip consumes it so the stream stays on the next header; for example, id 3
         // arriving with type 8 leaves phone as it was.
         switch(field.id) {
            case 1:
               if(field.type != 11) {
                  ProtocolUtil.skip(protocol, field.type);
               } else {
                  this.name = protocol.readString();
               }
               break;
            case 2:
               if(field.type != 11) {
                  ProtocolUtil.skip(protocol, field.type);
               } else {
                  this.email = protocol.readString();
               }
               break;
            case 3:
               if(field.type != 11) {
                  ProtocolUtil.skip(protocol, field.type);
               } else {
                  this.phone = protocol.readString();
               }
               break;
            case 4:
               if(field.type != 11) {
                  ProtocolUtil.skip(protocol, field.type);
               } else {
                  this.address = protocol.readString();
               }
               break;
            // Ids 10 to 20 follow the same pattern as ids 1 to 4. If an id appears twice, the
            // later string overwrites the earlier one.
            case 10:
               if(field.type != 11) {
                  ProtocolUtil.skip(protocol, field.type);
               } else {
                  this.city = protocol.readString();
               }
               break;
            case 12:
               if(field.type != 11) {
                  ProtocolUtil.skip(protocol, field.type);
               } else {
                  this.region = protocol.readString();
               }
               break;
            case 13:
               if(field.type != 11) {
                  ProtocolUtil.skip(protocol, field.type);
               } else {
                  this.postalCode = protocol.readString();
               }
               break;
            case 15:
               if(field.type != 11) {
                  ProtocolUtil.skip(protocol, field.type);
               } else {
                  this.country = protocol.readString();
               }
               break;
            case 17:
               if(field.type != 11) {
                  ProtocolUtil.skip(protocol, field.type);
               } else {
                  this.language = protocol.readString();
               }
               break;
            case 18:
               if(field.type != 11) {
                  ProtocolUtil.skip(protocol, field.type);
               } else {
                  this.timezone = protocol.readString();
               }
               break;
            case 20:
               if(field.type != 11) {
                  ProtocolUtil.skip(protocol, field.type);
               } else {
                  this.website = protocol.readString();
               }
               break;
            // Unknown ids are skipped rather than rejected, so a stream carrying fields this class
            // does not know still reads.
            default:
               ProtocolUtil.skip(protocol, field.type);
         }

         protocol.readFieldEnd();
      }
   }

   @Override
   public void read(JSONObject json) throws SerializationException {
      this.validate();

      try {
         // A key missing from json leaves its field untouched, so reading several objects into one
         // instance merges them. Present keys go through optString, so a non-string value is
         // stored as its text form.
         if(json.has(nameKey.getName())) {
            this.name = json.optString(nameKey.getName());
         }

         if(json.has(emailKey.getName())) {
            this.email = json.optString(emailKey.getName());
         }

         if(json.has(phoneKey.getName())) {
            this.phone = json.optString(phoneKey.getName());
         }

         if(json.has(addressKey.getName())) {
            this.address = json.optString(addressKey.getName());
         }

         if(json.has(cityKey.getName())) {
            this.city = json.optString(cityKey.getName());
         }

         if(json.has(regionKey.getName())) {
            this.region = json.optString(regionKey.getName());
         }

         if(json.has(postalCodeKey.getName())) {
            this.postalCode = json.optString(postalCodeKey.getName());
         }

         if(json.has(countryKey.getName())) {
            this.country = json.optString(countryKey.getName());
         }

         if(json.has(languageKey.getName())) {
            this.language = json.optString(languageKey.getName());
         }

         if(json.has(timezoneKey.getName())) {
            this.timezone = json.optString(timezoneKey.getName());
         }

         if(json.has(websiteKey.getName())) {
            this.website = json.optString(websiteKey.getName());
         }

      } catch (Exception e) {
         // A failure partway through is rethrown as SerializationException, and the fields read
         // before it stay assigned.
         throw new SerializationException(e);
      }
   }

   public boolean hasName() {
      return this.name != null;
   }

   public boolean isEqualTo(ContactDetails other) {
      boolean result = false;
      if(other != null) {
         // Compares name, email, phone, address, city, region, postal code, country, language,
         // time zone and website in that order. Each step passes when both values are null, or
         // both are non-null and String.equals, and the first failure ends the walk with false.
         // For example, two instances that differ only in one having a website fail at the last
         // step.
         boolean present = this.hasName();
         boolean otherPresent = other.hasName();
         if(!present && !otherPresent || present && otherPresent && this.name.equals(other.name)) {
            present = this.hasEmail();
            otherPresent = other.hasEmail();
            if(!present && !otherPresent || present && otherPresent && this.email.equals(other.email)) {
               present = this.hasPhone();
               otherPresent = other.hasPhone();
               if(!present && !otherPresent || present && otherPresent && this.phone.equals(other.phone)) {
                  present = this.hasAddress();
                  otherPresent = other.hasAddress();
                  if(!present && !otherPresent || present && otherPresent && this.address.equals(other.address)) {
                     present = this.hasCity();
                     otherPresent = other.hasCity();
                     if(!present && !otherPresent || present && otherPresent && this.city.equals(other.city)) {
                        present = this.hasRegion();
                        otherPresent = other.hasRegion();
                        if(!present && !otherPresent || present && otherPresent && this.region.equals(other.region)) {
                           present = this.hasPostalCode();
                           otherPresent = other.hasPostalCode();
                           if(!present && !otherPresent || present && otherPresent && this.postalCode.equals(other.postalCode)) {
                              present = this.hasCountry();
                              otherPresent = other.hasCountry();
                              if(!present && !otherPresent || present && otherPresent && this.country.equals(other.country)) {
                                 present = this.hasLanguage();
                                 otherPresent = other.hasLanguage();
                                 if(!present && !otherPresent || present && otherPresent && this.language.equals(other.language)) {
                                    present = this.hasTimezone();
                                    otherPresent = other.hasTimezone();
                                    if(!present && !otherPresent || present && otherPresent && this.timezone.equals(other.timezone)) {
                                       present = this.hasWebsite();
                                       otherPresent = other.hasWebsite();
                                       if(!present && !otherPresent || present && otherPresent && this.website.equals(other.website)) {
                                          result = true;
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Stays false when other is null.
      return result;
   }

   /**
    * Empty body. Both writers and both readers call it, so a check added here would apply to all
    * four conversions.
    */
   public void validate() {
   }
}
