/*
 * Holds the preference file name, preference keys, message keys and event names that the overlay,
 * traffic monitor and ad code share. Most values are built at class load: a FieldDescriptor is
 * created from a hex string and the key returned by KeyHolder.get(), and its value() becomes the
 * field. The fields at the end are plain literals. TrafficMonitor reads the file name, traffic
 * keys and history key, and SpeedOverlay reads the message and event keys. Changing one of these
 * values changes where stored data is looked up or which message is shown. Data saved under an old
 * value is then no longer read.
 */
package net.valmedex;

// Every value is decoded once, when the class is loaded
public class PrefKeys {
    /**
     * These fields are not compile-time constants, so the first read of any of them runs every
     * initialiser below in textual order. If KeyHolder.get() or value() throws, initialisation
     * fails and the class cannot be used for the rest of the process. SpeedOverlay.show passes
     * these two keys to AdShortcuts.preload, the start key first.
     */
    public static final String eventStartKey = new FieldDescriptor("5AB05512A391F322F0CEEE34440A7616", (byte) 11, (short) 0, KeyHolder.get()).value();
    /**
     * SpeedOverlay.show preloads this key right after eventStartKey. Each decoded field builds its
     * own FieldDescriptor, so KeyHolder.get() is called once per field during class
     * initialisation.
     */
    public static final String eventStopKey = new FieldDescriptor("D9717B7C0F356229B1B15244DAF830ED", (byte) 11, (short) 0, KeyHolder.get()).value();

    public static final String prefsKeyH = new FieldDescriptor("53FAFD9D69C7BC7B84F4FABAAD4FE22C", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String prefsKeyC = new FieldDescriptor("5FF9018C6E304581D0B29DFD7CB3194F", (byte) 11, (short) 0, KeyHolder.get()).value();
    /**
     * Names the SharedPreferences file that TrafficMonitor.init and getHistory open in private
     * mode. All the traffic counters and the history below live in this file. Because every read
     * defaults to 0 or an empty string, a new name makes all totals start again from nothing.
     */
    public static final String prefsFileName = new FieldDescriptor("E01BC7CF18CD32FF98AC01244D5E37D4", (byte) 11, (short) 0, KeyHolder.get()).value();

    /**
     * Holds the boot instant as yyyy-MM-dd HH:mm:ss text, written by sampleTraffic. While it is
     * empty, sampleTraffic treats the sample as the first run and takes the current counter
     * readings as the base.
     */
    public static final String dateKey = new FieldDescriptor("1D104963ACDDB43B9774A08152468DCB043E978E507BE2F4B0F1F5F16E5675A4", (byte) 11, (short) 0, KeyHolder.get()).value();
    /**
     * All-time received bytes, and the mobile part of them on the next line. sampleTraffic only
     * ever adds each sample's delta to these two values.
     */
    public static final String allTimeRxKey = new FieldDescriptor("426252C719F3505E66C85B243D8EFF18D8B377AE2A8D4E7AD5ADFFA9F10A9C0F", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String allTimeMobileRxKey = new FieldDescriptor("6096172730D2FA91CF7D87CAB09CA7498296110AE4CD84C8FFFE6FDA7906042A", (byte) 11, (short) 0, KeyHolder.get()).value();
    /**
     * Bytes received today, in total and over mobile. sampleTraffic sets them back to 0 when the
     * date of the last sample differs from today's date.
     */
    public static final String todayRxKey = new FieldDescriptor("A0B02E23907A888A6C9F476DC3D1627C55AE5B2C67BA49E1B4D2122D3B54880F", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String todayMobileRxKey = new FieldDescriptor("0F275AA55693F14B4A67188873D06F1089CF95DEB02AB42043621746DA8BF950", (byte) 11, (short) 0, KeyHolder.get()).value();
    /**
     * Counter readings taken at the last sample; each sample's delta is measured from them. After
     * a detected restart they are set to 0, so the whole counter since boot is counted.
     */
    public static final String baseRxKey = new FieldDescriptor("B64A29DD1ED774D63A8A44FB53B12B908CCE7AEC43EC2656003D5AB6088C346B", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String baseMobileRxKey = new FieldDescriptor("B64A29DD1ED774D63A8A44FB53B12B90D6A2BA469AEC7EACA61833F56E2913F4", (byte) 11, (short) 0, KeyHolder.get()).value();
    /**
     * Wall-clock time of the last sample in milliseconds. A value of 0 means no sample has been
     * taken yet. That skips the restart check, and because the date of time 0 never matches today,
     * today's totals start from 0.
     */
    public static final String lastSampleTimeKey = new FieldDescriptor("C8C8BD384902DCA115A8943845890DC8", (byte) 11, (short) 0, KeyHolder.get()).value();
    /**
     * JSON form of a TrackList holding up to seven daily TrackEntry items, newest first.
     * recordDailyTraffic writes it and getHistory reads it; an empty string means there is no
     * history yet.
     */
    public static final String historyKey = new FieldDescriptor("3CA1D23BB5F5AC10C9E7DF8CCDA07188313E8182F097AF673AC5945598147795", (byte) 11, (short) 0, KeyHolder.get()).value();

    public static final String keyN = new FieldDescriptor("E0BCFBCA6542FCA9A770EC07AE967F3ABA1D36F65A5749D344801BD06199C8AE", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String keyS = new FieldDescriptor("FB951D3217965F23F30FEB6EA5E0C52A", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String keyZ = new FieldDescriptor("61E621CFA7C5BEDFE651D7727391A9CC", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String keyI = new FieldDescriptor("FF7DE817290BC6231D3900073F6B05FB", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String keyW = new FieldDescriptor("62C0BC1C6591DCE1EA05993FFE6EBE36", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String keyR = new FieldDescriptor("43C660CCF9BBE304BC1B965FB2613A48321E769F94D7EACAE72DF86B9292C42A", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String keyX = new FieldDescriptor("D3C472874DE675B017A0BE0E014996C8F083B209DE2344B6DAD7383D3948C9BD0FB53F95E624D39288DD5AD55EE092A0", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String keyP = new FieldDescriptor("EFB59B8FAB8236AEC480EAE006B8987F665B7B82EB50339DC7966733541E4524E1CD70DE9EC9ECC80E85F09C88220B19D147FA574D4C5528C0F8BC5F001F83B2", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String keyU = new FieldDescriptor("EFB59B8FAB8236AEC480EAE006B8987F665B7B82EB50339DC7966733541E4524A4A983B7464453750DB9C12BC65881ABEC86C75C419BE743142421BBFFB37EC6", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String keyB = new FieldDescriptor("EFB59B8FAB8236AEC480EAE006B8987F665B7B82EB50339DC7966733541E4524A40BA284FF9A4B31505497766BA9EC9D1F9A3588DD5FA6CF06E2FF77ADC78F39", (byte) 11, (short) 0, KeyHolder.get()).value();
    /**
     * SpeedOverlay.show passes this to the listener when NetworkUtil reports a mobile connection.
     * Otherwise it passes mobileOffMessageKey.
     */
    public static final String mobileOnMessageKey = new FieldDescriptor("EFB59B8FAB8236AEC480EAE006B8987FEBEAAC31DC7125E0CE8C514241A6C9081F7774393625188B407787DDE2176D940BB7BEEAEC7C8471563ECD555C3E5182", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String mobileOffMessageKey = new FieldDescriptor("EFB59B8FAB8236AEC480EAE006B8987F665B7B82EB50339DC7966733541E452439F8E75A3DF9D635212F089AD15CF1BD894985E6845166D553F7B97787DB3489", (byte) 11, (short) 0, KeyHolder.get()).value();
    /**
     * Shown when WindowManager.addView throws in addOverlay. The overlay field is then cleared, so
     * a later show tries to add the window again.
     */
    public static final String overlayErrorMessageKey = new FieldDescriptor("EFB59B8FAB8236AEC480EAE006B8987F665B7B82EB50339DC7966733541E4524EE23A5ACA1815420214FB9EFE7DCCF9C", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String keyAB = new FieldDescriptor("60BC5F4D87629C9EBDDBFBA9B4488673FBF345C585BE0F744CF90D29D930CE7F", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String keyC2 = new FieldDescriptor("EFB59B8FAB8236AEC480EAE006B8987F6E4EA7C9BD408414A653442BF322D308E693B20AF140ED1288855162438FF712", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String keyD2 = new FieldDescriptor("EFB59B8FAB8236AEC480EAE006B8987FB71B3D6354C2ECD6C4BF55B39A84328A7E3EE6A9FEFF6364D5EF3D58779C18D5", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String keyE2 = new FieldDescriptor("F29D90E000FBAA520086F32D7AC0E0B4B2A3BFEA24C92D46745E71E5DDAFFFE64ED77C72DE1043767576C498A972FA85", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String keyF2 = new FieldDescriptor("F29D90E000FBAA520086F32D7AC0E0B4B2A3BFEA24C92D46745E71E5DDAFFFE65A215327C65A00EE0FF03E9211E4E41741F6A411946E5714D4CE7B4367D4610F", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String keyG2 = new FieldDescriptor("F29D90E000FBAA520086F32D7AC0E0B4B2A3BFEA24C92D46745E71E5DDAFFFE6D2ABA78EA856BC8DC626930F560E853ABB9DFFE6D5FAB65EEF71FFF6BA5CC4BE", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String keyH2 = new FieldDescriptor("30B364A9986434E4208E57C278E9D695", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String keyI2 = new FieldDescriptor("FEEEA816D2EC5A789DC971919ADE2316", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String keyJ2 = new FieldDescriptor("4BFC0A9220BDCD6FB3503C55CA744D05", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String keyK2 = new FieldDescriptor("CB979366CCB3F43519EC05F2D5D4B762", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String keyL2 = new FieldDescriptor("FDFD01740C80B40C840D2B7435E109A4", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String keyM2 = new FieldDescriptor("E8ACC5903C54939A94B65B09762335B2", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String keyN2 = new FieldDescriptor("F693FD043E332D81D9EAFAAD5B49D581", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String keyO2 = new FieldDescriptor("28443BA8227EFBFFE96FE36F9C09C0ED", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String keyP2 = new FieldDescriptor("6A0E4B396E935D6E1D180021408C0785", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String keyQ2 = new FieldDescriptor("263CF7EE017BB7467FEEB17BC0A3DBCC4DCAF3A73C7E9AB9C6BE4C9B8143BD01DFB12595214509CAF94AD53087A38FFE", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String keyR2 = new FieldDescriptor("AC4FA3BA1C4ACE3C772ADF50D6D321C49464D553F2206592766190F6D1A7020E", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String keyS2 = new FieldDescriptor("24D2E46BEB6902E17D17CB632E1EBE49", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String keyT2 = new FieldDescriptor("5ADAF82E0085992E6F1A2A049B373FBB6F8864CDADE7F3D2E056EA40F56B40590C5F2BB35BCF50FA0E847E14A4FF9A5ECB4F3427AF186089DD2FE266305BEB8B", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String keyU2 = new FieldDescriptor("5ADAF82E0085992E6F1A2A049B373FBB6F8864CDADE7F3D2E056EA40F56B405964770DCF46EC2CD0C89A8D9841D1DAF58B45B8BCC6B1D2DC67C299A9F5886F81", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String keyV2 = new FieldDescriptor("576DA8BBBFBA090DBB661E9AF61CCB788883F54E385B3813EB8572F59A589FAD25275313770C28FF5CB3FEC59D13EF37", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String keyW2 = new FieldDescriptor("318A162AA601583F594825B375861391", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String keyX2 = new FieldDescriptor("0C304B2B49B642E158924D0994B3CF94DAF9B676C1C66064C1DA088C148269DD4D9C7F9D4C6996DE352111452291D387BAACF335DB6CD021A32BE37BBA53DB84", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String keyY2 = new FieldDescriptor("240218CBCCD84B3514EDF4241557413084334A0E0FBEE639FAA4AA12E0974F7AA8BA41419C75013C6B77183FF86D899B1B57F62D456970A367B2F9E70680C010", (byte) 11, (short) 0, KeyHolder.get()).value();
    public static final String keyZ2 = new FieldDescriptor("42097171CC79B494D8FA971920BEB525C94910644DE9BF8F1B033C25E1C8F838118E426B37DD23B6F090F37A4AEBCEDAD04CE572530ECC3CEDA6655AA6E98003", (byte) 11, (short) 0, KeyHolder.get()).value();

    /** Plain keys and labels of the keep-alive service, the traffic screen and the ad events. */
    public static final String PREFS_NAME = "service_prefs";
    public static final String KEY_ENABLED = "service_enabled";
    public static final String SCHEDULER_NAME = "service_events";
    public static final String EVENT_SERVICE_STARTED = "service_started";
    public static final String EVENT_SERVICE_UNAVAILABLE = "service_unavailable";
    public static final String EVENT_SERVICE_DISABLED = "service_disabled";
    public static final String EVENT_AD_SHOWN = "ad_shown";
    public static final String EVENT_AD_FAILED = "ad_failed";
    public static final String FIRST_ITEM_TITLE = "Today";
}
