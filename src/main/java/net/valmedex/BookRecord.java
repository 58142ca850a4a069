/*
 * Holds a book's descriptive record as fifteen optional fields, fourteen strings plus a list of
 * string tags, and moves it between a field-tagged binary protocol and JSON. A field counts as
 * present only when it is non-null. Each writer emits only present fields, and each reader assigns
 * only the fields it finds, leaving the rest as they were. Every field has a static descriptor
 * giving its wire type, numeric id and JSON key; write() and writeToJson() consume these, while
 * read() repeats the same ids as literals in its switch. Equality compares fields one by one under
 * the same presence rule.
 */
package net.valmedex;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("unchecked")
public class BookRecord implements Serializable {
  /**
   * One shared descriptor, built once when the class loads and passed to writeStructBegin on every
   * write() call.
   */
  private static final StructDesc emptyName = new StructDesc("");

  /**
   * Presence is tracked only by nullness: passing null to a setter clears the field, and write()
   * and writeToJson() then leave it out entirely.
   */
  public boolean hasTitle() {
    return (title != null);
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String fieldValue) {
    title = fieldValue;
  }

  public boolean hasAuthor() {
    return (author != null);
  }

  public String getAuthor() {
    return author;
  }

  public void setAuthor(String fieldValue) {
    author = fieldValue;
  }

  public boolean hasPublisher() {
    return (publisher != null);
  }

  public void setPublisher(String fieldValue) {
    publisher = fieldValue;
  }

  public boolean hasDescription() {
    return (description != null);
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String fieldValue) {
    description = fieldValue;
  }

  public boolean hasUrl() {
    return (url != null);
  }

  public void setUrl(String fieldValue) {
    url = fieldValue;
  }

  public boolean hasTags() {
    return (tags != null);
  }

  /**
   * The caller's Vector is stored by reference, so later changes the caller makes to it show up in
   * this record and in what it serializes.
   */
  public void setTags(Vector fieldValue) {
    tags = fieldValue;
  }

  public boolean hasImageUrl() {
    return (imageUrl != null);
  }

  public void setImageUrl(String fieldValue) {
    imageUrl = fieldValue;
  }

  public boolean hasSource() {
    return (source != null);
  }

  public void setSource(String fieldValue) {
    source = fieldValue;
  }

  public boolean hasLanguage() {
    return (language != null);
  }

  public void setLanguage(String fieldValue) {
    language = fieldValue;
  }

  public boolean hasFormat() {
    return (format != null);
  }

  public void setFormat(String fieldValue) {
    format = fieldValue;
  }

  public boolean hasShelf() {
    return (shelf != null);
  }

  public void setShelf(String fieldValue) {
    shelf = fieldValue;
  }

  public boolean hasEdition() {
    return (edition != null);
  }

  public void setEdition(String fieldValue) {
    edition = fieldValue;
  }

  public boolean hasSeries() {
    return (series != null);
  }

  public boolean hasCoverUrl() {
    return (coverUrl != null);
  }

  public void setCoverUrl(String fieldValue) {
    coverUrl = fieldValue;
  }

  public boolean hasLicense() {
    return (license != null);
  }

  public void setLicense(String fieldValue) {
    license = fieldValue;
  }

  /**
   * The body is empty, so every state passes. read(), write() and both JSON methods still call it,
   * so checks added here would run on each of those paths.
   */
  public void validate() {

  }

  /**
   * Each field is followed by its descriptor: wire type 11 for strings, a numeric id, and a name
   * that getName() supplies as the JSON key. The ids jump from 3 to 11 and from 20 to 41. read()
   * hard-codes the same ids in its cases, so changing an id here also requires changing the
   * matching case.
   */
  private String title;
  public static final FieldDescriptor titleKey = new FieldDescriptor("C266D97204CF561D2C558F856D9E2ECC", (byte)11, (short)1, FieldOptions.defaults());
  private String author;
  public static final FieldDescriptor authorKey = new FieldDescriptor("05C049DD884CDA7D64407A41E97CCA00", (byte)11, (short)2, FieldOptions.defaults());
  private String publisher;
  public static final FieldDescriptor publisherKey = new FieldDescriptor("E111C3044CFAB0D21384F3C623E811CC", (byte)11, (short)3, FieldOptions.defaults());
  private String description;
  public static final FieldDescriptor descriptionKey = new FieldDescriptor("49499DF073A796B4DA88354993C2B553", (byte)11, (short)11, FieldOptions.defaults());
  private String url;
  public static final FieldDescriptor urlKey = new FieldDescriptor("C192F33A299BB671439237399945A8C6", (byte)11, (short)12, FieldOptions.defaults());
  private Vector tags;
  /**
   * Type 15 marks a list. The element type 11 is not in this descriptor; write() gives it
   * separately in the list header.
   */
  public static final FieldDescriptor tagsKey = new FieldDescriptor("0D606E83FF883525DDDB82FDE7D09A3C", (byte)15, (short)13, FieldOptions.defaults());
  private String imageUrl;
  public static final FieldDescriptor imageUrlKey = new FieldDescriptor("AC90ABF7529A41161FF7C4CFC86ED79F", (byte)11, (short)14, FieldOptions.defaults());
  private String source;
  public static final FieldDescriptor sourceKey = new FieldDescriptor("891C04DD6D1CC4A21E7E0131563DDACE", (byte)11, (short)15, FieldOptions.defaults());
  private String language;
  public static final FieldDescriptor languageKey = new FieldDescriptor("81EA5FFE30BFC4C8076A4FD5227AA4A0", (byte)11, (short)16, FieldOptions.defaults());
  private String format;
  public static final FieldDescriptor formatKey = new FieldDescriptor("87625C779F4C67D1116696CDB076AEEE", (byte)11, (short)17, FieldOptions.defaults());
  private String shelf;
  public static final FieldDescriptor shelfKey = new FieldDescriptor("5B1B5C15BD6AC5A816047D34F7943ABB", (byte)11, (short)18, FieldOptions.defaults());
  private String edition;
  public static final FieldDescriptor editionKey = new FieldDescriptor("4B5629FDED265D9666D4A0AC8546AF0A", (byte)11, (short)19, FieldOptions.defaults());
  private String series;
  public static final FieldDescriptor seriesKey = new FieldDescriptor("BFC17B8AADA6A9A1F7911460072408C8", (byte)11, (short)20, FieldOptions.defaults());
  private String coverUrl;
  public static final FieldDescriptor coverUrlKey = new FieldDescriptor("E2E90F3AE2FB71BA35105DBC7394EF1B", (byte)11, (short)41, FieldOptions.defaults());
  private String license;
  public static final FieldDescriptor licenseKey = new FieldDescriptor("BA3717910D7CE0D384221AC712FFB9E5", (byte)11, (short)42, FieldOptions.defaults());

  /**
   * For each field, the records differ if exactly one side has it, or if both have it with unequal
   * values. Two absent fields count as equal. For example, this.title null and otherStruct.title
   * "A" gives title2 false and title1 true, so the condition is true and the method returns false.
   * Both null skips the check, and both "A" passes it.
   */
  public boolean isSameAs(BookRecord otherStruct) {
    if(otherStruct == null) return false;
    boolean title2 = this.hasTitle();
    boolean title1 = otherStruct.hasTitle();
    if((title2 || title1) && !(title2 && title1 && this.title.equals(otherStruct.title))) { return false; }
    boolean author2 = this.hasAuthor();
    boolean author1 = otherStruct.hasAuthor();
    if((author2 || author1) && !(author2 && author1 && this.author.equals(otherStruct.author))) { return false; }
    boolean publisher2 = this.hasPublisher();
    boolean publisher1 = otherStruct.hasPublisher();
    if((publisher2 || publisher1) && !(publisher2 && publisher1 && this.publisher.equals(otherStruct.publisher))) { return false; }
    boolean description2 = this.hasDescription();
    boolean description1 = otherStruct.hasDescription();
    if((description2 || description1) && !(description2 && description1 && this.description.equals(otherStruct.description))) { return false; }
    boolean url2 = this.hasUrl();
    boolean url1 = otherStruct.hasUrl();
    if((url2 || url1) && !(url2 && url1 && this.url.equals(otherStruct.url))) { return false; }
    boolean tags2 = this.hasTags();
    boolean tags1 = otherStruct.hasTags();
    // Vector.equals compares elements in order, so the same tags in a different order make the
    // records unequal.
    if((tags2 || tags1) && !(tags2 && tags1 && this.tags.equals(otherStruct.tags))) { return false; }
    boolean imageUrl2 = this.hasImageUrl();
    boolean imageUrl1 = otherStruct.hasImageUrl();
    if((imageUrl2 || imageUrl1) && !(imageUrl2 && imageUrl1 && this.imageUrl.equals(otherStruct.imageUrl))) { return false; }
    boolean source2 = this.hasSource();
    boolean source1 = otherStruct.hasSource();
    if((source2 || source1) && !(source2 && source1 && this.source.equals(otherStruct.source))) { return false; }
    boolean language2 = this.hasLanguage();
    boolean language1 = otherStruct.hasLanguage();
    if((language2 || language1) && !(language2 && language1 && this.language.equals(otherStruct.language))) { return false; }
    boolean format2 = this.hasFormat();
    boolean format1 = otherStruct.hasFormat();
    if((format2 || format1) && !(format2 && format1 && this.format.equals(otherStruct.format))) { return false; }
    boolean shelf2 = this.hasShelf();
    boolean shelf1 = otherStruct.hasShelf();
    if((shelf2 || shelf1) && !(shelf2 && shelf1 && this.shelf.equals(otherStruct.shelf))) { return false; }
    boolean edition2 = this.hasEdition();
    boolean edition1 = otherStruct.hasEdition();
    if((edition2 || edition1) && !(edition2 && edition1 && this.edition.equals(otherStruct.edition))) { return false; }
    boolean series2 = this.hasSeries();
    boolean series1 = otherStruct.hasSeries();
    if((series2 || series1) && !(series2 && series1 && this.series.equals(otherStruct.series))) { return false; }
    boolean coverUrl2 = this.hasCoverUrl();
    boolean coverUrl1 = otherStruct.hasCoverUrl();
    if((coverUrl2 || coverUrl1) && !(coverUrl2 && coverUrl1 && this.coverUrl.equals(otherStruct.coverUrl))) { return false; }
    boolean license2 = this.hasLicense();
    boolean license1 = otherStruct.hasLicense();
    if((license2 || license1) && !(license2 && license1 && this.license.equals(otherStruct.license))) { return false; }
    return true;
  }

  @Override
  public boolean equals(Object obj) {
    // A null argument or any other type fails the instanceof test and yields false before isSameAs
    // is reached.
    return obj instanceof BookRecord && isSameAs((BookRecord)obj);
  }

  /**
   * Returns one constant for every instance, which stays consistent with equals: records that
   * compare equal always share a hash code.
   */
  public int hashCode() {
    return 0;
  }

  // Field types: 11 is a string, 15 a list; mismatching fields are skipped.
  @Override
  public void read(Protocol iprot) throws SerializationException {
    // Reads field headers until one has type 0, dispatching on the numeric id. An id with no case,
    // such as 99, is skipped by its type, so input carrying extra fields still parses. Fields
    // missing from the input are not reset, and a repeated id overwrites the earlier value.
    iprot.readStructBegin();
    while (true) {
      FieldDescriptor field = iprot.readFieldBegin();
      // Type 0 is the stop marker that write() emits through writeFieldStop.
      if (field.type == 0) {
        break;
      }
      switch (field.id) {
      case 1:
        if (field.type == 11) {
          title = iprot.readString();
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 2:
        if (field.type == 11) {
          author = iprot.readString();
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 3:
        if (field.type == 11) {
          publisher = iprot.readString();
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 11:
        if (field.type == 11) {
          description = iprot.readString();
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 12:
        if (field.type == 11) {
          url = iprot.readString();
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 13:
        if (field.type == 15) {
          ListHeader list = iprot.readListBegin();
          // Capacity comes from the header count; a count of 3 means three readString calls. Any
          // earlier tags Vector is replaced, not appended to.
          tags = new Vector(list.size);
          for (int i = 0; i < list.size; i++) {
            String element;
            element = iprot.readString();
            tags.addElement(element);
          }
          iprot.readListEnd();
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 14:
        if (field.type == 11) {
          imageUrl = iprot.readString();
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 15:
        if (field.type == 11) {
          source = iprot.readString();
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 16:
        if (field.type == 11) {
          language = iprot.readString();
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 17:
        if (field.type == 11) {
          format = iprot.readString();
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 18:
        if (field.type == 11) {
          shelf = iprot.readString();
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 19:
        if (field.type == 11) {
          edition = iprot.readString();
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 20:
        if (field.type == 11) {
          series = iprot.readString();
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 41:
        if (field.type == 11) {
          coverUrl = iprot.readString();
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 42:
        if (field.type == 11) {
          license = iprot.readString();
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      default:
        ProtocolUtil.skip(iprot, field.type);
      }
      // Runs after every field, including skipped and unknown ones, so each readFieldBegin gets
      // its matching end.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    // validate() runs only once the whole struct has been consumed.
    validate();
  }

  @Override
  public void write(Protocol oprot) throws SerializationException {
    // Emits present fields in ascending id order (1, 2, 3, 11 to 20, 41, 42), each between
    // writeFieldBegin and writeFieldEnd. Null fields produce nothing, so a fresh record writes
    // only the struct frame and the stop marker.
    validate();

    oprot.writeStructBegin(emptyName);
    if (title != null) {
      oprot.writeFieldBegin(titleKey);
      oprot.writeString(this.title);
      oprot.writeFieldEnd();
    }
    if (author != null) {
      oprot.writeFieldBegin(authorKey);
      oprot.writeString(this.author);
      oprot.writeFieldEnd();
    }
    if (publisher != null) {
      oprot.writeFieldBegin(publisherKey);
      oprot.writeString(this.publisher);
      oprot.writeFieldEnd();
    }
    if (description != null) {
      oprot.writeFieldBegin(descriptionKey);
      oprot.writeString(this.description);
      oprot.writeFieldEnd();
    }
    if (url != null) {
      oprot.writeFieldBegin(urlKey);
      oprot.writeString(this.url);
      oprot.writeFieldEnd();
    }
    if (tags != null) {
      oprot.writeFieldBegin(tagsKey);
      // The header declares element type 11 and the current size. The loop then casts each entry
      // to String, so a non-String entry in tags throws ClassCastException partway through the
      // output.
      oprot.writeListBegin(new ListHeader((byte) 11, tags.size()));
      for(Enumeration en = tags.elements(); en.hasMoreElements(); ) {
        String element = (String)en.nextElement();
        oprot.writeString(element);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if (imageUrl != null) {
      oprot.writeFieldBegin(imageUrlKey);
      oprot.writeString(this.imageUrl);
      oprot.writeFieldEnd();
    }
    if (source != null) {
      oprot.writeFieldBegin(sourceKey);
      oprot.writeString(this.source);
      oprot.writeFieldEnd();
    }
    if (language != null) {
      oprot.writeFieldBegin(languageKey);
      oprot.writeString(this.language);
      oprot.writeFieldEnd();
    }
    if (format != null) {
      oprot.writeFieldBegin(formatKey);
      oprot.writeString(this.format);
      oprot.writeFieldEnd();
    }
    if (shelf != null) {
      oprot.writeFieldBegin(shelfKey);
      oprot.writeString(this.shelf);
      oprot.writeFieldEnd();
    }
    if (edition != null) {
      oprot.writeFieldBegin(editionKey);
      oprot.writeString(this.edition);
      oprot.writeFieldEnd();
    }
    if (series != null) {
      oprot.writeFieldBegin(seriesKey);
      oprot.writeString(this.series);
      oprot.writeFieldEnd();
    }
    if (coverUrl != null) {
      oprot.writeFieldBegin(coverUrlKey);
      oprot.writeString(this.coverUrl);
      oprot.writeFieldEnd();
    }
    if (license != null) {
      oprot.writeFieldBegin(licenseKey);
      oprot.writeString(this.license);
      oprot.writeFieldEnd();
    }
    // Ends the field list; read() stops looping when it meets this type-0 header.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public void writeToJson(JSONObject jsonObj) throws SerializationException {
    // Puts present fields into the caller's object under each descriptor's getName(). Existing
    // keys with those names are overwritten, other keys are left alone, and null fields add no
    // key.
    validate();

    try{

      if(this.title != null) {
        String value = this.title;
        jsonObj.put(titleKey.getName(), value);
      }
      if(this.author != null) {
        String value = this.author;
        jsonObj.put(authorKey.getName(), value);
      }
      if(this.publisher != null) {
        String value = this.publisher;
        jsonObj.put(publisherKey.getName(), value);
      }
      if(this.description != null) {
        String value = this.description;
        jsonObj.put(descriptionKey.getName(), value);
      }
      if(this.url != null) {
        String value = this.url;
        jsonObj.put(urlKey.getName(), value);
      }
      if(tags != null) {
        // Tags go into the array in the Vector's order, so an empty Vector still yields an empty
        // array under the tags key.
        JSONArray array = new JSONArray();
        
      for( Enumeration en = tags.elements(); en.hasMoreElements(); ) {
      
        String element = (String)en.nextElement();
        
        array.put( element);
      
      }
        jsonObj.put(tagsKey.getName(), array);
      }
      if(this.imageUrl != null) {
        String value = this.imageUrl;
        jsonObj.put(imageUrlKey.getName(), value);
      }
      if(this.source != null) {
        String value = this.source;
        jsonObj.put(sourceKey.getName(), value);
      }
      if(this.language != null) {
        String value = this.language;
        jsonObj.put(languageKey.getName(), value);
      }
      if(this.format != null) {
        String value = this.format;
        jsonObj.put(formatKey.getName(), value);
      }
      if(shelf != null) {
        String value = this.shelf;
        jsonObj.put(shelfKey.getName(), value);
      }
      if(edition != null) {
        String value = this.edition;
        jsonObj.put(editionKey.getName(), value);
      }
      if(series != null) {
        String value = this.series;
        jsonObj.put(seriesKey.getName(), value);
      }
      if(coverUrl != null) {
        String value = this.coverUrl;
        jsonObj.put(coverUrlKey.getName(), value);
      }
      if(license != null) {
        String value = this.license;
        jsonObj.put(licenseKey.getName(), value);
      }
    } catch (Exception exception) {
      // Any failure, such as a ClassCastException from a non-String tag, reaches callers only as
      // SerializationException, and keys put before the failure stay in jsonObj.
      throw new SerializationException(exception);
    }
  }

  @Override
  public void readFromJson(JSONObject jsonObj) throws SerializationException {
    // Reads only the keys that exist and ignores any others. Fields whose keys are absent keep
    // their current values.
    validate();

    try{

      if(jsonObj.has(titleKey.getName())) {
        // optString returns the value's text form, so a JSON number such as 42 is stored as the
        // string "42".
        title = (String)jsonObj.optString(titleKey.getName());
      }
      if(jsonObj.has(authorKey.getName())) {
        author = (String)jsonObj.optString(authorKey.getName());
      }
      if(jsonObj.has(publisherKey.getName())) {
        publisher = (String)jsonObj.optString(publisherKey.getName());
      }
      if(jsonObj.has(descriptionKey.getName())) {
        description = (String)jsonObj.optString(descriptionKey.getName());
      }
      if(jsonObj.has(urlKey.getName())) {
        url = (String)jsonObj.optString(urlKey.getName());
      }
      if(jsonObj.has(tagsKey.getName())) {
        // optJSONArray returns null when the value is not an array. array.length() then throws
        // NullPointerException, which the catch below wraps.
        JSONArray array = jsonObj.optJSONArray(tagsKey.getName());
        tags = new Vector(array.length());
          
        for(int i = 0; i < array.length(); i++) {
          
          // Each element is taken as text through optString, so numbers in the array become
          // strings as well.
          String element = array.optString(i);
          
          tags.addElement(element);
        }
        
      }
      if(jsonObj.has(imageUrlKey.getName())) {
        imageUrl = (String)jsonObj.optString(imageUrlKey.getName());
      }
      if(jsonObj.has(sourceKey.getName())) {
        source = (String)jsonObj.optString(sourceKey.getName());
      }
      if(jsonObj.has(languageKey.getName())) {
        language = (String)jsonObj.optString(languageKey.getName());
      }
      if(jsonObj.has(formatKey.getName())) {
        format = (String)jsonObj.optString(formatKey.getName());
      }
      if(jsonObj.has(shelfKey.getName())) {
        shelf = (String)jsonObj.optString(shelfKey.getName());
      }
      if(jsonObj.has(editionKey.getName())) {
        edition = (String)jsonObj.optString(editionKey.getName());
      }
      if(jsonObj.has(seriesKey.getName())) {
        series = (String)jsonObj.optString(seriesKey.getName());
      }
      if(jsonObj.has(coverUrlKey.getName())) {
        coverUrl = (String)jsonObj.optString(coverUrlKey.getName());
      }
      if(jsonObj.has(licenseKey.getName())) {
        license = (String)jsonObj.optString(licenseKey.getName());
      }

    } catch (Exception exception) {
      // The exception is wrapped, and fields assigned before the failure keep their new values.
      throw new SerializationException(exception);
    }
  }
}
