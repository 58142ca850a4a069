/*
 * Holds one flat record of string, int, long and double fields plus a list of MessageEntry
 * elements, and converts it to and from a field-tagged binary Protocol stream and org.json
 * objects. Each static FieldDescriptor is built from a name, a type byte and a field id.
 * writeFields emits the id and type byte, readFields matches them in its switch, and readJson and
 * writeJson use the descriptor's name as the JSON key. A string or list field counts as present
 * when it is non-null. Each primitive field also has a slot in the presence array, which its
 * setter and both readers raise. Reading merges into the current state, so fields missing from the
 * input keep their earlier values, and equality comes from isSameAs.
 */
package net.valmedex;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class MessageRecord implements Serializable {

	// Tracks which primitive fields have been explicitly set
	private boolean[] presence;


	/**
	 * Static, so every instance passes this same descriptor to writeStructBegin. readFields does
	 * not consult it.
	 */
	private static final StructDesc structDesc = new StructDesc("");

	/**
	 * The type byte has to agree with the check readFields makes for the same id. Here it is 10,
	 * the byte readFields requires before calling readI64 for id 1. If only one side changes, the
	 * reader hands every incoming timestamp to ProtocolUtil.skip and the value never arrives.
	 */
	public static final FieldDescriptor timestampKey = new FieldDescriptor("6D67BB47F6B58CFC8F1B8160E9D671F1", (byte)10, (short)1, CipherConfig.getInstance());
	/**
	 * Type byte 11 pairs with readString and writeString. readFields has one case per id from here
	 * on. An id with no case, such as 111 or 134, falls to the default skip, so ids need not be
	 * contiguous.
	 */
	public static final FieldDescriptor titleKey = new FieldDescriptor("B734D8B31E6F4FBE152DF6808BFB02B8", (byte)11, (short)101, CipherConfig.getInstance());
	public static final FieldDescriptor urlKey = new FieldDescriptor("FDD963CDDC6970E39B39E3FFD7AB746A", (byte)11, (short)102, CipherConfig.getInstance());
	public static final FieldDescriptor contentKey = new FieldDescriptor("622351552196E9B38EF982D3B92313CA", (byte)11, (short)103, CipherConfig.getInstance());
	/**
	 * Type byte 8 pairs with readI32 and writeI32 and is used by every int field.
	 */
	public static final FieldDescriptor priorityKey = new FieldDescriptor("9C4875F26D93BCCDB36CA1DB166027A5", (byte)8, (short)104, CipherConfig.getInstance());
	public static final FieldDescriptor labelKey = new FieldDescriptor("7E33C449C015AB758A4FB66A4724AC31", (byte)11, (short)105, CipherConfig.getInstance());
	public static final FieldDescriptor rankKey = new FieldDescriptor("BE5C8BA917EF52B6ECD1D47CA7FDFEFD", (byte)8, (short)106, CipherConfig.getInstance());
	public static final FieldDescriptor categoryKey = new FieldDescriptor("5940CD6918D1A899BA4BAEDB319101E3", (byte)11, (short)107, CipherConfig.getInstance());
	/**
	 * created and updated, like timestamp, start and end, use type byte 10 and are read with
	 * readI64 into long fields.
	 */
	public static final FieldDescriptor createdKey = new FieldDescriptor("AB317A52E09F38093E45C5B77CF6DA66", (byte)10, (short)108, CipherConfig.getInstance());
	public static final FieldDescriptor updatedKey = new FieldDescriptor("41EAD6BA78F8D637F51BC3E58A8E69CF", (byte)10, (short)109, CipherConfig.getInstance());
	public static final FieldDescriptor nameKey = new FieldDescriptor("5EF8D27D202E0E0C10796598570EB5F3", (byte)11, (short)110, CipherConfig.getInstance());
	public static final FieldDescriptor countKey = new FieldDescriptor("AE6ECA17ACF0AC260CC6709AD48F8FD2", (byte)8, (short)112, CipherConfig.getInstance());
	public static final FieldDescriptor valueKey = new FieldDescriptor("AFDF55A4B2E27593ABE27EACC32D7C66A462733BA58D25BCBDCB37D3A7F2903D", (byte)11, (short)113, CipherConfig.getInstance());
	public static final FieldDescriptor startKey = new FieldDescriptor("EDB6B6B81008C3D86435A62175365DCC", (byte)10, (short)114, CipherConfig.getInstance());
	public static final FieldDescriptor endKey = new FieldDescriptor("2333F538598E03A4CDD4B830580CE8D0", (byte)10, (short)115, CipherConfig.getInstance());
	public static final FieldDescriptor stateLabelKey = new FieldDescriptor("09499E53BB10B4C991676779D7D031EE", (byte)11, (short)120, CipherConfig.getInstance());
	public static final FieldDescriptor codeKey = new FieldDescriptor("BC3011AA14E7A300D15CF316EFF449A1", (byte)11, (short)121, CipherConfig.getInstance());
	public static final FieldDescriptor kindKey = new FieldDescriptor("EFA6C1A975C6359BF4D2F02266F1A949", (byte)11, (short)122, CipherConfig.getInstance());
	public static final FieldDescriptor sourceKey = new FieldDescriptor("8D0DA57367AD349D2DF1ECEC53E3EDBB", (byte)11, (short)123, CipherConfig.getInstance());
	public static final FieldDescriptor detailKey = new FieldDescriptor("1138FF7FA86E97D986678D8EE670CF85", (byte)11, (short)124, CipherConfig.getInstance());
	public static final FieldDescriptor reasonKey = new FieldDescriptor("5068292FEF1252804F173AB1A3601C69", (byte)11, (short)125, CipherConfig.getInstance());
	public static final FieldDescriptor statusKey = new FieldDescriptor("FD9BF55E00F331AE6A338F30D85FF207", (byte)8, (short)126, CipherConfig.getInstance());
	public static final FieldDescriptor hostKey = new FieldDescriptor("CC6E3CDA418EF47662D0AE3F339BA84C", (byte)11, (short)127, CipherConfig.getInstance());
	public static final FieldDescriptor pathKey = new FieldDescriptor("1474296273F05A9D3C3850AB47E2ED6B", (byte)11, (short)128, CipherConfig.getInstance());
	public static final FieldDescriptor methodKey = new FieldDescriptor("0353D21E74D3114E78567FFE8F6B6FB9", (byte)11, (short)129, CipherConfig.getInstance());
	public static final FieldDescriptor queryKey = new FieldDescriptor("CA29345C447CC742FDD9535C18D0548B", (byte)11, (short)130, CipherConfig.getInstance());
	public static final FieldDescriptor retriesKey = new FieldDescriptor("A50835EA6C347BC99CDB2EB8A000559B", (byte)8, (short)131, CipherConfig.getInstance());
	public static final FieldDescriptor attemptsKey = new FieldDescriptor("BAC96EAFFEAB47FA94F8EDA503624998", (byte)8, (short)132, CipherConfig.getInstance());
	public static final FieldDescriptor errorCodeKey = new FieldDescriptor("E4791AFDCDDF2C74E4DD1115C01EF53D", (byte)11, (short)133, CipherConfig.getInstance());
	public static final FieldDescriptor errorTextKey = new FieldDescriptor("4D9228FCD9ADDAC885DABF4351E1118E", (byte)11, (short)135, CipherConfig.getInstance());
	public static final FieldDescriptor senderKey = new FieldDescriptor("ADDB2826B7461A34A55AE00F2F7748A6", (byte)11, (short)136, CipherConfig.getInstance());
	public static final FieldDescriptor recipientKey = new FieldDescriptor("B16A038CA00B7242641971D1898A539F", (byte)11, (short)137, CipherConfig.getInstance());
	public static final FieldDescriptor subjectKey = new FieldDescriptor("AB0FF2927726E997CF3C2F872624AC1D", (byte)11, (short)138, CipherConfig.getInstance());
	public static final FieldDescriptor bodyKey = new FieldDescriptor("1A771077040EBC9FF29974919C2D260F", (byte)11, (short)139, CipherConfig.getInstance());

	/**
	 * channel, level and tag carry ids 190 to 192 but are declared before detailsKey. Declaration
	 * order has no effect on the wire, because writeFields fixes its own emit order and readFields
	 * dispatches by id.
	 */
	public static final FieldDescriptor channelKey = new FieldDescriptor("1D71B7BC76A39E510FFB5BB499E4B46B", (byte)11, (short)190, CipherConfig.getInstance());
	public static final FieldDescriptor levelKey = new FieldDescriptor("20CF92DBA95C6BCF37C7DB5F39841489", (byte)8, (short)191, CipherConfig.getInstance());
	public static final FieldDescriptor tagKey = new FieldDescriptor("B707E329D65BFF819C37EA50B3E8ACCC", (byte)11, (short)192, CipherConfig.getInstance());
	public static final FieldDescriptor detailsKey = new FieldDescriptor("99682B3A59BDD9560C43569D0A45AD57", (byte)11, (short)140, CipherConfig.getInstance());
	public static final FieldDescriptor payloadKey = new FieldDescriptor("07C9022D16E0CB2985237314DBF278A4", (byte)11, (short)141, CipherConfig.getInstance());
	public static final FieldDescriptor regionKey = new FieldDescriptor("7814AC053001454C7994C6A4F5FDF02C", (byte)11, (short)142, CipherConfig.getInstance());
	public static final FieldDescriptor zoneKey = new FieldDescriptor("1916E8A04415181F25F77BF154BA5D47", (byte)11, (short)143, CipherConfig.getInstance());
	public static final FieldDescriptor noteKey = new FieldDescriptor("C8A2C046F18D85F78119D5BCB45C3422", (byte)11, (short)144, CipherConfig.getInstance());
	/**
	 * Type byte 4 pairs with readDouble and writeDouble. ratio and score are the only double
	 * fields.
	 */
	public static final FieldDescriptor ratioKey = new FieldDescriptor("B4D12E2EECE43FCBBB2DA204B7FC6B59", (byte)4, (short)145, CipherConfig.getInstance());
	public static final FieldDescriptor scoreKey = new FieldDescriptor("921ED42669F8BC4697ADBEB1A0384F56", (byte)4, (short)146, CipherConfig.getInstance());
	public static final FieldDescriptor summaryKey = new FieldDescriptor("BB05B8EB5D84D3CF3787755E1DEA609C", (byte)11, (short)147, CipherConfig.getInstance());
	public static final FieldDescriptor sizeKey = new FieldDescriptor("ADF221DC911334540BB8EE9398032CD1", (byte)8, (short)160, CipherConfig.getInstance());
	public static final FieldDescriptor extraKey = new FieldDescriptor("2FC7B61C10338EF958C086748E95EBFE", (byte)11, (short)161, CipherConfig.getInstance());
	public static final FieldDescriptor alphaKey = new FieldDescriptor("DDF0B3DBF425DDDAC0529D46AEE4258A", (byte)8, (short)162, CipherConfig.getInstance());
	public static final FieldDescriptor betaKey = new FieldDescriptor("F5DF1448812244A9D08AB1D1114FF83D", (byte)8, (short)163, CipherConfig.getInstance());
	public static final FieldDescriptor gammaKey = new FieldDescriptor("1F58D1ED6B99C6ABD9CEC758B76D590D", (byte)8, (short)164, CipherConfig.getInstance());
	public static final FieldDescriptor deltaKey = new FieldDescriptor("EEC9E04CC6E7BD6745DF0C3D358C43CB", (byte)8, (short)165, CipherConfig.getInstance());
	public static final FieldDescriptor epsilonKey = new FieldDescriptor("C3786659BB1093747287E0AEB2DCBC25", (byte)8, (short)166, CipherConfig.getInstance());
	public static final FieldDescriptor zetaKey = new FieldDescriptor("FB70C4E494A0F3F2EFD384BBF53E5C22", (byte)8, (short)167, CipherConfig.getInstance());
	public static final FieldDescriptor etaKey = new FieldDescriptor("000268E59FBB64D3E7FF17BA448507E0", (byte)8, (short)168, CipherConfig.getInstance());
	public static final FieldDescriptor thetaKey = new FieldDescriptor("EE7DF4E939176025EF0D6F95023F0BEC", (byte)8, (short)169, CipherConfig.getInstance());
	public static final FieldDescriptor iotaKey = new FieldDescriptor("9479AA11EA32957992034E406BFED7DA", (byte)8, (short)170, CipherConfig.getInstance());
	public static final FieldDescriptor kappaKey = new FieldDescriptor("0ACEEA6CBAA9D769A5BC236FE026563F", (byte)8, (short)171, CipherConfig.getInstance());
	/**
	 * Ids jump from 171 to 180 here and to 200 for revision. Nothing in the reader depends on ids
	 * being consecutive or sorted.
	 */
	public static final FieldDescriptor lambdaKey = new FieldDescriptor("5F138B58191D4E2156B02AC8BBA81CB1", (byte)8, (short)180, CipherConfig.getInstance());
	public static final FieldDescriptor groupKey = new FieldDescriptor("C642D24B583B20EE23F9B62AE11C907A", (byte)11, (short)181, CipherConfig.getInstance());
	public static final FieldDescriptor projectKey = new FieldDescriptor("BC4D614DED341EFAC34F1C519AAD0131", (byte)11, (short)182, CipherConfig.getInstance());
	public static final FieldDescriptor revisionKey = new FieldDescriptor("6536D4E23E2007F14E697D40B165F056", (byte)8, (short)200, CipherConfig.getInstance());
	/**
	 * Type byte 15 marks the list field. readFields accepts id 21 only with that byte, then reads
	 * a ListHeader and one MessageEntry per element. writeFields labels the elements with type
	 * byte 12 in the header it writes.
	 */
	public static final FieldDescriptor entriesKey = new FieldDescriptor("F0707CD85C07A66EC83AB5ADF9FBBA62", (byte)15, (short)21, CipherConfig.getInstance());

	private String channel;
	/**
	 * This is the one primitive whose presence flag decides output. writeFields and writeJson emit
	 * level only when presence[11] is set, and isSameAs compares it only then.
	 */
	private int level;
	private String tag;
	private String details;
	private long timestamp;
	private String title;
	private String url;
	private String content;
	private int priority;
	private String label;
	private int rank;
	private String category;
	private long created;
	private long updated;
	private String name;
	private int count;
	private String value;
	private long start;
	private long end;
	private String stateLabel;
	private String code;
	private String kind;
	private String source;
	private String detail;
	private String reason;
	private int status;
	private String host;
	private String path;
	private String method;
	private String query;
	private int retries;
	private int attempts;
	private String errorCode;
	private String errorText;
	private String sender;
	private String recipient;
	private String subject;
	private String body;
	private String payload;
	private String region;
	private String zone;
	private String note;
	/**
	 * ratio and score default to 0.0 on a new record and are written even if never set.
	 */
	private double ratio;
	private double score;
	private String summary;
	private int size;
	private String extra;
	private int alpha;
	private int beta;
	private int gamma;
	private int delta;
	private int epsilon;
	private int zeta;
	private int eta;
	private int theta;
	private int iota;
	private int kappa;
	private int lambda;
	private String group;
	private String project;
	private int revision;
	/**
	 * Raw Vector expected to hold MessageEntry objects. Both writers cast each element, so any
	 * other element type fails: writeFields throws ClassCastException, and writeJson throws a
	 * SerializationException wrapping it. Null means absent, and the field is then left out of
	 * both outputs.
	 */
	private Vector entries;

	/**
	 * Setting the value also raises presence[11], which is what makes writeFields and writeJson
	 * include level. Calling setLevelPresent(false) afterwards drops level from both outputs and
	 * from isSameAs while the stored number stays.
	 */
	public void setLevel(int val) {
		this.level = val;
		setLevelPresent(true);
	}

	/**
	 * The index must match the one hasLevel reads. Clearing this flag is the only way to stop a
	 * previously set level from being written.
	 */
	public void setLevelPresent(boolean val) {
		this.presence[11] = val;
	}

	/**
	 * String setters keep no flag. Passing null makes hasTag false and leaves tag out of both
	 * outputs and out of the isSameAs comparison.
	 */
	public void setTag(String val) {
		this.tag = val;
	}

	public void setDetails(String val) {
		this.details = val;
	}

	public void setPayload(String val) {
		this.payload = val;
	}

	public void setRegion(String val) {
		this.region = val;
	}

	public void setZone(String val) {
		this.zone = val;
	}

	public void setNote(String val) {
		this.note = val;
	}

	/**
	 * Raises presence[12]. ratio is still written by writeFields and writeJson when this was never
	 * called, as whatever the field holds, 0.0 on a new record.
	 */
	public void setRatio(double val) {
		this.ratio = val;
		setRatioPresent(true);
	}

	/**
	 * Public, so a caller can raise or clear the slot without touching the value. The value itself
	 * is written regardless of the slot.
	 */
	public void setRatioPresent(boolean val) {
		this.presence[12] = val;
	}

	public void setScore(double val) {
		this.score = val;
		setScorePresent(true);
	}

	public void setScorePresent(boolean val) {
		this.presence[13] = val;
	}

	public void setSummary(String val) {
		this.summary = val;
	}

	/**
	 * Raises presence[14]. size is written and compared whether or not this was called.
	 */
	public void setSize(int val) {
		this.size = val;
		setSizePresent(true);
	}

	public void setSizePresent(boolean val) {
		this.presence[14] = val;
	}

	public void setExtra(String val) {
		this.extra = val;
	}

	/**
	 * alpha through lambda take presence slots 15 to 25 in declaration order. So alpha is 15, beta
	 * 16, and lambda is 15 + 10 = 25.
	 */
	public void setAlpha(int val) {
		this.alpha = val;
		setAlphaPresent(true);
	}

	public void setAlphaPresent(boolean val) {
		this.presence[15] = val;
	}

	public void setBeta(int val) {
		this.beta = val;
		setBetaPresent(true);
	}

	public void setBetaPresent(boolean val) {
		this.presence[16] = val;
	}

	public void setGamma(int val) {
		this.gamma = val;
		setGammaPresent(true);
	}

	public void setGammaPresent(boolean val) {
		this.presence[17] = val;
	}

	public void setDelta(int val) {
		this.delta = val;
		setDeltaPresent(true);
	}

	public void setDeltaPresent(boolean val) {
		this.presence[18] = val;
	}

	public void setEpsilon(int val) {
		this.epsilon = val;
		setEpsilonPresent(true);
	}

	public void setEpsilonPresent(boolean val) {
		this.presence[19] = val;
	}

	public void setZeta(int val) {
		this.zeta = val;
		setZetaPresent(true);
	}

	public void setZetaPresent(boolean val) {
		this.presence[20] = val;
	}

	public void setEta(int val) {
		this.eta = val;
		setEtaPresent(true);
	}

	public void setEtaPresent(boolean val) {
		this.presence[21] = val;
	}

	public void setTheta(int val) {
		this.theta = val;
		setThetaPresent(true);
	}

	public void setThetaPresent(boolean val) {
		this.presence[22] = val;
	}

	public void setIota(int val) {
		this.iota = val;
		setIotaPresent(true);
	}

	public void setIotaPresent(boolean val) {
		this.presence[23] = val;
	}

	public void setKappa(int val) {
		this.kappa = val;
		setKappaPresent(true);
	}

	public void setKappaPresent(boolean val) {
		this.presence[24] = val;
	}

	/**
	 * Slot 25, the last of the eleven consecutive int fields alpha through lambda.
	 */
	public void setLambda(int val) {
		this.lambda = val;
		setLambdaPresent(true);
	}

	public void setLambdaPresent(boolean val) {
		this.presence[25] = val;
	}

	public void setGroup(String val) {
		this.group = val;
	}

	public void setProject(String val) {
		this.project = val;
	}

	/**
	 * Slot 26 is the last one in the 27-element presence array. A new presence-tracked field needs
	 * the constructor's array size raised first, or its setter throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void setRevision(int val) {
		this.revision = val;
		setRevisionPresent(true);
	}

	public void setRevisionPresent(boolean val) {
		this.presence[26] = val;
	}

	/**
	 * String has methods test only for null, so an empty string still counts as present, is
	 * written by both writers and takes part in isSameAs.
	 */
	public boolean hasDetails() {
		return (details != null);
	}

	public boolean hasPayload() {
		return (payload != null);
	}

	public boolean hasRegion() {
		return (region != null);
	}

	public boolean hasZone() {
		return (zone != null);
	}

	public boolean hasNote() {
		return (note != null);
	}

	public boolean hasSummary() {
		return (summary != null);
	}

	public boolean hasExtra() {
		return (extra != null);
	}

	public boolean hasGroup() {
		return (group != null);
	}

	public boolean hasProject() {
		return (project != null);
	}

	/**
	 * True for an empty Vector too. An empty list is still written, as a list header with size 0
	 * or as an empty JSON array.
	 */
	public boolean hasEntries() {
		return (entries != null);
	}

	/**
	 * Raises presence[0]. Nothing reads that slot, and timestamp is written first by both writers
	 * whether it was set or not.
	 */
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
		setTimestampPresent(true);
	}

	/**
	 * Slot 0 is raised only here and by the two readers when the timestamp key is present.
	 */
	public void setTimestampPresent(boolean val) {
		this.presence[0] = val;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * Raises presence[1]. priority is written unconditionally, so a record that never called this
	 * still sends 0.
	 */
	public void setPriority(int priority) {
		this.priority = priority;
		setPriorityPresent(true);
	}

	public void setPriorityPresent(boolean val) {
		this.presence[1] = val;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * Slot 2, the next index after priority.
	 */
	public void setRank(int rank) {
		this.rank = rank;
		setRankPresent(true);
	}

	public void setRankPresent(boolean val) {
		this.presence[2] = val;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	/**
	 * created and updated use slots 3 and 4 and are longs read with readI64 or optLong.
	 */
	public void setCreated(long created) {
		this.created = created;
		setCreatedPresent(true);
	}

	public void setCreatedPresent(boolean val) {
		this.presence[3] = val;
	}

	public void setUpdated(long updated) {
		this.updated = updated;
		setUpdatedPresent(true);
	}

	public void setUpdatedPresent(boolean val) {
		this.presence[4] = val;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Slot 5. A count never set and a count set to 0 are indistinguishable in output and in
	 * isSameAs.
	 */
	public void setCount(int count) {
		this.count = count;
		setCountPresent(true);
	}

	public void setCountPresent(boolean val) {
		this.presence[5] = val;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * start and end use slots 6 and 7.
	 */
	public void setStart(long start) {
		this.start = start;
		setStartPresent(true);
	}

	public void setStartPresent(boolean val) {
		this.presence[6] = val;
	}

	public void setEnd(long end) {
		this.end = end;
		setEndPresent(true);
	}

	public void setEndPresent(boolean val) {
		this.presence[7] = val;
	}

	public void setStateLabel(String stateLabel) {
		this.stateLabel = stateLabel;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	/**
	 * Slot 8. status is written, read and compared like the other plain ints.
	 */
	public void setStatus(int status) {
		this.status = status;
		setStatusPresent(true);
	}

	public void setStatusPresent(boolean val) {
		this.presence[8] = val;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public void setQuery(String query) {
		this.query = query;
	}

	/**
	 * retries and attempts use slots 9 and 10, the last two before level takes 11.
	 */
	public void setRetries(int retries) {
		this.retries = retries;
		setRetriesPresent(true);
	}

	public void setRetriesPresent(boolean val) {
		this.presence[9] = val;
	}

	public void setAttempts(int attempts) {
		this.attempts = attempts;
		setAttemptsPresent(true);
	}

	public void setAttemptsPresent(boolean val) {
		this.presence[10] = val;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setSender(String sender) {
		this.sender = sender;
	}

	public void setBody(String body) {
		this.body = body;
	}

	/**
	 * Stores the caller's Vector reference itself. Later changes the caller makes to that Vector
	 * show up in this record and in what it writes next.
	 */
	public void setEntries(Vector entries) {
		this.entries = entries;
	}

	/**
	 * A non-null title, including an empty one, is written under id 101 by writeFields.
	 */
	public boolean hasTitle() {
		return (title != null);
	}

	public boolean hasUrl() {
		return (url != null);
	}

	public boolean hasContent() {
		return (content != null);
	}

	public boolean hasLabel() {
		return (label != null);
	}

	public boolean hasCategory() {
		return (category != null);
	}

	public boolean hasName() {
		return (name != null);
	}

	public boolean hasValue() {
		return (value != null);
	}

	public boolean hasKind() {
		return (kind != null);
	}

	public boolean hasReason() {
		return (reason != null);
	}

	public boolean hasDetail() {
		return (detail != null);
	}

	public boolean hasSource() {
		return (source != null);
	}

	public boolean hasStateLabel() {
		return (stateLabel != null);
	}

	public boolean hasCode() {
		return (code != null);
	}

	public boolean hasTag() {
		return (tag != null);
	}

	public boolean hasChannel() {
		return (channel != null);
	}

	/**
	 * Reads a presence flag instead of testing for null, because level is an int and has no null.
	 * It is false on a new record until setLevel, readFields or readJson raises slot 11.
	 */
	public boolean hasLevel() {
		return presence[11];
	}

	public boolean hasHost() {
		return (host != null);
	}

	public boolean hasPath() {
		return (path != null);
	}

	public boolean hasMethod() {
		return (method != null);
	}

	public boolean hasQuery() {
		return (query != null);
	}

	public boolean hasErrorCode() {
		return (errorCode != null);
	}

	public boolean hasErrorText() {
		return (errorText != null);
	}

	public boolean hasSender() {
		return (sender != null);
	}

	public boolean hasRecipient() {
		return (recipient != null);
	}

	public boolean hasSubject() {
		return (subject != null);
	}

	public boolean hasBody() {
		return (body != null);
	}

	/**
	 * Reads fields until a descriptor with type byte 0 arrives and dispatches each by id. A known
	 * id with the expected type byte stores the value and, for a primitive, raises its presence
	 * flag. A wrong type byte or an unknown id goes to ProtocolUtil.skip so the stream stays
	 * aligned for the next field. Fields can arrive in any order, a repeated id overwrites the
	 * earlier value, and anything not in the stream keeps whatever this instance already held.
	 */
	@Override
	public void readFields(Protocol ipo) throws SerializationException {
		ipo.readStructBegin();
		while (true) {
			FieldDescriptor key = ipo.readFieldBegin();
			// Type byte 0 ends the struct, and the loop exits before readFieldEnd. This pairs with
			// writeFields, which closes with writeFieldStop instead of another field.
			if (key.type == (byte)0) {
				break;
			}
			switch (key.id) {
			case (short)1:
				// Example: id 1 arriving with type byte 8 instead of 10 is passed to
				// ProtocolUtil.skip with type 8, leaving timestamp and presence[0] unchanged.
				if (key.type == (byte)10) {
					timestamp = ipo.readI64();
					setTimestampPresent(true);
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)101:
				if (key.type == (byte)11) {
					title = ipo.readString();
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)102:
				if (key.type == (byte)11) {
					url = ipo.readString();
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)103:
				if (key.type == (byte)11) {
					content = ipo.readString();
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)104:
				// Only type byte 8 is accepted for priority. A long or string under id 104 is
				// skipped rather than converted.
				if (key.type == (byte)8) {
					priority = ipo.readI32();
					setPriorityPresent(true);
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)105:
				if (key.type == (byte)11) {
					label = ipo.readString();
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)106:
				if (key.type == (byte)8) {
					rank = ipo.readI32();
					setRankPresent(true);
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)107:
				if (key.type == (byte)11) {
					category = ipo.readString();
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)108:
				if (key.type == (byte)10) {
					created = ipo.readI64();
					setCreatedPresent(true);
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)109:
				if (key.type == (byte)10) {
					updated = ipo.readI64();
					setUpdatedPresent(true);
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)110:
				if (key.type == (byte)11) {
					name = ipo.readString();
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)112:
				if (key.type == (byte)8) {
					count = ipo.readI32();
					setCountPresent(true);
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)113:
				if (key.type == (byte)11) {
					value = ipo.readString();
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)114:
				if (key.type == (byte)10) {
					start = ipo.readI64();
					setStartPresent(true);
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)115:
				if (key.type == (byte)10) {
					end = ipo.readI64();
					setEndPresent(true);
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)120:
				if (key.type == (byte)11) {
					stateLabel = ipo.readString();
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)121:
				if (key.type == (byte)11) {
					code = ipo.readString();
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)122:
				if (key.type == (byte)11) {
					kind = ipo.readString();
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)123:
				if (key.type == (byte)11) {
					source = ipo.readString();
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)124:
				if (key.type == (byte)11) {
					detail = ipo.readString();
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)125:
				if (key.type == (byte)11) {
					reason = ipo.readString();
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)126:
				if (key.type == (byte)8) {
					status = ipo.readI32();
					setStatusPresent(true);
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)127:
				if (key.type == (byte)11) {
					host = ipo.readString();
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)128:
				if (key.type == (byte)11) {
					path = ipo.readString();
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)129:
				if (key.type == (byte)11) {
					method = ipo.readString();
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)130:
				if (key.type == (byte)11) {
					query = ipo.readString();
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)131:
				if (key.type == (byte)8) {
					retries = ipo.readI32();
					setRetriesPresent(true);
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)132:
				if (key.type == (byte)8) {
					attempts = ipo.readI32();
					setAttemptsPresent(true);
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)133:
				if (key.type == (byte)11) {
					errorCode = ipo.readString();
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)135:
				if (key.type == (byte)11) {
					errorText = ipo.readString();
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)136:
				if (key.type == (byte)11) {
					sender = ipo.readString();
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)137:
				if (key.type == (byte)11) {
					recipient = ipo.readString();
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)138:
				if (key.type == (byte)11) {
					subject = ipo.readString();
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)139:
				if (key.type == (byte)11) {
					body = ipo.readString();
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)190:
				if (key.type == (byte)11) {
					channel = ipo.readString();
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)191:
				if (key.type == (byte)8) {
					level = ipo.readI32();
					setLevelPresent(true);
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)192:
				if (key.type == (byte)11) {
					tag = ipo.readString();
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)140:
				if (key.type == (byte)11) {
					details = ipo.readString();
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)141:
				if (key.type == (byte)11) {
					payload = ipo.readString();
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)142:
				if (key.type == (byte)11) {
					region = ipo.readString();
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)143:
				if (key.type == (byte)11) {
					zone = ipo.readString();
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)144:
				if (key.type == (byte)11) {
					note = ipo.readString();
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)145:
				if (key.type == (byte)4) {
					ratio = ipo.readDouble();
					setRatioPresent(true);
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)146:
				if (key.type == (byte)4) {
					score = ipo.readDouble();
					setScorePresent(true);
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)147:
				if (key.type == (byte)11) {
					summary = ipo.readString();
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)160:
				if (key.type == (byte)8) {
					size = ipo.readI32();
					setSizePresent(true);
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)161:
				if (key.type == (byte)11) {
					extra = ipo.readString();
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)162:
				if (key.type == (byte)8) {
					alpha = ipo.readI32();
					setAlphaPresent(true);
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)163:
				if (key.type == (byte)8) {
					beta = ipo.readI32();
					setBetaPresent(true);
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)164:
				if (key.type == (byte)8) {
					gamma = ipo.readI32();
					setGammaPresent(true);
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)165:
				if (key.type == (byte)8) {
					delta = ipo.readI32();
					setDeltaPresent(true);
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)166:
				if (key.type == (byte)8) {
					epsilon = ipo.readI32();
					setEpsilonPresent(true);
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)167:
				if (key.type == (byte)8) {
					zeta = ipo.readI32();
					setZetaPresent(true);
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)168:
				if (key.type == (byte)8) {
					eta = ipo.readI32();
					setEtaPresent(true);
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)169:
				if (key.type == (byte)8) {
					theta = ipo.readI32();
					setThetaPresent(true);
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)170:
				if (key.type == (byte)8) {
					iota = ipo.readI32();
					setIotaPresent(true);
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)171:
				if (key.type == (byte)8) {
					kappa = ipo.readI32();
					setKappaPresent(true);
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)180:
				if (key.type == (byte)8) {
					lambda = ipo.readI32();
					setLambdaPresent(true);
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)181:
				if (key.type == (byte)11) {
					group = ipo.readString();
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)182:
				if (key.type == (byte)11) {
					project = ipo.readString();
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			case (short)200:
				if (key.type == (byte)8) {
					revision = ipo.readI32();
					setRevisionPresent(true);
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			// Id 21 sits among the high-numbered cases but is matched like any other. Its position
			// in the switch has no effect.
			case (short)21:
				if (key.type == (byte)15) {
					// The header's size sets both the Vector capacity and the loop count. A
					// negative size makes the Vector constructor throw IllegalArgumentException,
					// which is not wrapped in SerializationException.
					ListHeader hd = ipo.readListBegin();
					// A fresh Vector replaces the earlier entries instead of appending, so a
					// repeated id 21 keeps only the last list read.
					entries = new Vector(hd.size);
					for (int i = 0; i < hd.size; ++i) {
						MessageEntry val = new MessageEntry();
						// Each element reads its own fields and stop marker from the same stream.
						// The next element or field starts exactly where this one stopped, so one
						// entry that reads too much or too little shifts everything after it.
						val.readFields(ipo);
						entries.addElement(val);
					}
					ipo.readListEnd();
				} else {
					ProtocolUtil.skip(ipo, key.type);
				}
				break;
			// Any id without a case lands here whatever its type byte, so fields this class
			// doesn't know are consumed and dropped.
			default:
				ProtocolUtil.skip(ipo, key.type);
			}
			// Runs after both stored and skipped fields, so every readFieldBegin except the stop
			// marker gets its matching end.
			ipo.readFieldEnd();
		}
		ipo.readStructEnd();
		normalize();
	}

	/**
	 * Emits timestamp first, then entries, then the rest in a fixed order that does not follow the
	 * ids. For example, details (140) comes after body (139), and revision (200) is last.
	 * Primitives always go out with their current value, level excepted. String and list fields go
	 * out only when non-null. Because readFields dispatches by id, this order can change without
	 * breaking the reader.
	 */
	@Override
	public void writeFields(Protocol opo) throws SerializationException {
		normalize();
		opo.writeStructBegin(structDesc);
		// No presence check, so a fresh record writes timestamp 0.
		opo.writeFieldBegin(timestampKey);
		opo.writeI64(timestamp);
		opo.writeFieldEnd();
		if (this.entries != null) {
			opo.writeFieldBegin(entriesKey);
			// The element count is taken once here. The loop below then writes exactly
			// entries.size() elements, so the Vector must keep its size until the write finishes.
			opo.writeListBegin(new ListHeader((byte)12, entries.size()));
			Enumeration vals = entries.elements();
			// Each element is cast to MessageEntry and writes its own struct. A different element
			// type throws ClassCastException here, after the list header has already been written.
			while (vals.hasMoreElements()) {
				((MessageEntry)vals.nextElement()).writeFields(opo);
			}
			opo.writeListEnd();
			opo.writeFieldEnd();
		}
		if (this.title != null) {
			opo.writeFieldBegin(titleKey);
			opo.writeString(title);
			opo.writeFieldEnd();
		}
		if (this.url != null) {
			opo.writeFieldBegin(urlKey);
			opo.writeString(url);
			opo.writeFieldEnd();
		}
		if (this.content != null) {
			opo.writeFieldBegin(contentKey);
			opo.writeString(content);
			opo.writeFieldEnd();
		}
		// Always written, so on reading back presence[1] is raised even if the sender never called
		// setPriority.
		opo.writeFieldBegin(priorityKey);
		opo.writeI32(priority);
		opo.writeFieldEnd();
		if (this.label != null) {
			opo.writeFieldBegin(labelKey);
			opo.writeString(label);
			opo.writeFieldEnd();
		}
		opo.writeFieldBegin(rankKey);
		opo.writeI32(rank);
		opo.writeFieldEnd();
		if (this.category != null) {
			opo.writeFieldBegin(categoryKey);
			opo.writeString(category);
			opo.writeFieldEnd();
		}
		opo.writeFieldBegin(createdKey);
		opo.writeI64(created);
		opo.writeFieldEnd();
		opo.writeFieldBegin(updatedKey);
		opo.writeI64(updated);
		opo.writeFieldEnd();
		if (this.name != null) {
			opo.writeFieldBegin(nameKey);
			opo.writeString(name);
			opo.writeFieldEnd();
		}
		opo.writeFieldBegin(countKey);
		opo.writeI32(count);
		opo.writeFieldEnd();
		if (this.value != null) {
			opo.writeFieldBegin(valueKey);
			opo.writeString(value);
			opo.writeFieldEnd();
		}
		opo.writeFieldBegin(startKey);
		opo.writeI64(start);
		opo.writeFieldEnd();
		opo.writeFieldBegin(endKey);
		opo.writeI64(end);
		opo.writeFieldEnd();
		if (this.stateLabel != null) {
			opo.writeFieldBegin(stateLabelKey);
			opo.writeString(stateLabel);
			opo.writeFieldEnd();
		}
		if (this.code != null) {
			opo.writeFieldBegin(codeKey);
			opo.writeString(code);
			opo.writeFieldEnd();
		}
		if (this.kind != null) {
			opo.writeFieldBegin(kindKey);
			opo.writeString(kind);
			opo.writeFieldEnd();
		}
		if (this.source != null) {
			opo.writeFieldBegin(sourceKey);
			opo.writeString(source);
			opo.writeFieldEnd();
		}
		if (this.detail != null) {
			opo.writeFieldBegin(detailKey);
			opo.writeString(detail);
			opo.writeFieldEnd();
		}
		if (this.reason != null) {
			opo.writeFieldBegin(reasonKey);
			opo.writeString(reason);
			opo.writeFieldEnd();
		}
		opo.writeFieldBegin(statusKey);
		opo.writeI32(status);
		opo.writeFieldEnd();
		if (this.host != null) {
			opo.writeFieldBegin(hostKey);
			opo.writeString(host);
			opo.writeFieldEnd();
		}
		if (this.path != null) {
			opo.writeFieldBegin(pathKey);
			opo.writeString(path);
			opo.writeFieldEnd();
		}
		if (this.method != null) {
			opo.writeFieldBegin(methodKey);
			opo.writeString(method);
			opo.writeFieldEnd();
		}
		if (this.query != null) {
			opo.writeFieldBegin(queryKey);
			opo.writeString(query);
			opo.writeFieldEnd();
		}
		opo.writeFieldBegin(retriesKey);
		opo.writeI32(retries);
		opo.writeFieldEnd();
		opo.writeFieldBegin(attemptsKey);
		opo.writeI32(attempts);
		opo.writeFieldEnd();
		if (this.errorCode != null) {
			opo.writeFieldBegin(errorCodeKey);
			opo.writeString(errorCode);
			opo.writeFieldEnd();
		}
		if (this.errorText != null) {
			opo.writeFieldBegin(errorTextKey);
			opo.writeString(errorText);
			opo.writeFieldEnd();
		}
		if (this.sender != null) {
			opo.writeFieldBegin(senderKey);
			opo.writeString(sender);
			opo.writeFieldEnd();
		}
		if (this.recipient != null) {
			opo.writeFieldBegin(recipientKey);
			opo.writeString(recipient);
			opo.writeFieldEnd();
		}
		if (this.subject != null) {
			opo.writeFieldBegin(subjectKey);
			opo.writeString(subject);
			opo.writeFieldEnd();
		}
		if (this.body != null) {
			opo.writeFieldBegin(bodyKey);
			opo.writeString(body);
			opo.writeFieldEnd();
		}
		if (this.details != null) {
			opo.writeFieldBegin(detailsKey);
			opo.writeString(details);
			opo.writeFieldEnd();
		}
		if (this.payload != null) {
			opo.writeFieldBegin(payloadKey);
			opo.writeString(payload);
			opo.writeFieldEnd();
		}
		if (this.region != null) {
			opo.writeFieldBegin(regionKey);
			opo.writeString(region);
			opo.writeFieldEnd();
		}
		if (this.zone != null) {
			opo.writeFieldBegin(zoneKey);
			opo.writeString(zone);
			opo.writeFieldEnd();
		}
		if (this.note != null) {
			opo.writeFieldBegin(noteKey);
			opo.writeString(note);
			opo.writeFieldEnd();
		}
		// Written as a double under type byte 4. An unset ratio still goes out as 0.0.
		opo.writeFieldBegin(ratioKey);
		opo.writeDouble(ratio);
		opo.writeFieldEnd();
		opo.writeFieldBegin(scoreKey);
		opo.writeDouble(score);
		opo.writeFieldEnd();
		if (this.summary != null) {
			opo.writeFieldBegin(summaryKey);
			opo.writeString(summary);
			opo.writeFieldEnd();
		}
		opo.writeFieldBegin(sizeKey);
		opo.writeI32(size);
		opo.writeFieldEnd();
		if (this.extra != null) {
			opo.writeFieldBegin(extraKey);
			opo.writeString(extra);
			opo.writeFieldEnd();
		}
		opo.writeFieldBegin(alphaKey);
		opo.writeI32(alpha);
		opo.writeFieldEnd();
		opo.writeFieldBegin(betaKey);
		opo.writeI32(beta);
		opo.writeFieldEnd();
		opo.writeFieldBegin(gammaKey);
		opo.writeI32(gamma);
		opo.writeFieldEnd();
		opo.writeFieldBegin(deltaKey);
		opo.writeI32(delta);
		opo.writeFieldEnd();
		opo.writeFieldBegin(epsilonKey);
		opo.writeI32(epsilon);
		opo.writeFieldEnd();
		opo.writeFieldBegin(zetaKey);
		opo.writeI32(zeta);
		opo.writeFieldEnd();
		opo.writeFieldBegin(etaKey);
		opo.writeI32(eta);
		opo.writeFieldEnd();
		opo.writeFieldBegin(thetaKey);
		opo.writeI32(theta);
		opo.writeFieldEnd();
		opo.writeFieldBegin(iotaKey);
		opo.writeI32(iota);
		opo.writeFieldEnd();
		opo.writeFieldBegin(kappaKey);
		opo.writeI32(kappa);
		opo.writeFieldEnd();
		opo.writeFieldBegin(lambdaKey);
		opo.writeI32(lambda);
		opo.writeFieldEnd();
		if (this.group != null) {
			opo.writeFieldBegin(groupKey);
			opo.writeString(group);
			opo.writeFieldEnd();
		}
		if (this.project != null) {
			opo.writeFieldBegin(projectKey);
			opo.writeString(project);
			opo.writeFieldEnd();
		}
		if (this.channel != null) {
			opo.writeFieldBegin(channelKey);
			opo.writeString(channel);
			opo.writeFieldEnd();
		}
		// level is written only when slot 11 is set. A record that never called setLevel omits id
		// 191 entirely, while ints like revision still go out as 0.
		if (hasLevel()) {
			opo.writeFieldBegin(levelKey);
			opo.writeI32(level);
			opo.writeFieldEnd();
		}
		if (this.tag != null) {
			opo.writeFieldBegin(tagKey);
			opo.writeString(tag);
			opo.writeFieldEnd();
		}
		opo.writeFieldBegin(revisionKey);
		opo.writeI32(revision);
		opo.writeFieldEnd();
		// The type-0 marker that stops readFields' loop. Anything written after it would be read
		// as the next struct.
		opo.writeFieldStop();
		opo.writeStructEnd();
	}

	public void normalize() {
	}

	/**
	 * Delegates to isSameAs after a type check. A subclass instance also passes the instanceof
	 * test.
	 */
	@Override
	public boolean equals(Object other) {
		return (other != null && other instanceof MessageRecord && isSameAs((MessageRecord)other));
	}

	/**
	 * Compares every field and returns false at the first difference. Strings and entries follow a
	 * both-absent-or-both-equal rule: one null and one non-null differ, and two nulls match.
	 * Primitives are compared by value alone, so a record whose count was never set equals one
	 * that called setCount(0), since both hold 0. Level is the exception and checks presence
	 * first.
	 */
	public boolean isSameAs(MessageRecord other) {
		if (other == null) {
			return false;
		}
		if (this.timestamp != other.timestamp) {
			return false;
		}
		// Example: title null here and "a" in the other record makes the outer test true and the
		// inner test false, so the records differ. When both are null, the block is skipped.
		if (hasTitle() || other.hasTitle()) {
			if (!(hasTitle() && other.hasTitle() && this.title.equals(other.title))) {
				return false;
			}
		}
		if (hasUrl() || other.hasUrl()) {
			if (!(hasUrl() && other.hasUrl() && this.url.equals(other.url))) {
				return false;
			}
		}
		if (hasContent() || other.hasContent()) {
			if (!(hasContent() && other.hasContent() && this.content.equals(other.content))) {
				return false;
			}
		}
		if (this.priority != other.priority) {
			return false;
		}
		if (hasLabel() || other.hasLabel()) {
			if (!(hasLabel() && other.hasLabel() && this.label.equals(other.label))) {
				return false;
			}
		}
		if (this.rank != other.rank) {
			return false;
		}
		if (hasCategory() || other.hasCategory()) {
			if (!(hasCategory() && other.hasCategory() && this.category.equals(other.category))) {
				return false;
			}
		}
		if (this.created != other.created) {
			return false;
		}
		if (this.updated != other.updated) {
			return false;
		}
		if (hasName() || other.hasName()) {
			if (!(hasName() && other.hasName() && this.name.equals(other.name))) {
				return false;
			}
		}
		if (this.count != other.count) {
			return false;
		}
		// String comparison uses equals, so it is case-sensitive: "A" and "a" differ.
		if (hasValue() || other.hasValue()) {
			if (!(hasValue() && other.hasValue() && this.value.equals(other.value))) {
				return false;
			}
		}
		if (this.start != other.start) {
			return false;
		}
		if (this.end != other.end) {
			return false;
		}
		if (hasStateLabel() || other.hasStateLabel()) {
			if (!(hasStateLabel() && other.hasStateLabel() && this.stateLabel.equals(other.stateLabel))) {
				return false;
			}
		}
		if (hasCode() || other.hasCode()) {
			if (!(hasCode() && other.hasCode() && this.code.equals(other.code))) {
				return false;
			}
		}
		if (hasKind() || other.hasKind()) {
			if (!(hasKind() && other.hasKind() && this.kind.equals(other.kind))) {
				return false;
			}
		}
		if (hasSource() || other.hasSource()) {
			if (!(hasSource() && other.hasSource() && this.source.equals(other.source))) {
				return false;
			}
		}
		if (hasDetail() || other.hasDetail()) {
			if (!(hasDetail() && other.hasDetail() && this.detail.equals(other.detail))) {
				return false;
			}
		}
		if (hasReason() || other.hasReason()) {
			if (!(hasReason() && other.hasReason() && this.reason.equals(other.reason))) {
				return false;
			}
		}
		if (this.status != other.status) {
			return false;
		}
		if (hasHost() || other.hasHost()) {
			if (!(hasHost() && other.hasHost() && this.host.equals(other.host))) {
				return false;
			}
		}
		if (hasPath() || other.hasPath()) {
			if (!(hasPath() && other.hasPath() && this.path.equals(other.path))) {
				return false;
			}
		}
		if (hasMethod() || other.hasMethod()) {
			if (!(hasMethod() && other.hasMethod() && this.method.equals(other.method))) {
				return false;
			}
		}
		if (hasQuery() || other.hasQuery()) {
			if (!(hasQuery() && other.hasQuery() && this.query.equals(other.query))) {
				return false;
			}
		}
		if (this.retries != other.retries) {
			return false;
		}
		if (this.attempts != other.attempts) {
			return false;
		}
		if (hasErrorCode() || other.hasErrorCode()) {
			if (!(hasErrorCode() && other.hasErrorCode() && this.errorCode.equals(other.errorCode))) {
				return false;
			}
		}
		if (hasErrorText() || other.hasErrorText()) {
			if (!(hasErrorText() && other.hasErrorText() && this.errorText.equals(other.errorText))) {
				return false;
			}
		}
		if (hasSender() || other.hasSender()) {
			if (!(hasSender() && other.hasSender() && this.sender.equals(other.sender))) {
				return false;
			}
		}
		if (hasRecipient() || other.hasRecipient()) {
			if (!(hasRecipient() && other.hasRecipient() && this.recipient.equals(other.recipient))) {
				return false;
			}
		}
		if (hasSubject() || other.hasSubject()) {
			if (!(hasSubject() && other.hasSubject() && this.subject.equals(other.subject))) {
				return false;
			}
		}
		if (hasBody() || other.hasBody()) {
			if (!(hasBody() && other.hasBody() && this.body.equals(other.body))) {
				return false;
			}
		}
		if (hasChannel() || other.hasChannel()) {
			if (!(hasChannel() && other.hasChannel() && this.channel.equals(other.channel))) {
				return false;
			}
		}
		// level uses the presence flags in place of null checks. A record with setLevel(3) and one
		// never set differ, while two records that never set it match whatever numbers they hold.
		if (hasLevel() || other.hasLevel()) {
			if (!(hasLevel() && other.hasLevel() && this.level == other.level)) {
				return false;
			}
		}
		if (hasTag() || other.hasTag()) {
			if (!(hasTag() && other.hasTag() && this.tag.equals(other.tag))) {
				return false;
			}
		}
		if (hasDetails() || other.hasDetails()) {
			if (!(hasDetails() && other.hasDetails() && this.details.equals(other.details))) {
				return false;
			}
		}
		if (hasPayload() || other.hasPayload()) {
			if (!(hasPayload() && other.hasPayload() && this.payload.equals(other.payload))) {
				return false;
			}
		}
		if (hasRegion() || other.hasRegion()) {
			if (!(hasRegion() && other.hasRegion() && this.region.equals(other.region))) {
				return false;
			}
		}
		if (hasZone() || other.hasZone()) {
			if (!(hasZone() && other.hasZone() && this.zone.equals(other.zone))) {
				return false;
			}
		}
		if (hasNote() || other.hasNote()) {
			if (!(hasNote() && other.hasNote() && this.note.equals(other.note))) {
				return false;
			}
		}
		// Doubles are compared with !=. A NaN ratio therefore makes a record unequal even to
		// itself, while 0.0 and -0.0 compare equal.
		if (this.ratio != other.ratio) {
			return false;
		}
		if (this.score != other.score) {
			return false;
		}
		if (hasSummary() || other.hasSummary()) {
			if (!(hasSummary() && other.hasSummary() && this.summary.equals(other.summary))) {
				return false;
			}
		}
		if (this.size != other.size) {
			return false;
		}
		if (hasExtra() || other.hasExtra()) {
			if (!(hasExtra() && other.hasExtra() && this.extra.equals(other.extra))) {
				return false;
			}
		}
		// alpha through lambda are compared by value with no presence check, like the other plain
		// ints.
		if (this.alpha != other.alpha) {
			return false;
		}
		if (this.beta != other.beta) {
			return false;
		}
		if (this.gamma != other.gamma) {
			return false;
		}
		if (this.delta != other.delta) {
			return false;
		}
		if (this.epsilon != other.epsilon) {
			return false;
		}
		if (this.zeta != other.zeta) {
			return false;
		}
		if (this.eta != other.eta) {
			return false;
		}
		if (this.theta != other.theta) {
			return false;
		}
		if (this.iota != other.iota) {
			return false;
		}
		if (this.kappa != other.kappa) {
			return false;
		}
		if (this.lambda != other.lambda) {
			return false;
		}
		if (hasGroup() || other.hasGroup()) {
			if (!(hasGroup() && other.hasGroup() && this.group.equals(other.group))) {
				return false;
			}
		}
		if (hasProject() || other.hasProject()) {
			if (!(hasProject() && other.hasProject() && this.project.equals(other.project))) {
				return false;
			}
		}
		if (this.revision != other.revision) {
			return false;
		}
		// Vector.equals compares sizes and then elements pairwise in order, using MessageEntry's
		// equals. The same entries in a different order make the records differ.
		if (hasEntries() || other.hasEntries()) {
			if (!(hasEntries() && other.hasEntries() && this.entries.equals(other.entries))) {
				return false;
			}
		}
		// Reached only when all fields passed, including the entries check above.
		return true;
	}

	/**
	 * Returns one constant for every record. This keeps records that isSameAs calls equal hashing
	 * alike, whatever fields it compares.
	 */
	@Override
	public int hashCode() {
		return 0;
	}

	/**
	 * Only allocates the 27 presence flags, all false. Every other field starts at Java's default
	 * of null, 0 or 0.0. The setters and readers index into this array, so it must exist before
	 * any of them run.
	 */
	public MessageRecord() {
		presence = new boolean[27];
	}

	/**
	 * Looks up each field under its descriptor's getName() key. When the key is present, the value
	 * is stored and a primitive's presence flag raised. Absent keys leave the field as it was.
	 * Unlike readFields, nothing checks the value's type first: the opt accessors return a default
	 * instead of failing, and the flag is raised anyway. Any exception is rethrown wrapped in
	 * SerializationException.
	 */
	@Override
	public void readJson(JSONObject ipo) throws SerializationException {
		normalize();
		try {
			// optLong returns 0 for a value it cannot convert, and presence[0] is still raised.
			if (ipo.has(timestampKey.getName())) {
				timestamp = ipo.optLong(timestampKey.getName());
				setTimestampPresent(true);
			}
			if (ipo.has(entriesKey.getName())) {
				// optJSONArray returns null when the value is not an array. hd.length() then
				// throws, and the catch below turns that into SerializationException.
				JSONArray hd = ipo.optJSONArray(entriesKey.getName());
				this.entries = new Vector(hd.length());
				for (int i = 0; i < hd.length(); i++) {
					MessageEntry val = new MessageEntry();
					// Each element is fetched with optJSONObject, so an element that is not an
					// object reaches MessageEntry.readJson as null.
					val.readJson(hd.optJSONObject(i));
					entries.addElement(val);
				}
			}
			if (ipo.has(titleKey.getName())) {
				title = ipo.optString(titleKey.getName());
			}
			if (ipo.has(urlKey.getName())) {
				url = ipo.optString(urlKey.getName());
			}
			if (ipo.has(contentKey.getName())) {
				content = ipo.optString(contentKey.getName());
			}
			// Example: an object holding 7 under priority's key sets priority to 7 and raises
			// presence[1]. Without that key, both stay as they were.
			if (ipo.has(priorityKey.getName())) {
				priority = ipo.optInt(priorityKey.getName());
				setPriorityPresent(true);
			}
			if (ipo.has(labelKey.getName())) {
				label = ipo.optString(labelKey.getName());
			}
			if (ipo.has(rankKey.getName())) {
				rank = ipo.optInt(rankKey.getName());
				setRankPresent(true);
			}
			if (ipo.has(categoryKey.getName())) {
				category = ipo.optString(categoryKey.getName());
			}
			if (ipo.has(createdKey.getName())) {
				created = ipo.optLong(createdKey.getName());
				setCreatedPresent(true);
			}
			if (ipo.has(updatedKey.getName())) {
				updated = ipo.optLong(updatedKey.getName());
				setUpdatedPresent(true);
			}
			if (ipo.has(nameKey.getName())) {
				name = ipo.optString(nameKey.getName());
			}
			if (ipo.has(countKey.getName())) {
				count = ipo.optInt(countKey.getName());
				setCountPresent(true);
			}
			if (ipo.has(valueKey.getName())) {
				value = ipo.optString(valueKey.getName());
			}
			if (ipo.has(startKey.getName())) {
				start = ipo.optLong(startKey.getName());
				setStartPresent(true);
			}
			if (ipo.has(endKey.getName())) {
				end = ipo.optLong(endKey.getName());
				setEndPresent(true);
			}
			if (ipo.has(stateLabelKey.getName())) {
				stateLabel = ipo.optString(stateLabelKey.getName());
			}
			if (ipo.has(codeKey.getName())) {
				code = ipo.optString(codeKey.getName());
			}
			if (ipo.has(kindKey.getName())) {
				kind = ipo.optString(kindKey.getName());
			}
			if (ipo.has(sourceKey.getName())) {
				source = ipo.optString(sourceKey.getName());
			}
			if (ipo.has(detailKey.getName())) {
				detail = ipo.optString(detailKey.getName());
			}
			if (ipo.has(reasonKey.getName())) {
				reason = ipo.optString(reasonKey.getName());
			}
			if (ipo.has(statusKey.getName())) {
				status = ipo.optInt(statusKey.getName());
				setStatusPresent(true);
			}
			if (ipo.has(hostKey.getName())) {
				host = ipo.optString(hostKey.getName());
			}
			if (ipo.has(pathKey.getName())) {
				path = ipo.optString(pathKey.getName());
			}
			if (ipo.has(methodKey.getName())) {
				method = ipo.optString(methodKey.getName());
			}
			if (ipo.has(queryKey.getName())) {
				query = ipo.optString(queryKey.getName());
			}
			if (ipo.has(retriesKey.getName())) {
				retries = ipo.optInt(retriesKey.getName());
				setRetriesPresent(true);
			}
			if (ipo.has(attemptsKey.getName())) {
				attempts = ipo.optInt(attemptsKey.getName());
				setAttemptsPresent(true);
			}
			if (ipo.has(errorCodeKey.getName())) {
				errorCode = ipo.optString(errorCodeKey.getName());
			}
			if (ipo.has(errorTextKey.getName())) {
				errorText = ipo.optString(errorTextKey.getName());
			}
			if (ipo.has(senderKey.getName())) {
				sender = ipo.optString(senderKey.getName());
			}
			if (ipo.has(recipientKey.getName())) {
				recipient = ipo.optString(recipientKey.getName());
			}
			if (ipo.has(subjectKey.getName())) {
				subject = ipo.optString(subjectKey.getName());
			}
			if (ipo.has(bodyKey.getName())) {
				body = ipo.optString(bodyKey.getName());
			}
			if (ipo.has(detailsKey.getName())) {
				details = ipo.optString(detailsKey.getName());
			}
			if (ipo.has(payloadKey.getName())) {
				payload = ipo.optString(payloadKey.getName());
			}
			if (ipo.has(regionKey.getName())) {
				region = ipo.optString(regionKey.getName());
			}
			if (ipo.has(zoneKey.getName())) {
				zone = ipo.optString(zoneKey.getName());
			}
			if (ipo.has(noteKey.getName())) {
				note = ipo.optString(noteKey.getName());
			}
			// optDouble returns NaN when the value is missing or not numeric. Since has already
			// confirmed the key, only a non-numeric value turns ratio into NaN.
			if (ipo.has(ratioKey.getName())) {
				ratio = ipo.optDouble(ratioKey.getName());
				setRatioPresent(true);
			}
			if (ipo.has(scoreKey.getName())) {
				score = ipo.optDouble(scoreKey.getName());
				setScorePresent(true);
			}
			if (ipo.has(summaryKey.getName())) {
				summary = ipo.optString(summaryKey.getName());
			}
			if (ipo.has(sizeKey.getName())) {
				size = ipo.optInt(sizeKey.getName());
				setSizePresent(true);
			}
			if (ipo.has(extraKey.getName())) {
				extra = ipo.optString(extraKey.getName());
			}
			if (ipo.has(alphaKey.getName())) {
				alpha = ipo.optInt(alphaKey.getName());
				setAlphaPresent(true);
			}
			if (ipo.has(betaKey.getName())) {
				beta = ipo.optInt(betaKey.getName());
				setBetaPresent(true);
			}
			if (ipo.has(gammaKey.getName())) {
				gamma = ipo.optInt(gammaKey.getName());
				setGammaPresent(true);
			}
			if (ipo.has(deltaKey.getName())) {
				delta = ipo.optInt(deltaKey.getName());
				setDeltaPresent(true);
			}
			if (ipo.has(epsilonKey.getName())) {
				epsilon = ipo.optInt(epsilonKey.getName());
				setEpsilonPresent(true);
			}
			if (ipo.has(zetaKey.getName())) {
				zeta = ipo.optInt(zetaKey.getName());
				setZetaPresent(true);
			}
			if (ipo.has(etaKey.getName())) {
				eta = ipo.optInt(etaKey.getName());
				setEtaPresent(true);
			}
			if (ipo.has(thetaKey.getName())) {
				theta = ipo.optInt(thetaKey.getName());
				setThetaPresent(true);
			}
			if (ipo.has(iotaKey.getName())) {
				iota = ipo.optInt(iotaKey.getName());
				setIotaPresent(true);
			}
			if (ipo.has(kappaKey.getName())) {
				kappa = ipo.optInt(kappaKey.getName());
				setKappaPresent(true);
			}
			if (ipo.has(lambdaKey.getName())) {
				lambda = ipo.optInt(lambdaKey.getName());
				setLambdaPresent(true);
			}
			if (ipo.has(groupKey.getName())) {
				group = ipo.optString(groupKey.getName());
			}
			if (ipo.has(projectKey.getName())) {
				project = ipo.optString(projectKey.getName());
			}
			if (ipo.has(channelKey.getName())) {
				channel = ipo.optString(channelKey.getName());
			}
			// Raising slot 11 here is what lets writeFields and writeJson emit level later.
			// Missing the key leaves the flag as it was.
			if (ipo.has(levelKey.getName())) {
				level = ipo.optInt(levelKey.getName());
				setLevelPresent(true);
			}
			if (ipo.has(tagKey.getName())) {
				tag = ipo.optString(tagKey.getName());
			}
			if (ipo.has(revisionKey.getName())) {
				revision = ipo.optInt(revisionKey.getName());
				setRevisionPresent(true);
			}
		}
		catch (Exception e) {
			// Catching Exception also wraps runtime failures, such as the NullPointerException
			// from a non-array entries value.
			throw new SerializationException(e);
		}
	}

	/**
	 * Mirrors writeFields: primitives are always put, level only when slot 11 is set, and strings
	 * and entries only when non-null. org.json's put rejects NaN and infinite doubles with a
	 * JSONException, so such a ratio or score surfaces as SerializationException. Puts made before
	 * a failure stay in opo.
	 */
	@Override
	public void writeJson(JSONObject opo) throws SerializationException {
		normalize();
		try {
			{
				// The bare braces mark unconditional puts. The value goes out even when its
				// presence flag is false.
				opo.put(timestampKey.getName(), Long.valueOf(timestamp));
			}
			if (this.entries != null) {
				JSONArray vals = new JSONArray();
				Enumeration e = entries.elements();
				while (e.hasMoreElements()) {
					MessageEntry sub = (MessageEntry)e.nextElement();
					// Each entry gets a fresh JSONObject that MessageEntry.writeJson fills before
					// it is appended, so the array keeps the Vector's order.
					JSONObject subObj = new JSONObject();
					sub.writeJson(subObj);
					vals.put(subObj);
				}
				// The array is attached only after every entry has been written. On a failure, opo
				// holds the fields put before this point, such as timestamp, and no entries key.
				opo.put(entriesKey.getName(), vals);
			}
			if (this.title != null) {
				opo.put(titleKey.getName(), title);
			}
			if (this.url != null) {
				opo.put(urlKey.getName(), url);
			}
			if (this.content != null) {
				opo.put(contentKey.getName(), content);
			}
			{
				opo.put(priorityKey.getName(), Integer.valueOf(priority));
			}
			if (this.label != null) {
				opo.put(labelKey.getName(), label);
			}
			{
				opo.put(rankKey.getName(), Integer.valueOf(rank));
			}
			if (this.category != null) {
				opo.put(categoryKey.getName(), category);
			}
			{
				opo.put(createdKey.getName(), Long.valueOf(created));
			}
			{
				opo.put(updatedKey.getName(), Long.valueOf(updated));
			}
			if (this.name != null) {
				opo.put(nameKey.getName(), name);
			}
			{
				opo.put(countKey.getName(), Integer.valueOf(count));
			}
			if (this.value != null) {
				opo.put(valueKey.getName(), value);
			}
			{
				opo.put(startKey.getName(), Long.valueOf(start));
			}
			{
				opo.put(endKey.getName(), Long.valueOf(end));
			}
			if (this.stateLabel != null) {
				opo.put(stateLabelKey.getName(), stateLabel);
			}
			if (this.code != null) {
				opo.put(codeKey.getName(), code);
			}
			if (this.kind != null) {
				opo.put(kindKey.getName(), kind);
			}
			if (this.source != null) {
				opo.put(sourceKey.getName(), source);
			}
			if (this.detail != null) {
				opo.put(detailKey.getName(), detail);
			}
			if (this.reason != null) {
				opo.put(reasonKey.getName(), reason);
			}
			{
				opo.put(statusKey.getName(), Integer.valueOf(status));
			}
			if (this.host != null) {
				opo.put(hostKey.getName(), host);
			}
			if (this.path != null) {
				opo.put(pathKey.getName(), path);
			}
			if (this.method != null) {
				opo.put(methodKey.getName(), method);
			}
			if (this.query != null) {
				opo.put(queryKey.getName(), query);
			}
			{
				opo.put(retriesKey.getName(), Integer.valueOf(retries));
			}
			{
				opo.put(attemptsKey.getName(), Integer.valueOf(attempts));
			}
			if (this.errorCode != null) {
				opo.put(errorCodeKey.getName(), errorCode);
			}
			if (this.errorText != null) {
				opo.put(errorTextKey.getName(), errorText);
			}
			if (this.sender != null) {
				opo.put(senderKey.getName(), sender);
			}
			if (this.recipient != null) {
				opo.put(recipientKey.getName(), recipient);
			}
			if (this.subject != null) {
				opo.put(subjectKey.getName(), subject);
			}
			if (this.body != null) {
				opo.put(bodyKey.getName(), body);
			}
			if (this.details != null) {
				opo.put(detailsKey.getName(), details);
			}
			if (this.payload != null) {
				opo.put(payloadKey.getName(), payload);
			}
			if (this.region != null) {
				opo.put(regionKey.getName(), region);
			}
			if (this.zone != null) {
				opo.put(zoneKey.getName(), zone);
			}
			if (this.note != null) {
				opo.put(noteKey.getName(), note);
			}
			{
				// A NaN or infinite ratio makes this put throw, ending the method with only the
				// earlier keys in opo.
				opo.put(ratioKey.getName(), Double.valueOf(ratio));
			}
			{
				opo.put(scoreKey.getName(), Double.valueOf(score));
			}
			if (this.summary != null) {
				opo.put(summaryKey.getName(), summary);
			}
			{
				opo.put(sizeKey.getName(), Integer.valueOf(size));
			}
			if (this.extra != null) {
				opo.put(extraKey.getName(), extra);
			}
			{
				opo.put(alphaKey.getName(), Integer.valueOf(alpha));
			}
			{
				opo.put(betaKey.getName(), Integer.valueOf(beta));
			}
			{
				opo.put(gammaKey.getName(), Integer.valueOf(gamma));
			}
			{
				opo.put(deltaKey.getName(), Integer.valueOf(delta));
			}
			{
				opo.put(epsilonKey.getName(), Integer.valueOf(epsilon));
			}
			{
				opo.put(zetaKey.getName(), Integer.valueOf(zeta));
			}
			{
				opo.put(etaKey.getName(), Integer.valueOf(eta));
			}
			{
				opo.put(thetaKey.getName(), Integer.valueOf(theta));
			}
			{
				opo.put(iotaKey.getName(), Integer.valueOf(iota));
			}
			{
				opo.put(kappaKey.getName(), Integer.valueOf(kappa));
			}
			{
				opo.put(lambdaKey.getName(), Integer.valueOf(lambda));
			}
			if (this.group != null) {
				opo.put(groupKey.getName(), group);
			}
			if (this.project != null) {
				opo.put(projectKey.getName(), project);
			}
			if (this.channel != null) {
				opo.put(channelKey.getName(), channel);
			}
			// Same rule as writeFields: level's key appears only when slot 11 is set.
			if (hasLevel()) {
				opo.put(levelKey.getName(), Integer.valueOf(level));
			}
			if (this.tag != null) {
				opo.put(tagKey.getName(), tag);
			}
			{
				// Always put, so JSON written from a fresh record carries revision 0, and reading
				// it back raises presence[26].
				opo.put(revisionKey.getName(), Integer.valueOf(revision));
			}
		}
		catch (Exception e) {
			// Any failure from put, the casts or MessageEntry.writeJson is reported as
			// SerializationException with the original exception as its cause.
			throw new SerializationException(e);
		}
	}
}
