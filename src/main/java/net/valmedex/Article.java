/*
 * Converts a record of 19 string fields and 14 int or long fields to and from two forms: a
 * field-tagged binary Protocol and an org.json JSONObject. Each field has a static FieldDescriptor
 * holding a type code and a numeric id, and its getName result is used as the JSON key. write and
 * writeJson emit fields in id order, and read and readJson assign them back by id or by key. A
 * string field counts as present when it is non-null. Each int or long field has a slot in
 * presenceFlags that its setter and both readers set to true, but neither writer nor equals reads
 * those slots.
 */
package net.valmedex;

import org.json.JSONObject;

public class Article implements Serializable
{
	/**
	 * Passed to writeStructBegin as the first step of every binary write.
	 */
	private static final StructDesc STRUCT_DESC = new StructDesc("");
	/**
	 * The second argument is the wire type code. In write and read, 11 always pairs with
	 * writeString/readString, 8 with writeInt/readInt and 10 with writeLong/readLong. The third
	 * argument is the field id; ids run from 1 to 33 with no gaps and must match the case labels
	 * in read.
	 */
	public static final FieldDescriptor TITLE_FIELD = new FieldDescriptor("09499E53BB10B4C991676779D7D031EE", (byte) 11, (short) 1, CipherConfig.getInstance());
	/**
	 * Type 8 marks an int field. The id 2 is what read's switch matches, so changing it here
	 * without changing case 2 would make read skip incoming ranks.
	 */
	public static final FieldDescriptor RANK_FIELD = new FieldDescriptor("6536D4E23E2007F14E697D40B165F056", (byte) 8, (short) 2, CipherConfig.getInstance());
	public static final FieldDescriptor AUTHOR_FIELD = new FieldDescriptor("1474296273F05A9D3C3850AB47E2ED6B", (byte) 11, (short) 3, CipherConfig.getInstance());
	public static final FieldDescriptor SUMMARY_FIELD = new FieldDescriptor("9C42354746B4641C4A8746B2743FEBB0", (byte) 11, (short) 4, CipherConfig.getInstance());
	/**
	 * Type 10 marks a long field. created is declared long, and read accepts id 5 only when it
	 * arrives with this code.
	 */
	public static final FieldDescriptor CREATED_FIELD = new FieldDescriptor("8F7895689F9C766E9EE6076933701F9F", (byte) 10, (short) 5, CipherConfig.getInstance());
	public static final FieldDescriptor UPDATED_FIELD = new FieldDescriptor("AB317A52E09F38093E45C5B77CF6DA66", (byte) 10, (short) 6, CipherConfig.getInstance());
	public static final FieldDescriptor URL_FIELD = new FieldDescriptor("1138FF7FA86E97D986678D8EE670CF85", (byte) 11, (short) 7, CipherConfig.getInstance());
	public static final FieldDescriptor ICON_FIELD = new FieldDescriptor("B707E329D65BFF819C37EA50B3E8ACCC", (byte) 11, (short) 8, CipherConfig.getInstance());
	/**
	 * Built like the other descriptors. Only its type code 11 and id 9 are used by read and write;
	 * its name is used only as the JSON key.
	 */
	public static final FieldDescriptor SOURCE_FIELD = new FieldDescriptor("AFDF55A4B2E27593ABE27EACC32D7C66A462733BA58D25BCBDCB37D3A7F2903D", (byte) 11, (short) 9, CipherConfig.getInstance());
	public static final FieldDescriptor REGION_FIELD = new FieldDescriptor("2FC7B61C10338EF958C086748E95EBFE", (byte) 11, (short) 10, CipherConfig.getInstance());
	public static final FieldDescriptor EXPIRES_FIELD = new FieldDescriptor("41EAD6BA78F8D637F51BC3E58A8E69CF", (byte) 10, (short) 11, CipherConfig.getInstance());
	public static final FieldDescriptor BODY_FIELD = new FieldDescriptor("A8F3384526013DEE82620E3E3F955B80", (byte) 11, (short) 12, CipherConfig.getInstance());
	public static final FieldDescriptor START_FIELD = new FieldDescriptor("695F4AF6561071F3B0DFBFA4F1FC8F5D", (byte) 10, (short) 13, CipherConfig.getInstance());
	public static final FieldDescriptor END_FIELD = new FieldDescriptor("6AD0A3185BE3FFF45DB7E3446AE1991B", (byte) 10, (short) 14, CipherConfig.getInstance());
	public static final FieldDescriptor MODIFIED_FIELD = new FieldDescriptor("72DB3B6198EC8F4FB27C9AE946E5CECD", (byte) 10, (short) 15, CipherConfig.getInstance());
	public static final FieldDescriptor HOST_FIELD = new FieldDescriptor("0353D21E74D3114E78567FFE8F6B6FB9", (byte) 11, (short) 16, CipherConfig.getInstance());
	public static final FieldDescriptor PATH_FIELD = new FieldDescriptor("1DAE8AA7A393225BC74CC21187FEB658", (byte) 11, (short) 17, CipherConfig.getInstance());
	/**
	 * port is an int field (type 8), read under id 18, with presence slot 7.
	 */
	public static final FieldDescriptor PORT_FIELD = new FieldDescriptor("FD9BF55E00F331AE6A338F30D85FF207", (byte) 8, (short) 18, CipherConfig.getInstance());
	public static final FieldDescriptor PROTOCOL_FIELD = new FieldDescriptor("CC6E3CDA418EF47662D0AE3F339BA84C", (byte) 11, (short) 19, CipherConfig.getInstance());
	public static final FieldDescriptor SESSION_FIELD = new FieldDescriptor("F5CB93214986FF52F746FA8993DF4DBB", (byte) 11, (short) 20, CipherConfig.getInstance());
	public static final FieldDescriptor SEQUENCE_FIELD = new FieldDescriptor("9479AA11EA32957992034E406BFED7DA", (byte) 8, (short) 21, CipherConfig.getInstance());
	public static final FieldDescriptor OWNER_FIELD = new FieldDescriptor("B734D8B31E6F4FBE152DF6808BFB02B8", (byte) 11, (short) 22, CipherConfig.getInstance());
	public static final FieldDescriptor RETRIES_FIELD = new FieldDescriptor("C2416ED54C069C2CA4D04C51437DD42C", (byte) 8, (short) 23, CipherConfig.getInstance());
	public static final FieldDescriptor EMAIL_FIELD = new FieldDescriptor("151815E6B8BFAF01CE7731E5EF33C87D", (byte) 11, (short) 24, CipherConfig.getInstance());
	public static final FieldDescriptor PHONE_FIELD = new FieldDescriptor("8A81F805FEC74042EE514120D20F924365A43FBD0C3FB35F77A60A2B8257C43C", (byte) 11, (short) 25, CipherConfig.getInstance());
	public static final FieldDescriptor PRIORITY_FIELD = new FieldDescriptor("BE5C8BA917EF52B6ECD1D47CA7FDFEFD", (byte) 8, (short) 26, CipherConfig.getInstance());
	public static final FieldDescriptor NICKNAME_FIELD = new FieldDescriptor("5940CD6918D1A899BA4BAEDB319101E3", (byte) 11, (short) 27, CipherConfig.getInstance());
	/**
	 * score is a long field (type 10), unlike the other numeric fields from id 18 on, which are
	 * ints.
	 */
	public static final FieldDescriptor SCORE_FIELD = new FieldDescriptor("F2F86D65C4B9159B165911E0D6D9CFF2", (byte) 10, (short) 28, CipherConfig.getInstance());
	public static final FieldDescriptor NOTE_FIELD = new FieldDescriptor("FBCAA44834398668BDD4DC1845539AF2", (byte) 11, (short) 29, CipherConfig.getInstance());
	public static final FieldDescriptor QUANTITY_FIELD = new FieldDescriptor("9C4875F26D93BCCDB36CA1DB166027A5", (byte) 8, (short) 30, CipherConfig.getInstance());
	public static final FieldDescriptor CODE_FIELD = new FieldDescriptor("7E33C449C015AB758A4FB66A4724AC31", (byte) 11, (short) 31, CipherConfig.getInstance());
	public static final FieldDescriptor VERSION_FIELD = new FieldDescriptor("0ACEEA6CBAA9D769A5BC236FE026563F", (byte) 8, (short) 32, CipherConfig.getInstance());
	public static final FieldDescriptor REMARK_FIELD = new FieldDescriptor("5EF8D27D202E0E0C10796598570EB5F3", (byte) 11, (short) 33, CipherConfig.getInstance());
	/**
	 * A string field is its own presence marker: null means absent. The has methods, both writers
	 * and isEqualTo all test for null rather than a flag.
	 */
	private String title;
	/**
	 * Primitive fields start at 0 and cannot be null, so whether they were assigned is tracked in
	 * presenceFlags.
	 */
	private int rank;
	private String author;
	private String summary;
	private long created;
	private long updated;
	private String url;
	private String icon;
	private String source;
	private String region;
	private long expires;
	private String body;
	private long start;
	private long end;
	private long modified;
	private String host;
	private String path;
	private int port;
	private String protocol;
	private String session;
	private int sequence;
	private String owner;
	private int retries;
	private String email;
	private String phone;
	private int priority;
	private String nickname;
	private long score;
	private String note;
	private int quantity;
	private String code;
	private int version;
	private String remark;
	// Tracks which primitive fields have been explicitly set
	private boolean[] presenceFlags;

	/**
	 * Allocates one flag per primitive field, all false at first. The slots follow id order: rank
	 * 0, created 1, updated 2, expires 3, start 4, end 5, modified 6, port 7, sequence 8, retries
	 * 9, priority 10, score 11, quantity 12, version 13.
	 */
	public Article()
	{
		this.presenceFlags = new boolean[14];
	}

	/**
	 * Sets no flag. Passing null makes hasBody false, and both writers then leave the body field
	 * out.
	 */
	public void setBody(String body)
	{
		this.body = body;
	}

	/**
	 * Slot 7 belongs to port. Passing false clears the flag, but write still emits port, because
	 * write never looks at presenceFlags.
	 */
	public void markPortSet(boolean flag)
	{
		this.presenceFlags[7] = flag;
	}

	/**
	 * Used by isEqualTo to decide whether body needs an equals call or only a both-null check.
	 */
	public boolean hasBody()
	{
		return this.body != null;
	}

	/**
	 * Stores the value and sets slot 9. A retry count of 0 set here can therefore be told apart,
	 * in presenceFlags, from the 0 a new instance starts with.
	 */
	public void setRetries(int retries)
	{
		this.retries = retries;
		markRetriesSet(true);
	}

	/**
	 * Assigns the field start (id 13) and sets slot 4. The method name differs from the field
	 * name, so search by the field name when tracing uses.
	 */
	public void setStartTime(long startTime)
	{
		this.start = startTime;
		markStartSet(true);
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	/**
	 * Slot 3 belongs to expires, which is id 11 on the wire.
	 */
	public void markExpiresSet(boolean flag)
	{
		this.presenceFlags[3] = flag;
	}

	public boolean hasUrl()
	{
		return this.url != null;
	}

	public void setProtocol(String protocol)
	{
		this.protocol = protocol;
	}

	/**
	 * Slot 10 belongs to priority (id 26).
	 */
	public void markPrioritySet(boolean flag)
	{
		this.presenceFlags[10] = flag;
	}

	public boolean hasProtocol()
	{
		return this.protocol != null;
	}

	/**
	 * Stores quantity and sets slot 12, the same slot that read and readJson set when they load id
	 * 30.
	 */
	public void setQuantity(int quantity)
	{
		this.quantity = quantity;
		markQuantitySet(true);
	}

	/**
	 * Stores modified and sets slot 6.
	 */
	public void setModified(long modified)
	{
		this.modified = modified;
		markModifiedSet(true);
	}

	public void setSource(String source)
	{
		this.source = source;
	}

	/**
	 * Slot 5 belongs to end, which setEndTime assigns.
	 */
	public void markEndSet(boolean flag)
	{
		this.presenceFlags[5] = flag;
	}

	public boolean hasSource()
	{
		return this.source != null;
	}

	/**
	 * Rejects null and non-Article arguments before the cast, so isEqualTo never receives an
	 * object of another type.
	 */
	@Override
	public boolean equals(Object o)
	{
		return (o != null) && ((o instanceof Article)) && (isEqualTo((Article) o));
	}

	public void setHost(String host)
	{
		this.host = host;
	}

	/**
	 * Slot 8 belongs to sequence (id 21).
	 */
	public void markSequenceSet(boolean flag)
	{
		this.presenceFlags[8] = flag;
	}

	public boolean hasHost()
	{
		return this.host != null;
	}

	public void setPath(String path)
	{
		this.path = path;
	}

	/**
	 * Slot 9 belongs to retries (id 23). setRetries, read and readJson all set it to true.
	 */
	public void markRetriesSet(boolean flag)
	{
		this.presenceFlags[9] = flag;
	}

	public boolean hasPath()
	{
		return this.path != null;
	}

	/**
	 * Stores sequence and sets slot 8.
	 */
	public void setSequence(int sequence)
	{
		this.sequence = sequence;
		markSequenceSet(true);
	}

	/**
	 * Stores expires and sets slot 3.
	 */
	public void setExpires(long expires)
	{
		this.expires = expires;
		markExpiresSet(true);
	}

	public void setSummary(String summary)
	{
		this.summary = summary;
	}

	/**
	 * Slot 2 belongs to updated (id 6).
	 */
	public void markUpdatedSet(boolean flag)
	{
		this.presenceFlags[2] = flag;
	}

	public boolean hasSummary()
	{
		return this.summary != null;
	}

	@Override
	public int hashCode()
	{
		return 0;
	}

	public boolean hasCode()
	{
		return this.code != null;
	}

	/**
	 * Stores port and sets slot 7. Any int is accepted, including negative ones or values above
	 * 65535, since nothing checks the range.
	 */
	public void setPort(int port)
	{
		this.port = port;
		markPortSet(true);
	}

	/**
	 * Stores updated and sets slot 2.
	 */
	public void setUpdated(long updated)
	{
		this.updated = updated;
		markUpdatedSet(true);
	}

	public void setAuthor(String author)
	{
		this.author = author;
	}

	/**
	 * Emits the struct begin, then one begin/value/end triple per field in ascending id order from
	 * 1 to 33, then a stop marker and the struct end. A string field is left out when null. Every
	 * int and long field is written unconditionally, so an unset primitive goes out as 0 whatever
	 * presenceFlags holds. A receiver therefore cannot tell a rank of 0 that was set from one that
	 * was never set.
	 */
	@Override
	public void write(Protocol _oprot) throws SerializationException
	{
		// validate runs before writeStructBegin, so any exception it throws leaves nothing written
		// to the protocol.
		validate();

		_oprot.writeStructBegin(STRUCT_DESC);
		// A null string is omitted rather than written as an empty value. read on the other side
		// then leaves its own title unchanged.
		if (this.title != null)
		{
			_oprot.writeFieldBegin(TITLE_FIELD);
			_oprot.writeString(this.title);
			_oprot.writeFieldEnd();
		}
		// rank is written with no condition, as are all 14 numeric fields below.
		_oprot.writeFieldBegin(RANK_FIELD);
		_oprot.writeInt(this.rank);
		_oprot.writeFieldEnd();
		if (this.author != null)
		{
			_oprot.writeFieldBegin(AUTHOR_FIELD);
			_oprot.writeString(this.author);
			_oprot.writeFieldEnd();
		}
		if (this.summary != null)
		{
			_oprot.writeFieldBegin(SUMMARY_FIELD);
			_oprot.writeString(this.summary);
			_oprot.writeFieldEnd();
		}
		// created and updated are written back to back as longs (type 10). read restores them
		// under ids 5 and 6.
		_oprot.writeFieldBegin(CREATED_FIELD);
		_oprot.writeLong(this.created);
		_oprot.writeFieldEnd();
		_oprot.writeFieldBegin(UPDATED_FIELD);
		_oprot.writeLong(this.updated);
		_oprot.writeFieldEnd();
		if (this.url != null)
		{
			_oprot.writeFieldBegin(URL_FIELD);
			_oprot.writeString(this.url);
			_oprot.writeFieldEnd();
		}
		if (this.icon != null)
		{
			_oprot.writeFieldBegin(ICON_FIELD);
			_oprot.writeString(this.icon);
			_oprot.writeFieldEnd();
		}
		if (this.source != null)
		{
			_oprot.writeFieldBegin(SOURCE_FIELD);
			_oprot.writeString(this.source);
			_oprot.writeFieldEnd();
		}
		if (this.region != null)
		{
			_oprot.writeFieldBegin(REGION_FIELD);
			_oprot.writeString(this.region);
			_oprot.writeFieldEnd();
		}
		// expires sits between region (id 10) and body (id 12), which keeps the output in strict
		// id order.
		_oprot.writeFieldBegin(EXPIRES_FIELD);
		_oprot.writeLong(this.expires);
		_oprot.writeFieldEnd();
		if (this.body != null)
		{
			_oprot.writeFieldBegin(BODY_FIELD);
			_oprot.writeString(this.body);
			_oprot.writeFieldEnd();
		}
		_oprot.writeFieldBegin(START_FIELD);
		_oprot.writeLong(this.start);
		_oprot.writeFieldEnd();
		_oprot.writeFieldBegin(END_FIELD);
		_oprot.writeLong(this.end);
		_oprot.writeFieldEnd();
		_oprot.writeFieldBegin(MODIFIED_FIELD);
		_oprot.writeLong(this.modified);
		_oprot.writeFieldEnd();
		if (this.host != null)
		{
			_oprot.writeFieldBegin(HOST_FIELD);
			_oprot.writeString(this.host);
			_oprot.writeFieldEnd();
		}
		if (this.path != null)
		{
			_oprot.writeFieldBegin(PATH_FIELD);
			_oprot.writeString(this.path);
			_oprot.writeFieldEnd();
		}
		// port goes out as an int even if markPortSet(false) was called, because no flag is
		// consulted.
		_oprot.writeFieldBegin(PORT_FIELD);
		_oprot.writeInt(this.port);
		_oprot.writeFieldEnd();
		if (this.protocol != null)
		{
			_oprot.writeFieldBegin(PROTOCOL_FIELD);
			_oprot.writeString(this.protocol);
			_oprot.writeFieldEnd();
		}
		if (this.session != null)
		{
			_oprot.writeFieldBegin(SESSION_FIELD);
			_oprot.writeString(this.session);
			_oprot.writeFieldEnd();
		}
		_oprot.writeFieldBegin(SEQUENCE_FIELD);
		_oprot.writeInt(this.sequence);
		_oprot.writeFieldEnd();
		if (this.owner != null)
		{
			_oprot.writeFieldBegin(OWNER_FIELD);
			_oprot.writeString(this.owner);
			_oprot.writeFieldEnd();
		}
		_oprot.writeFieldBegin(RETRIES_FIELD);
		_oprot.writeInt(this.retries);
		_oprot.writeFieldEnd();
		if (this.email != null)
		{
			_oprot.writeFieldBegin(EMAIL_FIELD);
			_oprot.writeString(this.email);
			_oprot.writeFieldEnd();
		}
		if (this.phone != null)
		{
			_oprot.writeFieldBegin(PHONE_FIELD);
			_oprot.writeString(this.phone);
			_oprot.writeFieldEnd();
		}
		_oprot.writeFieldBegin(PRIORITY_FIELD);
		_oprot.writeInt(this.priority);
		_oprot.writeFieldEnd();
		if (this.nickname != null)
		{
			_oprot.writeFieldBegin(NICKNAME_FIELD);
			_oprot.writeString(this.nickname);
			_oprot.writeFieldEnd();
		}
		// score is the only long written after id 15. read expects type 10 for id 28 and skips it
		// if an int arrives.
		_oprot.writeFieldBegin(SCORE_FIELD);
		_oprot.writeLong(this.score);
		_oprot.writeFieldEnd();
		if (this.note != null)
		{
			_oprot.writeFieldBegin(NOTE_FIELD);
			_oprot.writeString(this.note);
			_oprot.writeFieldEnd();
		}
		_oprot.writeFieldBegin(QUANTITY_FIELD);
		_oprot.writeInt(this.quantity);
		_oprot.writeFieldEnd();
		if (this.code != null)
		{
			_oprot.writeFieldBegin(CODE_FIELD);
			_oprot.writeString(this.code);
			_oprot.writeFieldEnd();
		}
		_oprot.writeFieldBegin(VERSION_FIELD);
		_oprot.writeInt(this.version);
		_oprot.writeFieldEnd();
		if (this.remark != null)
		{
			_oprot.writeFieldBegin(REMARK_FIELD);
			_oprot.writeString(this.remark);
			_oprot.writeFieldEnd();
		}
		// Closes the field list. read leaves its loop only when readFieldBegin returns type 0, and
		// this marker is the last item written before the struct end.
		_oprot.writeFieldStop();
		_oprot.writeStructEnd();
	}

	/**
	 * Puts each field into the given JSONObject under its descriptor's name, with the same order
	 * and null rule as write: strings only when non-null, ints and longs always, boxed first. put
	 * replaces any existing value under the same key and leaves other keys in jObj alone. Any
	 * exception raised inside, for example by put, reaches the caller wrapped in
	 * SerializationException.
	 */
	@Override
	public void writeJson(JSONObject jObj) throws SerializationException
	{
		// Called before any key is written, so an exception from validate leaves jObj untouched.
		validate();
		try
		{
			if (this.title != null)
			{
				jObj.put(TITLE_FIELD.getName(), this.title);
			}
			// valueOf boxes rank as an Integer, so put stores a number that readJson's optInt
			// returns unchanged.
			Integer _convRank = Integer.valueOf(this.rank);
			jObj.put(RANK_FIELD.getName(), _convRank);
			if (this.author != null)
			{
				jObj.put(AUTHOR_FIELD.getName(), this.author);
			}
			if (this.summary != null)
			{
				jObj.put(SUMMARY_FIELD.getName(), this.summary);
			}
			// Boxing to Long keeps all 64 bits. A created value of 3000000000, above
			// Integer.MAX_VALUE, survives the round trip through optLong in readJson.
			Long _convCreated = Long.valueOf(this.created);
			jObj.put(CREATED_FIELD.getName(), _convCreated);
			Long _convUpdated = Long.valueOf(this.updated);
			jObj.put(UPDATED_FIELD.getName(), _convUpdated);
			if (this.url != null)
			{
				jObj.put(URL_FIELD.getName(), this.url);
			}
			if (this.icon != null)
			{
				jObj.put(ICON_FIELD.getName(), this.icon);
			}
			if (this.source != null)
			{
				jObj.put(SOURCE_FIELD.getName(), this.source);
			}
			if (this.region != null)
			{
				jObj.put(REGION_FIELD.getName(), this.region);
			}
			Long _convExpires = Long.valueOf(this.expires);
			jObj.put(EXPIRES_FIELD.getName(), _convExpires);
			if (this.body != null)
			{
				jObj.put(BODY_FIELD.getName(), this.body);
			}
			Long _convStart = Long.valueOf(this.start);
			jObj.put(START_FIELD.getName(), _convStart);
			Long _convEnd = Long.valueOf(this.end);
			jObj.put(END_FIELD.getName(), _convEnd);
			Long _convModified = Long.valueOf(this.modified);
			jObj.put(MODIFIED_FIELD.getName(), _convModified);
			if (this.host != null)
			{
				jObj.put(HOST_FIELD.getName(), this.host);
			}
			if (this.path != null)
			{
				jObj.put(PATH_FIELD.getName(), this.path);
			}
			// port is boxed as an Integer like the other int fields. Its value is not
			// range-checked here either.
			Integer _convPort = Integer.valueOf(this.port);
			jObj.put(PORT_FIELD.getName(), _convPort);
			if (this.protocol != null)
			{
				jObj.put(PROTOCOL_FIELD.getName(), this.protocol);
			}
			if (this.session != null)
			{
				jObj.put(SESSION_FIELD.getName(), this.session);
			}
			Integer _convSequence = Integer.valueOf(this.sequence);
			jObj.put(SEQUENCE_FIELD.getName(), _convSequence);
			if (this.owner != null)
			{
				jObj.put(OWNER_FIELD.getName(), this.owner);
			}
			Integer _convRetries = Integer.valueOf(this.retries);
			jObj.put(RETRIES_FIELD.getName(), _convRetries);
			if (this.email != null)
			{
				jObj.put(EMAIL_FIELD.getName(), this.email);
			}
			if (this.phone != null)
			{
				jObj.put(PHONE_FIELD.getName(), this.phone);
			}
			Integer _convPriority = Integer.valueOf(this.priority);
			jObj.put(PRIORITY_FIELD.getName(), _convPriority);
			if (this.nickname != null)
			{
				jObj.put(NICKNAME_FIELD.getName(), this.nickname);
			}
			Long _convScore = Long.valueOf(this.score);
			jObj.put(SCORE_FIELD.getName(), _convScore);
			if (this.note != null)
			{
				jObj.put(NOTE_FIELD.getName(), this.note);
			}
			Integer _convQuantity = Integer.valueOf(this.quantity);
			jObj.put(QUANTITY_FIELD.getName(), _convQuantity);
			if (this.code != null)
			{
				jObj.put(CODE_FIELD.getName(), this.code);
			}
			Integer _convVersion = Integer.valueOf(this.version);
			jObj.put(VERSION_FIELD.getName(), _convVersion);
			if (this.remark != null)
			{
				jObj.put(REMARK_FIELD.getName(), this.remark);
			}
		}
		catch (Exception _ex)
		{
			// Wrapping keeps this method's throws clause at SerializationException alone. Keys put
			// before the failure stay in jObj.
			throw new SerializationException(_ex);
		}
	}

	/**
	 * Slot 1 belongs to created (id 5).
	 */
	public void markCreatedSet(boolean flag)
	{
		this.presenceFlags[1] = flag;
	}

	public boolean hasAuthor()
	{
		return this.author != null;
	}

	/**
	 * Stores priority and sets slot 10.
	 */
	public void setPriority(int priority)
	{
		this.priority = priority;
		markPrioritySet(true);
	}

	/**
	 * Assigns the field end (id 14) and sets slot 5.
	 */
	public void setEndTime(long endTime)
	{
		this.end = endTime;
		markEndSet(true);
	}

	public void setIcon(String icon)
	{
		this.icon = icon;
	}

	/**
	 * Slot 4 belongs to start. setStartTime, read and readJson all set it.
	 */
	public void markStartSet(boolean flag)
	{
		this.presenceFlags[4] = flag;
	}

	public boolean hasIcon()
	{
		return this.icon != null;
	}

	public void setNote(String note)
	{
		this.note = note;
	}

	public boolean hasPhone()
	{
		return this.phone != null;
	}

	/**
	 * Stores version and sets slot 13, the last slot of the 14.
	 */
	public void setVersion(int version)
	{
		this.version = version;
		markVersionSet(true);
	}

	/**
	 * score is a long, so this setter takes a long. It sets slot 11.
	 */
	public void setScore(long score)
	{
		this.score = score;
		markScoreSet(true);
	}

	public void setRegion(String region)
	{
		this.region = region;
	}

	/**
	 * Slot 6 belongs to modified (id 15).
	 */
	public void markModifiedSet(boolean flag)
	{
		this.presenceFlags[6] = flag;
	}

	public boolean hasRegion()
	{
		return this.region != null;
	}

	public void setNickname(String nickname)
	{
		this.nickname = nickname;
	}

	/**
	 * Slot 13 belongs to version (id 32).
	 */
	public void markVersionSet(boolean flag)
	{
		this.presenceFlags[13] = flag;
	}

	public boolean hasEmail()
	{
		return this.email != null;
	}

	/**
	 * Called at the start of write, writeJson and readJson, and at the end of read.
	 */
	public void validate()
	{
	}

	public void setCode(String code)
	{
		this.code = code;
	}

	public boolean hasNickname()
	{
		return this.nickname != null;
	}

	/**
	 * Stores rank and sets slot 0, the first slot.
	 */
	public void setRank(int rank)
	{
		this.rank = rank;
		markRankSet(true);
	}

	/**
	 * Stores created and sets slot 1.
	 */
	public void setCreated(long created)
	{
		this.created = created;
		markCreatedSet(true);
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	/**
	 * Fills this object from a binary struct. It reads field headers until one has type 0,
	 * dispatches on the field id, and reads a value only when the header's type code matches the
	 * one write uses for that id. A mismatched type or an unknown id is handed to
	 * ProtocolUtil.skip instead of ending the read. Fields that do not arrive keep their previous
	 * values, and an id that arrives twice ends with the later value.
	 */
	@Override
	public void read(Protocol _iprot) throws SerializationException
	{
		_iprot.readStructBegin();
		for (;;)
		{
			// Each pass reads one header, whose type and id decide everything below.
			FieldDescriptor schemeField = _iprot.readFieldBegin();
			// A field of type 0 marks the end of the struct
			if (schemeField.type == 0) {
				break;
			}
			// Dispatch is by id, not by position, so fields are accepted in any order, not only
			// the ascending order write produces.
			switch (schemeField.id)
			{
                case 1:
                    // 11 is the code write uses for title. Any other type under id 1 is consumed
                    // and discarded, leaving title unchanged.
                    if (schemeField.type == 11) {
                        this.title = _iprot.readString();
                    } else {
                        // skip is given the wire type so it can pass over a value of that type.
                        // The next readFieldBegin then starts at the following header instead of
                        // inside this value.
                        ProtocolUtil.skip(_iprot, schemeField.type);
                    }
                    break;
                case 2:
                    if (schemeField.type == 8) {
                        this.rank = _iprot.readInt();
                        // Reading a rank sets slot 0, as setRank does. A skipped rank leaves the
                        // flag as it was.
                        markRankSet(true);
                    } else {
                        ProtocolUtil.skip(_iprot, schemeField.type);
                    }
                    break;
                case 3:
                    if (schemeField.type == 11) {
                        this.author = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, schemeField.type);
                    }
                    break;
                case 4:
                    if (schemeField.type == 11) {
                        this.summary = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, schemeField.type);
                    }
                    break;
                case 5:
                    if (schemeField.type == 10) {
                        // Reads created as a long only for type 10. An int-typed id 5 is skipped
                        // rather than widened.
                        this.created = _iprot.readLong();
                        markCreatedSet(true);
                    } else {
                        ProtocolUtil.skip(_iprot, schemeField.type);
                    }
                    break;
                case 6:
                    if (schemeField.type == 10) {
                        this.updated = _iprot.readLong();
                        markUpdatedSet(true);
                    } else {
                        ProtocolUtil.skip(_iprot, schemeField.type);
                    }
                    break;
                case 7:
                    if (schemeField.type == 11) {
                        this.url = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, schemeField.type);
                    }
                    break;
                case 8:
                    if (schemeField.type == 11) {
                        this.icon = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, schemeField.type);
                    }
                    break;
                case 9:
                    if (schemeField.type == 11) {
                        this.source = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, schemeField.type);
                    }
                    break;
                case 10:
                    if (schemeField.type == 11) {
                        this.region = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, schemeField.type);
                    }
                    break;
                case 11:
                    if (schemeField.type == 10) {
                        // expires is long-typed (10) under id 11. Note that the id and the type
                        // code are different numbers here.
                        this.expires = _iprot.readLong();
                        markExpiresSet(true);
                    } else {
                        ProtocolUtil.skip(_iprot, schemeField.type);
                    }
                    break;
                case 12:
                    if (schemeField.type == 11) {
                        this.body = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, schemeField.type);
                    }
                    break;
                case 13:
                    if (schemeField.type == 10) {
                        this.start = _iprot.readLong();
                        markStartSet(true);
                    } else {
                        ProtocolUtil.skip(_iprot, schemeField.type);
                    }
                    break;
                case 14:
                    if (schemeField.type == 10) {
                        this.end = _iprot.readLong();
                        markEndSet(true);
                    } else {
                        ProtocolUtil.skip(_iprot, schemeField.type);
                    }
                    break;
                case 15:
                    if (schemeField.type == 10) {
                        this.modified = _iprot.readLong();
                        markModifiedSet(true);
                    } else {
                        ProtocolUtil.skip(_iprot, schemeField.type);
                    }
                    break;
                case 16:
                    if (schemeField.type == 11) {
                        this.host = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, schemeField.type);
                    }
                    break;
                case 17:
                    if (schemeField.type == 11) {
                        this.path = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, schemeField.type);
                    }
                    break;
                case 18:
                    if (schemeField.type == 8) {
                        // Sets port and slot 7. No range check is applied to the incoming int.
                        this.port = _iprot.readInt();
                        markPortSet(true);
                    } else {
                        ProtocolUtil.skip(_iprot, schemeField.type);
                    }
                    break;
                case 19:
                    if (schemeField.type == 11) {
                        this.protocol = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, schemeField.type);
                    }
                    break;
                case 20:
                    if (schemeField.type == 11) {
                        this.session = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, schemeField.type);
                    }
                    break;
                case 21:
                    if (schemeField.type == 8) {
                        this.sequence = _iprot.readInt();
                        markSequenceSet(true);
                    } else {
                        ProtocolUtil.skip(_iprot, schemeField.type);
                    }
                    break;
                case 22:
                    if (schemeField.type == 11) {
                        this.owner = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, schemeField.type);
                    }
                    break;
                case 23:
                    if (schemeField.type == 8) {
                        this.retries = _iprot.readInt();
                        markRetriesSet(true);
                    } else {
                        ProtocolUtil.skip(_iprot, schemeField.type);
                    }
                    break;
                case 24:
                    if (schemeField.type == 11) {
                        this.email = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, schemeField.type);
                    }
                    break;
                case 25:
                    if (schemeField.type == 11) {
                        this.phone = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, schemeField.type);
                    }
                    break;
                case 26:
                    if (schemeField.type == 8) {
                        this.priority = _iprot.readInt();
                        markPrioritySet(true);
                    } else {
                        ProtocolUtil.skip(_iprot, schemeField.type);
                    }
                    break;
                case 27:
                    if (schemeField.type == 11) {
                        this.nickname = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, schemeField.type);
                    }
                    break;
                case 28:
                    if (schemeField.type == 10) {
                        // score is read as a long under id 28 and marks slot 11.
                        this.score = _iprot.readLong();
                        markScoreSet(true);
                    } else {
                        ProtocolUtil.skip(_iprot, schemeField.type);
                    }
                    break;
                case 29:
                    if (schemeField.type == 11) {
                        this.note = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, schemeField.type);
                    }
                    break;
                case 30:
                    if (schemeField.type == 8) {
                        this.quantity = _iprot.readInt();
                        markQuantitySet(true);
                    } else {
                        ProtocolUtil.skip(_iprot, schemeField.type);
                    }
                    break;
                case 31:
                    if (schemeField.type == 11) {
                        this.code = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, schemeField.type);
                    }
                    break;
                case 32:
                    if (schemeField.type == 8) {
                        // Reads version as an int under id 32 and marks slot 13.
                        this.version = _iprot.readInt();
                        markVersionSet(true);
                    } else {
                        ProtocolUtil.skip(_iprot, schemeField.type);
                    }
                    break;
                case 33:
                    if (schemeField.type == 11) {
                        this.remark = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, schemeField.type);
                    }
                    break;
                // Unknown ids are skipped using their wire type, so input that carries an id such
                // as 40 still loads ids 1 to 33 normally.
                default:
                    ProtocolUtil.skip(_iprot, schemeField.type);
            }
			// Runs after every field, whether it was stored or skipped, so each readFieldBegin is
			// matched by exactly one readFieldEnd.
			_iprot.readFieldEnd();
		}

		_iprot.readStructEnd();

		// validate runs after all fields have been assigned, so it sees the final state rather
		// than a partial one.
		validate();
	}

	/**
	 * Copies values from jObj for each descriptor name the object contains. Names that are absent
	 * leave the field as it was. Strings come through optString and numbers through optInt or
	 * optLong, which return 0 for a present value that cannot be read as a number; the matching
	 * flag is still set in that case. Unlike read, this method calls validate before reading
	 * rather than after.
	 */
	@Override
	public void readJson(JSONObject jObj) throws SerializationException
	{
		validate();
		try
		{
			if (jObj.has(TITLE_FIELD.getName())) {
				// optString converts a non-string value to its text, so a JSON number 5 under this
				// key gives title the string 5.
				this.title = jObj.optString(TITLE_FIELD.getName());
			}
			if (jObj.has(RANK_FIELD.getName())) {
				// A present value is parsed where possible: the text 12 gives 12, while the text
				// abc gives 0. In both cases slot 0 is marked set.
				this.rank = jObj.optInt(RANK_FIELD.getName());
				markRankSet(true);
			}
			if (jObj.has(AUTHOR_FIELD.getName())) {
				this.author = jObj.optString(AUTHOR_FIELD.getName());
			}
			if (jObj.has(SUMMARY_FIELD.getName())) {
				this.summary = jObj.optString(SUMMARY_FIELD.getName());
			}
			if (jObj.has(CREATED_FIELD.getName())) {
				// optLong accepts numbers and numeric text. A value that cannot be read as a
				// number still sets created to 0 and marks slot 1.
				this.created = jObj.optLong(CREATED_FIELD.getName());
				markCreatedSet(true);
			}
			if (jObj.has(UPDATED_FIELD.getName())) {
				this.updated = jObj.optLong(UPDATED_FIELD.getName());
				markUpdatedSet(true);
			}
			if (jObj.has(URL_FIELD.getName())) {
				this.url = jObj.optString(URL_FIELD.getName());
			}
			if (jObj.has(ICON_FIELD.getName())) {
				this.icon = jObj.optString(ICON_FIELD.getName());
			}
			if (jObj.has(SOURCE_FIELD.getName())) {
				this.source = jObj.optString(SOURCE_FIELD.getName());
			}
			if (jObj.has(REGION_FIELD.getName())) {
				this.region = jObj.optString(REGION_FIELD.getName());
			}
			if (jObj.has(EXPIRES_FIELD.getName())) {
				this.expires = jObj.optLong(EXPIRES_FIELD.getName());
				markExpiresSet(true);
			}
			if (jObj.has(BODY_FIELD.getName())) {
				this.body = jObj.optString(BODY_FIELD.getName());
			}
			if (jObj.has(START_FIELD.getName())) {
				this.start = jObj.optLong(START_FIELD.getName());
				markStartSet(true);
			}
			if (jObj.has(END_FIELD.getName())) {
				this.end = jObj.optLong(END_FIELD.getName());
				markEndSet(true);
			}
			if (jObj.has(MODIFIED_FIELD.getName())) {
				this.modified = jObj.optLong(MODIFIED_FIELD.getName());
				markModifiedSet(true);
			}
			if (jObj.has(HOST_FIELD.getName())) {
				this.host = jObj.optString(HOST_FIELD.getName());
			}
			if (jObj.has(PATH_FIELD.getName())) {
				this.path = jObj.optString(PATH_FIELD.getName());
			}
			if (jObj.has(PORT_FIELD.getName())) {
				// port, like rank, goes through optInt, so a fractional JSON number is truncated
				// to an int.
				this.port = jObj.optInt(PORT_FIELD.getName());
				markPortSet(true);
			}
			if (jObj.has(PROTOCOL_FIELD.getName())) {
				this.protocol = jObj.optString(PROTOCOL_FIELD.getName());
			}
			if (jObj.has(SESSION_FIELD.getName())) {
				this.session = jObj.optString(SESSION_FIELD.getName());
			}
			if (jObj.has(SEQUENCE_FIELD.getName())) {
				this.sequence = jObj.optInt(SEQUENCE_FIELD.getName());
				markSequenceSet(true);
			}
			if (jObj.has(OWNER_FIELD.getName())) {
				this.owner = jObj.optString(OWNER_FIELD.getName());
			}
			if (jObj.has(RETRIES_FIELD.getName())) {
				this.retries = jObj.optInt(RETRIES_FIELD.getName());
				markRetriesSet(true);
			}
			if (jObj.has(EMAIL_FIELD.getName())) {
				this.email = jObj.optString(EMAIL_FIELD.getName());
			}
			if (jObj.has(PHONE_FIELD.getName())) {
				this.phone = jObj.optString(PHONE_FIELD.getName());
			}
			if (jObj.has(PRIORITY_FIELD.getName())) {
				this.priority = jObj.optInt(PRIORITY_FIELD.getName());
				markPrioritySet(true);
			}
			if (jObj.has(NICKNAME_FIELD.getName())) {
				this.nickname = jObj.optString(NICKNAME_FIELD.getName());
			}
			if (jObj.has(SCORE_FIELD.getName())) {
				this.score = jObj.optLong(SCORE_FIELD.getName());
				markScoreSet(true);
			}
			if (jObj.has(NOTE_FIELD.getName())) {
				this.note = jObj.optString(NOTE_FIELD.getName());
			}
			if (jObj.has(QUANTITY_FIELD.getName())) {
				this.quantity = jObj.optInt(QUANTITY_FIELD.getName());
				markQuantitySet(true);
			}
			if (jObj.has(CODE_FIELD.getName())) {
				this.code = jObj.optString(CODE_FIELD.getName());
			}
			if (jObj.has(VERSION_FIELD.getName())) {
				this.version = jObj.optInt(VERSION_FIELD.getName());
				markVersionSet(true);
			}
			// This last check has no braces; only the assignment on the next line belongs to it.
			if (jObj.has(REMARK_FIELD.getName()))
				this.remark = jObj.optString(REMARK_FIELD.getName());
		}
		catch (Exception _ex)
		{
			// Fields assigned before the failing key keep their new values; this object is not
			// rolled back.
			throw new SerializationException(_ex);
		}
	}

	/**
	 * Slot 0 belongs to rank (id 2).
	 */
	public void markRankSet(boolean flag)
	{
		this.presenceFlags[0] = flag;
	}

	public boolean hasTitle()
	{
		return this.title != null;
	}

	/**
	 * Returns true only when otherStruct is non-null and all 33 fields match: each string is equal
	 * by equals or null on both sides, and each int or long is equal by ==. presenceFlags are not
	 * compared, so an Article given setRank(0) equals a new one whose rank was never set. &&
	 * short-circuits, so the comparison stops at the first field that differs.
	 */
	public boolean isEqualTo(Article otherStruct)
	{
		// Each string clause reads: both non-null and equal, or both null. A null on one side only
		// fails the clause without calling equals on null.
		return (otherStruct != null)
				&& (((hasTitle()) && (otherStruct.hasTitle()) && (this.title.equals(otherStruct.title))) || ((!hasTitle()) && (!otherStruct.hasTitle())))
				&& (this.rank == otherStruct.rank)
				&& (((hasAuthor()) && (otherStruct.hasAuthor()) && (this.author.equals(otherStruct.author))) || ((!hasAuthor()) && (!otherStruct.hasAuthor())))
				&& (((hasSummary()) && (otherStruct.hasSummary()) && (this.summary.equals(otherStruct.summary))) || ((!hasSummary()) && (!otherStruct.hasSummary())))
				&& (this.created == otherStruct.created)
				&& (this.updated == otherStruct.updated)
				&& (((hasUrl()) && (otherStruct.hasUrl()) && (this.url.equals(otherStruct.url))) || ((!hasUrl()) && (!otherStruct.hasUrl())))
				&& (((hasIcon()) && (otherStruct.hasIcon()) && (this.icon.equals(otherStruct.icon))) || ((!hasIcon()) && (!otherStruct.hasIcon())))
				&& (((hasSource()) && (otherStruct.hasSource()) && (this.source.equals(otherStruct.source))) || ((!hasSource()) && (!otherStruct.hasSource())))
				&& (((hasRegion()) && (otherStruct.hasRegion()) && (this.region.equals(otherStruct.region))) || ((!hasRegion()) && (!otherStruct.hasRegion())))
				&& (this.expires == otherStruct.expires)
				&& (((hasBody()) && (otherStruct.hasBody()) && (this.body.equals(otherStruct.body))) || ((!hasBody()) && (!otherStruct.hasBody())))
				&& (this.start == otherStruct.start)
				&& (this.end == otherStruct.end)
				&& (this.modified == otherStruct.modified)
				&& (((hasHost()) && (otherStruct.hasHost()) && (this.host.equals(otherStruct.host))) || ((!hasHost()) && (!otherStruct.hasHost())))
				&& (((hasPath()) && (otherStruct.hasPath()) && (this.path.equals(otherStruct.path))) || ((!hasPath()) && (!otherStruct.hasPath())))
				&& (this.port == otherStruct.port)
				&& (((hasProtocol()) && (otherStruct.hasProtocol()) && (this.protocol.equals(otherStruct.protocol))) || ((!hasProtocol()) && (!otherStruct.hasProtocol())))
				&& (((hasSession()) && (otherStruct.hasSession()) && (this.session.equals(otherStruct.session))) || ((!hasSession()) && (!otherStruct.hasSession())))
				&& (this.sequence == otherStruct.sequence)
				&& (((hasOwner()) && (otherStruct.hasOwner()) && (this.owner.equals(otherStruct.owner))) || ((!hasOwner()) && (!otherStruct.hasOwner())))
				&& (this.retries == otherStruct.retries)
				&& (((hasEmail()) && (otherStruct.hasEmail()) && (this.email.equals(otherStruct.email))) || ((!hasEmail()) && (!otherStruct.hasEmail())))
				&& (((hasPhone()) && (otherStruct.hasPhone()) && (this.phone.equals(otherStruct.phone))) || ((!hasPhone()) && (!otherStruct.hasPhone())))
				&& (this.priority == otherStruct.priority)
				&& (((hasNickname()) && (otherStruct.hasNickname()) && (this.nickname.equals(otherStruct.nickname))) || ((!hasNickname()) && (!otherStruct.hasNickname())))
				&& (this.score == otherStruct.score)
				&& (((hasNote()) && (otherStruct.hasNote()) && (this.note.equals(otherStruct.note))) || ((!hasNote()) && (!otherStruct.hasNote())))
				&& (this.quantity == otherStruct.quantity)
				&& (((hasCode()) && (otherStruct.hasCode()) && (this.code.equals(otherStruct.code))) || ((!hasCode()) && (!otherStruct.hasCode())))
				&& (this.version == otherStruct.version)
				&& (((hasRemark()) && (otherStruct.hasRemark()) && (this.remark.equals(otherStruct.remark))) || ((!hasRemark()) && (!otherStruct.hasRemark())));
	}

	/**
	 * Sets no flag. A null session is left out of write and writeJson.
	 */
	public void setSession(String session)
	{
		this.session = session;
	}

	/**
	 * Slot 11 belongs to score (id 28).
	 */
	public void markScoreSet(boolean flag)
	{
		this.presenceFlags[11] = flag;
	}

	public boolean hasSession()
	{
		return this.session != null;
	}

	/**
	 * Used by isEqualTo for the last clause, on remark (id 33).
	 */
	public boolean hasRemark()
	{
		return this.remark != null;
	}

	public void setOwner(String owner)
	{
		this.owner = owner;
	}

	/**
	 * Slot 12 belongs to quantity (id 30).
	 */
	public void markQuantitySet(boolean flag)
	{
		this.presenceFlags[12] = flag;
	}

	public boolean hasOwner()
	{
		return this.owner != null;
	}

	/**
	 * Sets no flag. A null remark is omitted from both writers.
	 */
	public void setRemark(String remark)
	{
		this.remark = remark;
	}

	public boolean hasNote()
	{
		return this.note != null;
	}
}
