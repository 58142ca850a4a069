/*
 * Holds an optional title and two optional lists of strings, labels and notes, and converts them
 * to and from a tagged binary Protocol stream and a JSONObject. The lists stay null until addLabel
 * or addNote creates them on first use, or until a reader replaces them with freshly built
 * Vectors. In the binary form each list is a ListHeader with element type 11 and a count, followed
 * by that many strings; in JSON it is an array. isEqualTo compares the title and then each list
 * element by element.
 */
package net.valmedex;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class NoteCollection implements Serializable {
   private static final StructDesc EMPTY = new StructDesc("");
   public static final FieldDescriptor titleKey = new FieldDescriptor("8E18F3C4BC72530F3162B6519F329736", (byte)11, (short)1, CipherConfig.getInstance());
   /**
    * Type code 15 marks a list field. read(Protocol) accepts ids 2 and 3 only with that type and
    * reads strings from it.
    */
   public static final FieldDescriptor labelsKey = new FieldDescriptor("6E3609A1D4A906BFE1E5EE10AD0E2B58", (byte)15, (short)2,CipherConfig.getInstance());
   public static final FieldDescriptor notesKey = new FieldDescriptor("7F7E7EC905B9585D526A1300802292FC", (byte)15, (short)3, CipherConfig.getInstance());
   private String title;
   /**
    * Raw Vectors of Strings, null until first use. The writers cast each element to String, and
    * only addLabel, addNote and the readers add to them.
    */
   private Vector labels;
   private Vector notes;

   public NoteCollection() {
   }

   public void validate() {
   }

   @Override
   public boolean equals(Object obj) {
      return obj != null && obj instanceof NoteCollection?this.isEqualTo((NoteCollection)obj):false;
   }

   /**
    * Creates the Vector on the first call, so hasNotes turns true once a note is added.
    */
   public void addNote(String note) {
      if(this.notes == null) {
         this.notes = new Vector();
      }

      this.notes.addElement(note);
   }

   public boolean hasNotes() {
      return this.notes != null;
   }

   @Override
   public int hashCode() {
      return 0;
   }

   /**
    * Creates the labels Vector on first use, in the same way addNote does for notes.
    */
   public void addLabel(String label) {
      if(this.labels == null) {
         this.labels = new Vector();
      }

      this.labels.addElement(label);
   }

   @Override
   public void write(Protocol protocol) throws SerializationException {
      this.validate();
      protocol.writeStructBegin(EMPTY);
      if(this.title != null) {
         protocol.writeFieldBegin(titleKey);
         protocol.writeString(this.title);
         protocol.writeFieldEnd();
      }

      if(this.labels != null) {
         protocol.writeFieldBegin(labelsKey);
         // The header gives element type 11 and the current count, which read(Protocol) uses as
         // its loop bound. An empty Vector still writes a field with count 0, while a null one
         // writes no field.
         protocol.writeListBegin(new ListHeader((byte)11, this.labels.size()));
         Enumeration labelElements = this.labels.elements();

         while(labelElements.hasMoreElements()) {
            protocol.writeString((String)labelElements.nextElement());
         }

         protocol.writeListEnd();
         protocol.writeFieldEnd();
      }

      if(this.notes != null) {
         protocol.writeFieldBegin(notesKey);
         protocol.writeListBegin(new ListHeader((byte)11, this.notes.size()));
         Enumeration noteElements = this.notes.elements();

         while(noteElements.hasMoreElements()) {
            protocol.writeString((String)noteElements.nextElement());
         }

         protocol.writeListEnd();
         protocol.writeFieldEnd();
      }

      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }

   @Override
   public void write(JSONObject json) throws SerializationException {
      this.validate();

      try {
         String value;
         if(this.title != null) {
            value = this.title;
            json.put(titleKey.getName(), value);
         }

         Enumeration elements;
         if(this.labels != null) {
            JSONArray labelArray = new JSONArray();

            String label;
            // The update clause puts each element after the body has fetched it, so labels [a, b]
            // become the JSON array [a, b] in the same order.
            for(elements = this.labels.elements(); elements.hasMoreElements(); labelArray.put(label)) {
               label = (String)elements.nextElement();
            }

            json.put(labelsKey.getName(), labelArray);
         }

         if(this.notes != null) {
            JSONArray noteArray = new JSONArray();

            String note;
            for(elements = this.notes.elements(); elements.hasMoreElements(); noteArray.put(note)) {
               note = (String)elements.nextElement();
            }

            json.put(notesKey.getName(), noteArray);
         }
      } catch (Exception e) {
         throw new SerializationException(e);
      }
   }

   public boolean hasLabels() {
      return this.labels != null;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   @Override
   public void read(Protocol protocol) throws SerializationException {
      protocol.readStructBegin();

      while(true) {
         FieldDescriptor field = protocol.readFieldBegin();
         // type 0 marks the end of the struct
         if(field.type == 0) {
            protocol.readStructEnd();
            this.validate();
            return;
         }

         int i;
         ListHeader header;
         String element;
         // A known id is used only with its expected type, 11 for the title and 15 for the lists;
         // anything else is skipped.
         switch(field.id) {
            case 1:
               if(field.type != 11) {
                  ProtocolUtil.skip(protocol, field.type);
               } else {
                  this.title = protocol.readString();
               }
               break;
            case 2:
               if(field.type != 15) {
                  ProtocolUtil.skip(protocol, field.type);
               } else {
                  // A fresh Vector replaces any labels added earlier, then header.size strings are
                  // read. A size of 2 reads two strings, and a size of 0 leaves an empty but
                  // non-null list.
                  header = protocol.readListBegin();
                  this.labels = new Vector();

                  for(i = 0; i < header.size; ++i) {
                     element = protocol.readString();
                     this.labels.addElement(element);
                  }

                  protocol.readListEnd();
               }
               break;
            case 3:
               if(field.type != 15) {
                  ProtocolUtil.skip(protocol, field.type);
               } else {
                  header = protocol.readListBegin();
                  this.notes = new Vector();

                  for(i = 0; i < header.size; ++i) {
                     element = protocol.readString();
                     this.notes.addElement(element);
                  }

                  protocol.readListEnd();
               }
               break;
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
         int i;
         if(json.has(titleKey.getName())) {
            this.title = json.optString(titleKey.getName());
         }

         JSONArray array;
         // optJSONArray gives null for a non-array value, and array.length() then throws; the
         // catch rethrows that as SerializationException.
         if(json.has(labelsKey.getName())) {
            array = json.optJSONArray(labelsKey.getName());
            // The new Vector replaces earlier labels and is sized to the array. optString stores
            // each non-string element as its text form.
            this.labels = new Vector(array.length());

            for(i = 0; i < array.length(); ++i) {
               String label = array.optString(i);
               this.labels.addElement(label);
            }
         }

         if(json.has(notesKey.getName())) {
            array = json.optJSONArray(notesKey.getName());
            this.notes = new Vector(array.length());

            for(i = 0; i < array.length(); ++i) {
               String note = array.optString(i);
               this.notes.addElement(note);
            }
         }

      } catch (Exception e) {
         throw new SerializationException(e);
      }
   }

   public boolean hasTitle() {
      return this.title != null;
   }

   public boolean isEqualTo(NoteCollection other) {
      boolean result = false;
      if(other != null) {
         boolean present = this.hasTitle();
         boolean otherPresent = other.hasTitle();
         if(!present && !otherPresent || present && otherPresent && this.title.equals(other.title)) {
            present = this.hasLabels();
            otherPresent = other.hasLabels();
            // Vector.equals compares size and then the elements pairwise in order, so [a, b] and
            // [b, a] differ. A null list also differs from an empty one, since hasLabels tests
            // only for null.
            if(!present && !otherPresent || present && otherPresent && this.labels.equals(other.labels)) {
               present = this.hasNotes();
               otherPresent = other.hasNotes();
               if(!present && !otherPresent || present && otherPresent && this.notes.equals(other.notes)) {
                  result = true;
               }
            }
         }
      }

      return result;
   }
}
