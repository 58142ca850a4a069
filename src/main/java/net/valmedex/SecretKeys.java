package net.valmedex;

/**
 * Thirty names, resolved once when the class is first initialized. Each is the getName of a
 * FieldDescriptor built with the shared CipherConfig3 instance.
 */
public class SecretKeys
{

    public SecretKeys()
    {
    }

    public static final String KEY_01;
    public static final String KEY_02;
    public static final String KEY_03;
    public static final String KEY_04;
    public static final String KEY_05;
    public static final String KEY_06;
    public static final String KEY_07;
    public static final String KEY_08;
    public static final String KEY_09;
    public static final String KEY_10;
    public static final String KEY_11;
    public static final String KEY_12;
    public static final String KEY_13;
    public static final String KEY_14;
    public static final String KEY_15;
    public static final String KEY_16;
    public static final String KEY_17;
    public static final String KEY_18;
    public static final String KEY_19;
    public static final String KEY_20;
    public static final String KEY_21;
    public static final String KEY_22;
    public static final String KEY_23;
    public static final String KEY_24;
    public static final String KEY_25;
    public static final String KEY_26;
    public static final String KEY_27;
    public static final String KEY_28;
    public static final String KEY_29;
    public static final String KEY_30;

    /**
     * Every descriptor uses type 11 and id 0, and only its name is kept. An exception here fails
     * class initialization. After that, every later use of SecretKeys throws NoClassDefFoundError.
     */
    static 
    {
        // Each line calls CipherConfig3.getInstance, so the first line triggers its creation if
        // that has not happened yet.
        KEY_01 = (new FieldDescriptor("87265A6AB804253A777ED2B2463F1AC9", (byte)11, (short)0, CipherConfig3.getInstance())).getName();
        KEY_02 = (new FieldDescriptor("06A79C45239DDC2A1DF4EB33BABE2F0C", (byte)11, (short)0, CipherConfig3.getInstance())).getName();
        KEY_03 = (new FieldDescriptor("7322B7E105B7CC943C6A420C8806FF447027DD42156BE6B695646467CA27FED8", (byte)11, (short)0, CipherConfig3.getInstance())).getName();
        KEY_04 = (new FieldDescriptor("0F11E20EEF9989E26955217DE332E279", (byte)11, (short)0, CipherConfig3.getInstance())).getName();
        KEY_05 = (new FieldDescriptor("22185AF4522E50C165BD237DC647643C", (byte)11, (short)0, CipherConfig3.getInstance())).getName();
        KEY_06 = (new FieldDescriptor("48F02AAD7F8B76B6F63E91C13FC05468C571049A61D1B2F981EE1F24F91D88EE", (byte)11, (short)0, CipherConfig3.getInstance())).getName();
        KEY_07 = (new FieldDescriptor("40048DD5658EFA7D7318250BECB5D0A0", (byte)11, (short)0, CipherConfig3.getInstance())).getName();
        KEY_08 = (new FieldDescriptor("75181C8B196D6AAD476B7B313486D0BB", (byte)11, (short)0, CipherConfig3.getInstance())).getName();
        KEY_09 = (new FieldDescriptor("1D7F45786408D869142971F4C1F5BD96", (byte)11, (short)0, CipherConfig3.getInstance())).getName();
        KEY_10 = (new FieldDescriptor("55E009CD323114E07580C607E2D35601", (byte)11, (short)0, CipherConfig3.getInstance())).getName();
        KEY_11 = (new FieldDescriptor("E39B515AB7323B9E81423C2CF05B8715", (byte)11, (short)0, CipherConfig3.getInstance())).getName();
        KEY_12 = (new FieldDescriptor("638786D9A8F6C9E799E229D3192F1BE4", (byte)11, (short)0, CipherConfig3.getInstance())).getName();
        KEY_13 = (new FieldDescriptor("FFC6E4A30C88ED498AE9174FCFA85B2911536905AA9738FBF00BDD90D6A4C8F8", (byte)11, (short)0, CipherConfig3.getInstance())).getName();
        KEY_14 = (new FieldDescriptor("CBA39805A5FB5598F09DF6E359A5D065DBC03FADDBAA3059987132D0014B668DDCD8501646BCE7FBA887F1AD3FDE8B47E523B478E766AC5E1AC206633F2A0130C498466AFD9D00598CBE4E3277AB2954", (byte)11, (short)0, CipherConfig3.getInstance())).getName();
        KEY_15 = (new FieldDescriptor("70A1BFE83C105F18EF508F1348E0348570B80B1E8A4E901E4FB189514AF68097", (byte)11, (short)0, CipherConfig3.getInstance())).getName();
        KEY_16 = (new FieldDescriptor("5A7F1FE681737E6348A680C83953806F", (byte)11, (short)0, CipherConfig3.getInstance())).getName();
        KEY_17 = (new FieldDescriptor("3FD23C1B041B90D1A79461CEC77D6CD0", (byte)11, (short)0, CipherConfig3.getInstance())).getName();
        KEY_18 = (new FieldDescriptor("6F41A6AD993D212B46E6D4A8C9D30CA7", (byte)11, (short)0, CipherConfig3.getInstance())).getName();
        KEY_19 = (new FieldDescriptor("8C7E11C4068D600D32857361CB8FA514", (byte)11, (short)0, CipherConfig3.getInstance())).getName();
        KEY_20 = (new FieldDescriptor("AA1C6ECF8EA6820CD03D96350F88B482", (byte)11, (short)0, CipherConfig3.getInstance())).getName();
        KEY_21 = (new FieldDescriptor("3778FA78B88A69A2BCAEAB249FF18B4D726D43CD1CB5A1C816979096F08C01DF208501FA1A5EEF986B39ADFB7948D0E3", (byte)11, (short)0, CipherConfig3.getInstance())).getName();
        KEY_22 = (new FieldDescriptor("C6BD2C7146DE8EED3391FD3DE8CF52EEC9CED6DC0B993AAEF405E3535714F729155F7D77F77016582BF0E3DDBBE8F180", (byte)11, (short)0, CipherConfig3.getInstance())).getName();
        KEY_23 = (new FieldDescriptor("24A7363E90EB40D9AB021BD75DE67A1D", (byte)11, (short)0, CipherConfig3.getInstance())).getName();
        KEY_24 = (new FieldDescriptor("CC27906CD16D2FE0ED313F3DE6FB9E95", (byte)11, (short)0, CipherConfig3.getInstance())).getName();
        KEY_25 = (new FieldDescriptor("68CE2407654A0DA8D246F6AA8FE04A140AEF0DCB451035C194BF13ECCDE5A7D0", (byte)11, (short)0, CipherConfig3.getInstance())).getName();
        KEY_26 = (new FieldDescriptor("53869B36EEA8D9515201599C60D65AF1", (byte)11, (short)0, CipherConfig3.getInstance())).getName();
        KEY_27 = (new FieldDescriptor("9523FC100AA7CCF743DED3FB523C5F73", (byte)11, (short)0, CipherConfig3.getInstance())).getName();
        KEY_28 = (new FieldDescriptor("A769CBD4ED45F1998E03891CB30F15B9", (byte)11, (short)0, CipherConfig3.getInstance())).getName();
        KEY_29 = (new FieldDescriptor("30F070A2FB96698647992367D0DC4C16", (byte)11, (short)0, CipherConfig3.getInstance())).getName();
        KEY_30 = (new FieldDescriptor("E85AE0AF1D33EE469838D558F4BE13A1", (byte)11, (short)0, CipherConfig3.getInstance())).getName();
    }

}
